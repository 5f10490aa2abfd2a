#!/usr/bin/env python3
"""Make copied AAR res/ folders digestible for Debian's aapt 10 (aapt v1) linked against an API 29 framework.

usage: filter-res.py FRAMEWORK_RES_APK MAX_API LIBRES_DIR...

Fixes, in place, what aapt v1 rejects in libraries built by aapt2/AGP:
  * folders with a -vNN qualifier above MAX_API            -> removed (lower/unversioned folder is used)
  * <id name="x"/> (aapt2 shorthand)                          -> <item type="id" name="x"/>
  * <macro name="m">v</macro> (aapt2 only, material >= 1.8)   -> removed, every @macro/m replaced by v
  * the same <attr> twice in one <declare-styleable>          -> second one removed
  * <attr name="android:x" format=".."/> in a styleable         -> format dropped (constraintlayout 2.1: "already defined")
  * <dimen name="x">30%</dimen> (aapt2 allows fractions)      -> <item type="dimen" format="fraction" ...>
  * @id/x used before its @+id/x in a layout (aapt2 allows)   -> @+id/x in every non-values XML file
  * android:X that framework-res (API 29) has not (lStar...)  -> attr in styleable / style item / XML attribute removed
  * inline <aapt:attr name="android:x"><vector../></aapt:attr>  -> extracted to <file>__aaptN.xml, x="@type/<file>__aaptN"
    (aapt v1 would copy the element as-is and the drawable breaks at run time)
  * references @android:type/name not public in API 29       -> the item/attribute using it is removed
"""
import os, re, subprocess, sys
from xml.dom import minidom

fw, max_api, dirs = sys.argv[1], int(sys.argv[2]), sys.argv[3:]

# public framework resources: "attr/lStar" etc.
dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout
public = set(m.group(1) for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([\w.]+/[\w.]+): flags=0x4", dump))
public_attrs = {p.split("/", 1)[1] for p in public if p.startswith("attr/")}

def fw_ok(ref):
    """ref like '@android:color/system_accent1_600' or '?android:attr/colorAccent' or '?android:colorAccent'"""
    m = re.match(r"^[@?]\+?android:(?:(\w+)/)?([\w.]+)$", ref.strip())
    if not m:
        return True
    typ = m.group(1) or "attr"
    return f"{typ}/{m.group(2)}" in public

stats = {"dirs": 0, "ids": 0, "macros": 0, "dup_attrs": 0, "android_attrs": 0, "refs": 0}

# 1. folders above MAX_API
for d in dirs:
    for sub in list(os.listdir(d)):
        m = re.search(r"-v(\d+)$", sub)
        if m and int(m.group(1)) > max_api:
            subprocess.run(["rm", "-rf", os.path.join(d, sub)], check=True)
            stats["dirs"] += 1

xml_files = [os.path.join(r, f) for d in dirs for r, _, fs in os.walk(d) for f in fs if f.endswith(".xml")]
values_files = [f for f in xml_files if os.path.basename(os.path.dirname(f)).startswith("values")]

# 2. collect macros across all libraries
macro_re = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", re.S)
macros = {}
for f in values_files:
    txt = open(f, encoding="utf-8").read()
    for name, val in macro_re.findall(txt):
        macros[name] = val.strip()
def expand(v, depth=0):
    return re.sub(r"@macro/([\w.]+)", lambda m: expand(macros[m.group(1)], depth + 1) if m.group(1) in macros and depth < 10 else m.group(0), v)

def extract_inline(path):
    """aapt2's inline-XML extraction, done by hand; recursion through the written files."""
    dom = minidom.parse(path)
    root = dom.documentElement
    folder = os.path.dirname(path); rtype = os.path.basename(folder).split("-")[0]
    stem = os.path.basename(path)[:-4]
    n = 0
    while True:
        found = dom.getElementsByTagName("aapt:attr")
        if not found:
            break
        el = found[0]
        child = next(c for c in el.childNodes if c.nodeType == c.ELEMENT_NODE)
        name = f"{stem}__aapt{n}"; n += 1
        for k in [k for k in root.attributes.keys() if k.startswith("xmlns:") and k != "xmlns:aapt"]:
            if not child.hasAttribute(k):
                child.setAttribute(k, root.getAttribute(k))
        sub = minidom.Document(); sub.appendChild(sub.importNode(child, True))
        out = os.path.join(folder, name + ".xml")
        open(out, "w", encoding="utf-8").write(sub.toxml())
        el.parentNode.setAttribute(el.getAttribute("name"), f"@{rtype}/{name}")
        el.parentNode.removeChild(el)
        stats["inline_xml"] = stats.get("inline_xml", 0) + 1
        if "aapt:attr" in open(out, encoding="utf-8").read():
            extract_inline(out)
    if root.hasAttribute("xmlns:aapt"):
        root.removeAttribute("xmlns:aapt")
    open(path, "w", encoding="utf-8").write(dom.toxml())

for f in [f for f in xml_files if f not in values_files]:
    if "aapt:attr" in open(f, encoding="utf-8").read():
        extract_inline(f)
xml_files = [os.path.join(r, f) for d in dirs for r, _, fs in os.walk(d) for f in fs if f.endswith(".xml")]

android_attr_re = re.compile(r"android:([A-Za-z_][\w]*)")
fw_ref_re = re.compile(r"[@?]\+?android:(?:\w+/)?[\w.]+")

for f in xml_files:
    txt = open(f, encoding="utf-8").read()
    orig = txt
    is_values = f in values_files
    if is_values:
        n = len(re.findall(r"<id\s+name=", txt))
        if n:
            txt = re.sub(r"<id(\s+name=)", r'<item type="id"\1', txt)
            txt = re.sub(r"</id>", "</item>", txt)
            stats["ids"] += n
        pct = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>')
        if pct.search(txt):
            stats["pct_dimens"] = stats.get("pct_dimens", 0) + len(pct.findall(txt))
            txt = pct.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', txt)
        n = len(macro_re.findall(txt))
        if n:
            txt = macro_re.sub("", txt)
            stats["macros"] += n
    if not is_values and '"@id/' in txt:
        stats["fwd_ids"] = stats.get("fwd_ids", 0) + txt.count('"@id/')
        txt = txt.replace('"@id/', '"@+id/')
    if macros and "@macro/" in txt:
        txt = expand(txt)
    unknown = {a for a in android_attr_re.findall(txt) if a not in public_attrs}
    # only attribute-ish uses matter: name="android:x", android:x="..."
    bad_refs = {r for r in fw_ref_re.findall(txt) if not fw_ok(r)}
    needs_dom = bool(bad_refs) or bool(unknown) or (is_values and "<declare-styleable" in txt)
    if needs_dom:
        try:
            dom = minidom.parseString(txt.encode("utf-8"))
        except Exception as e:
            print(f"filter-res: cannot parse {f}: {e}", file=sys.stderr)
            dom = None
        if dom is not None:
            changed = False
            root = dom.documentElement
            def attr_unknown(name):
                return name.startswith("android:") and name[8:] not in public_attrs
            if is_values:
                for ds in root.getElementsByTagName("declare-styleable"):
                    seen = set()
                    for a in [c for c in ds.childNodes if c.nodeType == c.ELEMENT_NODE and c.tagName == "attr"]:
                        nm = a.getAttribute("name")
                        if nm in seen:
                            ds.removeChild(a); stats["dup_attrs"] += 1; changed = True
                        elif attr_unknown(nm):
                            ds.removeChild(a); stats["android_attrs"] += 1; changed = True
                        else:
                            seen.add(nm)
                            if nm.startswith("android:") and (a.hasAttribute("format") or a.childNodes):
                                if a.hasAttribute("format"):
                                    a.removeAttribute("format")
                                for c in list(a.childNodes):
                                    a.removeChild(c)
                                stats["fw_attr_format"] = stats.get("fw_attr_format", 0) + 1; changed = True
                for it in list(root.getElementsByTagName("item")):
                    nm = it.getAttribute("name")
                    val = "".join(c.data for c in it.childNodes if c.nodeType in (c.TEXT_NODE, c.CDATA_SECTION_NODE)).strip()
                    if attr_unknown(nm) or (val and not fw_ok(val)):
                        it.parentNode.removeChild(it); changed = True
                        stats["android_attrs" if attr_unknown(nm) else "refs"] += 1
                # top-level resources whose value is a framework ref aapt doesn't know
                for el in [c for c in root.childNodes if c.nodeType == c.ELEMENT_NODE and c.tagName != "declare-styleable"]:
                    val = "".join(c.data for c in el.childNodes if c.nodeType == c.TEXT_NODE).strip()
                    if val and not fw_ok(val):
                        root.removeChild(el); stats["refs"] += 1; changed = True
            else:
                for el in [root] + list(root.getElementsByTagName("*")):
                    for i in reversed(range(el.attributes.length)):
                        at = el.attributes.item(i)
                        if attr_unknown(at.name) or not fw_ok(at.value):
                            el.removeAttribute(at.name); changed = True
                            stats["android_attrs" if attr_unknown(at.name) else "refs"] += 1
            if changed:
                txt = dom.toxml(encoding="utf-8").decode("utf-8")
    if txt != orig:
        open(f, "w", encoding="utf-8").write(txt)

print("filter-res:", ", ".join(f"{k}={v}" for k, v in stats.items()), f"({len(macros)} macros known)")
