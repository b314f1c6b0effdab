#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aars into things javac, kotlinc, aapt and
# Robolectric can use, then compiles the app's resources with Debian's aapt (AAPT 1).
#
#   1. explodes each AAR into target/aar/<name>/
#   2. unzips its classes.jar (and libs/*.jar) into target/classes, which is on every class path
#   3. copies its res/ into target/aar-res/<name>/ and rewrites the few AAPT2-only constructs
#      that AAPT 1 rejects
#   4. runs aapt package: app res first, AAR res as overlays; R.java for the app package and, with
#      the same ids, for every library package whose R.txt is not empty (--extra-packages)
#   5. writes com/android/tools/test_config.properties, which points Robolectric at the
#      compiled resources (binary resource mode)
#
# Usage: android-res.sh <project basedir> <build directory> <app package>
set -euo pipefail

BASE=$1
OUT=$2
APP_PACKAGE=$3
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs Debian's aapt and android-framework-res:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

AARS=$OUT/aars
EXPLODED=$OUT/aar
AAR_RES=$OUT/aar-res
GEN=$OUT/generated-sources/r
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
MANIFEST=$BASE/src/main/AndroidManifest.xml
APK=$OUT/resources.ap_

rm -rf "$EXPLODED" "$AAR_RES" "$GEN"
mkdir -p "$EXPLODED" "$AAR_RES" "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools"

extra_packages=()
overlay_args=()
shopt -s nullglob
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"

  # Classes: straight into target/classes, which javac, kotlinc and surefire all have on their
  # class path. META-INF/*.kotlin_module stays (Kotlin needs it to see top-level functions).
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$CLASSES"
  done

  # Resources: a copy, normalised for AAPT 1.
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$AAR_RES/$name"
    overlay_args+=(-S "$AAR_RES/$name")
  fi

  # A library whose R.txt lists anything reads its own R class at run time.
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && extra_packages+=("$pkg")
  fi
done

rm -f "$CLASSES"/module-info.class "$CLASSES"/META-INF/MANIFEST.MF \
  "$CLASSES"/META-INF/*.SF "$CLASSES"/META-INF/*.RSA "$CLASSES"/META-INF/*.DSA

# AAPT 2 wrote these AAR values files; AAPT 1 rejects three things in them:
#   <id name="x"/>                                  -> <item type="id" name="x"/>
#   <attr name="android:foo" format="..."/> in a    -> the format dropped: AAPT 1 says "already
#     declare-styleable (constraintlayout)             defined" for a framework attr with a format
#   <attr name="android:lStar"/> (core >= 1.6,      -> a local float attr named android_lStar
#     API 31, missing from API 29 framework-res)       (declared once, in aar-res/_aapt1-compat),
#                                                      so R.styleable.ColorStateListItem_android_lStar
#                                                      still exists (core reads it, finds no value
#                                                      and falls back to app:lStar)
find "$AAR_RES" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar"/>#g'
mkdir -p "$AAR_RES/_aapt1-compat/values"
cat > "$AAR_RES/_aapt1-compat/values/attrs.xml" <<'XML'
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <attr name="android_lStar" format="float" />
</resources>
XML
overlay_args+=(-S "$AAR_RES/_aapt1-compat")

# Resources and R packages of code kept in the project rather than in an AAR (here the
# data-binding runtime): EXTRA_RES_DIRS and EXTRA_R_PACKAGES, each colon-separated.
extra_res_args=()
if [ -n "${EXTRA_RES_DIRS:-}" ]; then
  IFS=':' read -r -a dirs <<<"$EXTRA_RES_DIRS"
  for d in "${dirs[@]}"; do extra_res_args+=(-S "$d"); done
fi
if [ -n "${EXTRA_R_PACKAGES:-}" ]; then
  IFS=':' read -r -a more <<<"$EXTRA_R_PACKAGES"
  extra_packages+=("${more[@]}")
fi
extra=$(printf '%s\n' "${extra_packages[@]}" | grep -v "^$APP_PACKAGE\$" | sort -u | paste -sd: -)

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

# First -S wins; the others are overlays, which --auto-add-overlay lets add new names.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${extra_res_args[@]}" "${overlay_args[@]}" \
  "${asset_args[@]}" \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  -F "$APK"

# What build/check-sources.sh needs to run the same aapt again.
printf '%s\n' "$extra" > "$OUT/aapt-extra-packages.txt"
printf '%s\n' "${extra_res_args[@]}" "${overlay_args[@]}" > "$OUT/aapt-overlays.txt"

cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS

echo "android-res.sh: $(ls "$AARS"/*.aar | wc -l) AARs, R for $APP_PACKAGE + ${extra//:/ }"
