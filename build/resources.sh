#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars into the class folders, then makes R (for the
# app, vectorsigma and each library) and the resource apk with Debian's aapt, and tells Robolectric
# where that apk and the manifest are.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
res_args=()
packages=org.galrato.vectorsigma

unpack() { # unpack AAR_FOLDER CLASS_FOLDER [resources]: with "resources", its res goes to aapt too
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'; fi
    done
    [ "${3:-}" = resources ] || continue
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      packages=$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    fi
  done
}

unpack "$target/aars/main" "$target/classes" resources
unpack "$target/aars/test" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" -A src/main/assets -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=org.galrato.alphabrowser
PROPS
