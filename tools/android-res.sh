#!/usr/bin/env bash
# Called by the pom (exec-maven-plugin, phase generate-sources); no need to run it by hand.
# Does what AGP would do before javac/kotlinc, using Debian's aapt (v1, Android 10):
#  1. installs aapt + android-framework-res (+ unzip) from Debian if missing
#  2. unpacks every .aar that maven-dependency-plugin copied to $T/aar/<scope>/:
#     classes.jar (+ libs/*.jar) -> target/classes (test-scope aars -> target/test-classes)
#  3. rewrites the few aapt2-only constructs that aapt v1 rejects (see comments below)
#  4. builds a one-attribute framework stub (android:lStar), then runs aapt once over the app res + every
#     library res -> R.java for the app and for each library package (--extra-packages) in
#     $T/generated-sources/r, and the compiled resource package $T/android/app.ap_ (with assets)
#  5. writes com/android/tools/test_config.properties so Robolectric loads that .ap_
set -euo pipefail
B=$1  # ${project.basedir}
T=$2  # ${project.build.directory}
MORE_R=${3:-}  # optional: more packages (colon-separated) that need an R class, e.g. the app's other source packages
FW=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  echo "[android-res] installing aapt android-framework-res unzip from Debian"
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip
fi

W=$T/android
rm -rf "$W" "$T/generated-sources/r"
mkdir -p "$W/app" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
cp -r "$B/src/main/res" "$W/app/res"
cp "$B/src/main/AndroidManifest.xml" "$W/AndroidManifest.xml"
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$W/AndroidManifest.xml" | head -1)

RES=(-S "$W/app/res")   # first -S wins on duplicates, so the app overrides libraries
PKGS=()
for scope in compile runtime test; do
  for f in "$T"/aar/$scope/*.aar; do
    [ -f "$f" ] || continue
    d=$W/aar/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    out=$T/classes; [ $scope = test ] && out=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out"
    done
    [ $scope = test ] && continue
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    # an R class is needed for each library package whose bytecode references it
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${p//.//}/R\\$")" != 0 ]; then PKGS+=("$p"); fi
  done
done

# aapt v1 does not understand some aapt2 syntax found in AARs (and in layouts written for AGP):
#  <id name="x"/>                       -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/> -> <attr name="android:x"/>   (redefining a framework attr's format)
#  "@id/x" forward references in layouts -> "@+id/x"
find "$W" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$W" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +

# aapt 1 only knows the API-29 framework; androidx.core >= 1.7 declares android:lStar (API 31) in a styleable.
# Give aapt that one attribute, under its real public id (android.R.attr.lStar = 0x01010647 in every SDK >= 31),
# in a tiny second "android" package; Robolectric's SDK 35 framework resolves the id at run time.
mkdir -p "$W/fwstub/res/values"
echo '<manifest package="android"/>' > "$W/fwstub/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
  > "$W/fwstub/res/values/attrs.xml"
aapt package -f -x -M "$W/fwstub/AndroidManifest.xml" -S "$W/fwstub/res" -F "$W/fwstub.apk"

EXTRA=$(printf '%s\n' "${PKGS[@]}" ${MORE_R//:/ } | grep -vx "$PKG" | sort -u | paste -sd: -)
AAPT=(aapt package -f -m --auto-add-overlay -M "$W/AndroidManifest.xml" -I "$FW" -I "$W/fwstub.apk"
      "${RES[@]}" --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$W/app.ap_")
echo "[android-res] ${AAPT[*]}"
# drop libandroidfw's warnings about the stub's id; pipefail still fails the build on an aapt error
"${AAPT[@]}" 2>&1 | { grep -v -e 'entry count inconsistent' -e '0x01010647' -e '#01010647' -e 'Entry identifier 0x647' || true; }

# aapt 1 refuses asset names outside ASCII (the fonts have Chinese names), so the assets are stored
# into the package afterwards, uncompressed, under assets/
if [ -d "$B/src/main/assets" ]; then
  python3 - "$B/src/main/assets" "$W/app.ap_" <<'PY'
import os, sys, zipfile
src, apk = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(apk, "a") as z:
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            z.write(path, "assets/" + os.path.relpath(path, src), zipfile.ZIP_STORED)
PY
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$W/AndroidManifest.xml
android_resource_apk=$W/app.ap_
android_custom_package=$PKG
EOF
echo "[android-res] $W/app.ap_ + R for $PKG and $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
