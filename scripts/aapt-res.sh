#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies put every
# AAR (any scope, transitive) into target/aar-files/.
#  0. each AAR -> target/aars/<artifactId>-<version>/ (classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt)
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes   (so kotlinc, javac and surefire see them)
#  2. each AAR res/ -> target/lib-res/<name>/ (assets/ -> target/lib-assets/), then filter-res.py fixes what aapt 10 (API 29) rejects
#  3. aapt package -> app R.java + merged R.txt + target/aapt/resources.ap_ ; gen-r.py -> one R.java per library
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1                      # ${project.basedir}
T=$2                         # ${project.build.directory}
MAX_API=${AAPT_MAX_API:-29}  # framework-res.apk from Debian's android-framework-res is API 29
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

AARS=$T/aars; CLS=$T/classes; GEN=$T/generated-sources/r; LIBRES=$T/lib-res; OUT=$T/aapt
mkdir -p "$CLS" "$OUT" "$T/test-classes/com/android/tools"
ASSETS=$T/lib-assets
rm -rf "$GEN" "$LIBRES" "$ASSETS"; mkdir -p "$GEN" "$LIBRES" "$ASSETS"

# 0. unzip each AAR once (maven-dependency-plugin copied them to target/aar-files)
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -f "$AARS/$n/.unzipped" ] || [ "$f" -nt "$AARS/$n" ]; then
    rm -rf "$AARS/$n"; mkdir -p "$AARS/$n"
    unzip -qo "$f" -d "$AARS/$n" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    touch "$AARS/$n/.unzipped"
  fi
done

pkgs=()   # "package=path/R.txt" for gen-r.py
sargs=(-S "$BASE/src/main/res")
for d in "$AARS"/*/; do
  name=$(basename "$d")
  # 1. classes: keep META-INF/*.kotlin_module (Kotlin needs them for top-level/extension functions)
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$CLS"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$CLS"; fi; done
  # library package: gen-r.py writes <package>.R from the AAR's R.txt
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg=$d/R.txt"); fi
  # libraries' assets (data files their code opens), merged into one folder for aapt's -A
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$ASSETS/"; fi
  # 2. res, filtered
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$LIBRES/$name"
    sargs+=(-S "$LIBRES/$name")
  fi
done

if [ "${AAPT_FILTER:-on}" != off ]; then
  python3 "$BASE/scripts/filter-res.py" "$FRAMEWORK" "$MAX_API" "$LIBRES"/*
fi

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${sargs[@]}" \
  -A "$ASSETS" \
  --extra-packages com.weltezo:com.beltelio.uwmediapicker \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
set +x
# library R classes from each AAR's R.txt, ids from the merged table (instead of --extra-packages)
python3 "$BASE/scripts/gen-r.py" "$OUT/R.txt" "$GEN" $(printf '%s\n' "${pkgs[@]}" | grep -v "^$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)=" | sort -u -t= -k1,1)

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
# 4. Robolectric's build-system API (4.18.1 reads exactly these three keys)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
