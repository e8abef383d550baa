#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar.
# Puts each AAR's classes into target/classes (so they are on the compile and test class
# paths), merges their res/ into one folder, and links it with the app's res/ and assets/ by
# Debian's aapt: R.java for the app and every library package, and target/app.ap_, the
# resource APK that Robolectric loads (named in test_config.properties).
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
top=$(pwd)
t=target
rm -rf "$t/aar-x" "$t/res-merged" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/res-merged" "$t/generated-sources/r" "$t/classes"
packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d="$t/aar-x/$name"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*'
  done
  if [ -d "$d/res" ]; then
    for sub in "$d"/res/*/; do
      s=$(basename "$sub")
      mkdir -p "$t/res-merged/$s"
      for f in "$sub"*; do
        case "$s" in
          values*) cp "$f" "$t/res-merged/$s/${name}_$(basename "$f")" ;;
          *) cp "$f" "$t/res-merged/$s/" ;;
        esac
      done
    done
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
# aapt v1 takes ids in values files only as <item type="id" .../>.
sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$t"/res-merged/values*/*.xml
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$t/res-merged" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/app.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$t/app.ap_
android_custom_package=norvirio.education.englishrules
PROPS
