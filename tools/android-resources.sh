#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes onto the class
# path, makes the R classes and the resource apk with Debian's aapt, and writes the
# test_config.properties that Robolectric reads to find the manifest and the resources.
set -euo pipefail
target=target
manifest=src/main/AndroidManifest.xml
app_res=src/main/res
app_assets=src/main/assets
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$target/generated-sources/aapt
apk=$target/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # $1 = main|test, $2 = folder that receives the classes
  local kind=$1 dest=$2 aar dir jar
  mkdir -p "$dest"
  for aar in "$target/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$kind-unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
  done
}
unpack main "$target/classes"
unpack test "$target/test-classes"

# App res first: with several -S the first match wins, so the app overrides libraries.
res_args=(-S "$app_res")
# test.taq.com.cropvideolibrary reads R from its own package.
packages=(test.taq.com.cropvideolibrary)
for dir in "$target"/aar/main-unpacked/*; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra_args=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
asset_args=()
if [ -d "$app_assets" ]; then asset_args=(-A "$app_assets"); fi

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$gen" "${extra_args[@]}" \
  -F "$apk"
# aapt writes a Manifest.java next to every R.java when the manifest declares a
# <permission>; the sources keep their own, so drop aapt's copies.
find "$gen" -name Manifest.java -delete

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$manifest
android_resource_apk=$PWD/$apk
android_custom_package=com.garrivik.cam
PROPS
