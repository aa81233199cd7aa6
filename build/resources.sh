#!/usr/bin/env bash
# Resource step of the build: puts each unpacked AAR's classes on the class path (target/classes),
# unpacks each AAR,
# runs Debian's aapt over the app's and the AARs' resources (writes the R classes and the resources apk)
# and writes the config through which Robolectric finds the manifest and the resources apk.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
R=$T/generated-sources/r
mkdir -p "$R" "$T/classes/com/android/tools"
S=() ; P=()
for f in "$T"/aars/*.aar; do
  a=${f%.aar}/
  [ -d "$a" ] || unzip -qqo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$a" || true

  for j in "$a"classes.jar "$a"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes" -x 'META-INF/*' || true
  done
  if [ -d "$a"res ] && [ -n "$(ls -A "$a"res)" ]; then
    S+=(-S "${a}res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a"AndroidManifest.xml | head -1)")
  fi
done
P+=(com.ellezo.remotesign)
aapt package -f -m --auto-add-overlay -J "$R" -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=cn.pritavio.pujin
PROPS
