#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each AAR's classes on the class path,
# links the app's and the AARs' resources with aapt (R classes and the resource file
# Robolectric reads), and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
cd "$target"
rm -rf aar generated-sources/r && mkdir -p aar generated-sources/r classes test-classes/com/android/tools
res_args=()
for a in aars/*.aar; do
  n=$(basename "$a" .aar); d=aar/$n
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d classes
  if [ -d "$d/res" ]; then
    # this aapt wants <item type="id"> where newer AARs write <id>
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|<id name="([^"]*)"[^/]*/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$d/res")
  fi
done
extra=vch.qfq.raise_chicken_lib:vch.qfq.z_common:vch.qfq.red_packet_group_lib:plib.core.common:lib.sdk.core:com.game.app:com.app.sdk:com.adsdk.core:com.reward.app:com.quanenix.sdk:app.pub.main:app.pub.newcomer:app.module.main:app.module.newcomer:app.core.base:app.reward.newcomer:app.shell.pub:app.sdk.core
extra=$extra:androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.startup:androidx.swiperefreshlayout
extra=$extra:com.blankj.utilcode:com.airbnb.lottie:com.scwang.smart.refresh.layout.kernel:com.gyf.immersionbar:com.bumptech.glide
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -J generated-sources/r \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=vch.qfq.raise_chickens
P
