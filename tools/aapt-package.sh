#!/usr/bin/env bash
# The resource step: Debian's aapt2 (package aapt) links the app's res/ and every AAR's res/ against
# API-29 framework-res.apk into the resource apk that Robolectric loads; the ids of the committed R.java
# files are kept (--stable-ids).  Called by app/pom.xml (generate-sources) as:
#   aapt-package.sh MANIFEST APP_RES_DIR UNPACKED_AARS_DIR SOURCE_TREE OUT_DIR
# Outputs:
#   OUT_DIR/resources.ap_   resource apk (binary manifest + resources.arsc + res/)
#   OUT_DIR/r-src/...       R.java of every library package, and of every own package that the sources
#                           use but that has no committed R.java (non-final ids)
#   OUT_DIR/test-config/com/android/tools/test_config.properties
# Needs: apt-get install aapt android-framework-res ; a JDK.
set -euo pipefail
MANIFEST=$(realpath "$1"); APP_RES=$(realpath -m "$2"); AARS=$(realpath "$3"); SRC=$(realpath "$4"); OUT=$(realpath -m "$5")
HERE=$(cd "$(dirname "$0")" && pwd)
AAPT=${AAPT:-aapt}
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
[ -x "$AAPT2" ] || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/flat"

# up-to-date check: nothing in app res / manifest / unpacked AARs / built sources newer than the apk
if [ -f "$OUT/resources.ap_" ] && [ -f "$OUT/test-config/com/android/tools/test_config.properties" ] \
   && [ -z "$(find "$APP_RES" "$MANIFEST" "$AARS" "$SRC" "$HERE" -newer "$OUT/resources.ap_" -print -quit 2>/dev/null)" ] \
   && [ -z "$(find -L "$SRC" -newer "$OUT/resources.ap_" -print -quit 2>/dev/null)" ]; then
  echo "[aapt] resources up to date"; exit 0
fi
t0=$(date +%s.%N)

# 1. public attr names of the framework we link against (API 29)
if [ ! -s "$OUT/android-attrs.txt" ]; then
  "$AAPT" dump resources "$FRAMEWORK" | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
    | sed 's#.*android:attr/##' | sort -u > "$OUT/android-attrs.txt"
fi

# 2. AAR res/ folders without what API 29 lacks (v30+ folders, unknown android: attrs)
"$JAVA" "$HERE/AarRes.java" "$AARS" "$OUT/aar-res" "$OUT/android-attrs.txt"

# 3. aapt2 compile: every library once, the app each time
libs=()
while read -r n; do
  [ -n "$n" ] || continue
  d="$OUT/aar-res/$n/res"
  [ -d "$d" ] && [ -n "$(ls -A "$d")" ] || continue
  z="$OUT/flat/$n.zip"
  if [ ! -f "$z" ] || [ -n "$(find "$d" -newer "$z" -print -quit)" ]; then "$AAPT2" compile --dir "$d" -o "$z"; fi
  libs+=(-R "$z")
done < "$OUT/aar-res/order"
app=()
if [ -d "$APP_RES" ] && [ -n "$(ls -A "$APP_RES")" ]; then
  rm -f "$OUT/flat/app.zip"; "$AAPT2" compile --dir "$APP_RES" -o "$OUT/flat/app.zip"; app=(-R "$OUT/flat/app.zip")
fi

# 4. the ids of the committed R.java files
PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
"$JAVA" "$HERE/StableIds.java" "$SRC" "$APP_RES" "$PKG" "$OUT/stable-ids.txt"

# 5. aapt2 link: libraries first, the app last (the last overlay wins)
rm -rf "$OUT/gen" "$OUT/r-src"; mkdir -p "$OUT/gen" "$OUT/r-src"
ASSETS=(); [ -d "$(dirname "$APP_RES")/assets" ] && ASSETS=(-A "$(dirname "$APP_RES")/assets")
"$AAPT2" link -I "$FRAMEWORK" --manifest "$MANIFEST" --auto-add-overlay --non-final-ids \
  --stable-ids "$OUT/stable-ids.txt" --no-version-vectors \
  "${libs[@]}" "${app[@]}" "${ASSETS[@]}" \
  --java "$OUT/gen" --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_.tmp"
mv "$OUT/resources.ap_.tmp" "$OUT/resources.ap_"

# 6. R.java for every library package (fields from the AAR's R.txt) and for own packages without a
#    committed R.java (fields the sources use); values from $OUT/R.txt
"$JAVA" "$HERE/LibR.java" "$OUT/R.txt" "$AARS" "$OUT/aar-res" "$SRC" "$OUT/r-src"

# 7. Robolectric binary-resources config (what AGP writes for includeAndroidResources=true)
mkdir -p "$OUT/test-config/com/android/tools" "$OUT/assets-empty"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$( [ -d "$(dirname "$APP_RES")/assets" ] && echo "$(dirname "$APP_RES")/assets" || echo "$OUT/assets-empty")
android_custom_package=$PKG
EOP
echo "[aapt] $(find "$OUT/r-src" -name R.java | wc -l) R.java generated ($(du -sh "$OUT/r-src" | cut -f1)), $(awk "BEGIN{printf \"%.1f\", $(date +%s.%N)-$t0}") s"
