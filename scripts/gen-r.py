#!/usr/bin/env python3
"""Write R.java for each library package from the AAR's own R.txt, with the ids aapt gave in the merged R.txt.

usage: gen-r.py MERGED_R_TXT OUT_DIR PACKAGE=AAR_R_TXT...

AGP does the same (a library's R holds only the symbols in its R.txt). With aapt's --extra-packages every
library R would hold ALL resources: ~2.5 MB of Java per package, ~100 MB for 39 packages.
Symbols that the filter removed (android:lStar, -v31-only resources) still get a field, so library code
that names them links: a styleable index X_android_foo falls back to X_foo if that exists, else -1 is
not safe (TypedArray would throw), so it falls back to 0; plain ids fall back to 0.
"""
import os, re, sys
from collections import OrderedDict

def parse(path):
    d = OrderedDict()
    for line in open(path, encoding="utf-8"):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)$", line.strip())
        if m:
            d[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return d

merged = parse(sys.argv[1]); out = sys.argv[2]
missing_total = 0
for spec in sys.argv[3:]:
    pkg, rtxt = spec.split("=", 1)
    syms = parse(rtxt)
    by_type = OrderedDict()
    missing = 0
    for (typ, name), (jt, val) in syms.items():
        if (typ, name) in merged:
            jt, val = merged[(typ, name)]
        else:
            missing += 1
            if jt == "int[]":
                val = "{ }"
            elif typ == "styleable":
                sty, _, attr = name.partition("_android_")
                alt = (typ, f"{sty}_{attr}") if attr else None
                val = merged[alt][1] if alt and alt in merged else "0"
            else:
                val = "0"
        by_type.setdefault(typ, []).append((jt, name, val))
    missing_total += missing
    lines = [f"package {pkg};", "", "public final class R {", "  private R() {}"]
    for typ, fields in by_type.items():
        lines.append(f"  public static final class {typ} {{")
        lines.append(f"    private {typ}() {{}}")
        for jt, name, val in fields:
            v = "new int[]" + val if jt == "int[]" else val
            lines.append(f"    public static final {jt} {name} = {v};")
        lines.append("  }")
    lines.append("}")
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")
print(f"gen-r: {len(sys.argv) - 3} library R classes, {missing_total} symbols not in the merged table (defaulted)")
