#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res, with the resources of the AARs (made
# readable for Debian's aapt by build/aar-res.py), into R classes (target/generated-sources/r) and a
# resource package that Robolectric loads (target/resources.ap_).
set -e -o pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
mkdir -p "$gen" target/test-classes/com/android/tools
{ read -r libres; read -r libpkgs; } < <(python3 build/aar-res.py)
# The app's R: the code in package `unnamed` names R unqualified. The other packages whose code
# names an R of their own are listed in build/r-packages/*.txt. com.yandex.mobile.ads and
# com.yandex.suggest.omnibox hold their R classes as source, so none is generated for them.
own=$(cat build/r-packages/*.txt | sort -u | paste -sd:)
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $libres \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package unnamed --extra-packages "$libpkgs:$own" \
  -J "$gen" -F target/resources.ap_ 2>&1 | { grep -v 'nothing matches overlay\|^warning:\|no default translation\|^$' || true; }
test -s target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=unnamed
PROPS
