#!/usr/bin/env bash
# Unpacks each AAR's classes onto the class path, then links the app's resources, the AARs' and
# the stand-ins' (stubs/*/res) with Debian's aapt: R.java with final ids for the app and for every
# library package, and the resource package and merged manifest that Robolectric loads.
set -euo pipefail
base=$(cd "${1:-.}" && pwd)
target="$base/target"
aapt=${AAPT:-aapt}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar-res"

unpack() { # $1 aar, $2 classes dir; echoes its res dir and package when it has resources
  local aar=$1 out=$2 name work
  name=$(basename "$aar" .aar)
  work="$target/aar-res/$name"
  rm -rf "$work"; mkdir -p "$work"
  (cd "$work" && unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out" && unzip -q -o "$jar" -x 'META-INF/*' 2>/dev/null || true)
  done
  if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
    echo "$work/res $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)"
  fi
}

resdirs=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/*.aar; do
  line=$(unpack "$aar" "$target/classes")
  if [ -n "$line" ]; then
    resdirs+=(-S "${line% *}"); packages+=("${line#* }")
  fi
done
for aar in "$target"/aar-test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$target/test-classes" >/dev/null
done
for res in "$base"/stubs/*/res; do
  [ -d "$res" ] && resdirs+=(-S "$res")
done
packages+=(com.fn.sdk com.xuexiang.xui)
extra=$(IFS=:; echo "${packages[*]}")

"$aapt" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" -A "$base/src/main/assets" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cp "$base/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_merged_manifest=$(cd "$target" && pwd)/AndroidManifest.xml
android_custom_package=com.lanravan.minigame
PROPS
