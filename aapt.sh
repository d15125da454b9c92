#!/bin/sh
# Called by pom.xml before compiling: unpacks the AARs that Maven copied to target/aar, packages the
# app's resources with theirs by Debian's aapt and tells Robolectric where the package lies.
set -e
cd target
res= packages=
for aar in aar/*/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  case $aar in aar/test/*) classes=test-classes ;; *) classes=classes ;; esac
  mkdir -p $classes && unzip -qo "$dir/classes.jar" -d $classes
  if [ -d "$dir/res" ]; then
    # aapt v1 does not read the <id name="x"/> shorthand.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
mkdir -p generated-sources/aapt test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/aapt -F resources.ap_ --extra-packages "${packages#:}"
# The committed R.java is the app's R.
rm generated-sources/aapt/com/example/filmebd/R.java
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
