#!/usr/bin/env bash
# Makes R.java (the app's and each AAR's that reads its own R) and the resource APK
# that Robolectric's binary resource mode reads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
out=target/generated-sources/r
rm -rf "$out"; mkdir -p "$out" target/generated-test-resources/com/android/tools
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  [ -f "$d/AndroidManifest.xml" ] || { mkdir -p "$d"; (cd "$d" && jar xf "$base/$f"); }
done
res_args=(-S src/main/res)
pkgs=()
for d in target/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$out" -F target/resources.ap_
cat > target/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/target/resources.ap_
android_custom_package=com.qualatix.yqd_shoppingmall
PROPS
