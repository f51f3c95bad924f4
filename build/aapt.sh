#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res with Debian's aapt into R classes
# (target/generated-sources/r) and a resource package that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
mkdir -p "$gen" target/test-classes/com/android/tools
# The app's R: the code in package `unnamed` names R unqualified; other packages import their own.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package unnamed --extra-packages com.yandex.browser:com.yandex.messaging.feedback:androidx.pdf.viewer:com.yandex.smartcamera:com.yandex.smartcam:com.yandex.imagesearch:com.yandex.imagesearch.preview:com.yandex.quark.cloudy2 \
  -J "$gen" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=unnamed
PROPS
