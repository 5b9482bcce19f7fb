#!/usr/bin/env bash
# Android resources for a Maven build, run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied every AAR dependency to target/aars/. Usage: aapt.sh BASEDIR TARGETDIR
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     which is on every class path (kotlinc, javac, surefire);
#  2. aapt compiles src/main/res + every AAR's res (+ src/main/assets) into target/resources.ap_ and
#     writes R.java for the app and, via --extra-packages, for every library package;
#  3. writes com/android/tools/test_config.properties into target/test-classes: Robolectric reads it
#     to find the app's compiled resources (and, inside them, its manifest).
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] && command -v unzip >/dev/null ||
  { echo "aapt.sh: first: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
base=$1 out=$2
gen=$out/generated-sources/aapt
mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools"

res=(-S "$base/src/main/res")   # first -S wins: the app's resources override its libraries'
pkgs=()
for a in "$out"/aars/*.aar; do
  d=$out/aar/$(basename "$a" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
  done
  if [ -d "$d/res" ]; then
    # Debian's aapt (v1; framework-res of API 29) rejects three things found in AAR values files:
    #  <id name="x"/>, an aapt2-only form (aapt v1 wants <item type="id" name="x"/>);
    #  format="..." on a redeclared android: attr (constraintlayout);
    #  android:lStar (API 31, in core's ColorStateListItem): it becomes a local attr named android_lStar,
    #  so the field R.styleable.ColorStateListItem_android_lStar that core's code reads still exists.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id( [^>]*)/>#<item type="id"\1/>#g' \
      -e '/name="android:/s# format="[^"]*"##' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep . | sort -u | paste -sd: -)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$FW" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
PROPS
