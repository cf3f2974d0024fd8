#!/usr/bin/env bash
# Links the app's, Capacitor's and the AARs' resources and assets into target/res.apk with Debian's aapt,
# writes their R classes to target/gen, puts the AARs' classes in target/classes and tells Robolectric where all is.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
[ -d $cap ] || npm install --no-audit --no-fund
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
rm -rf target/gen && mkdir -p target/gen target/classes/com/android/tools
res=(-S src/main/res -S $cap/res) pkgs=com.getcapacitor.android
for aar in target/aar/*.aar; do
    d=${aar%.aar} && rm -rf "$d" && unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d target/classes
    pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    [ -d "$d/res" ] || continue
    rm -rf "$d"/res/values-v31
    find "$d/res" -path '*/values*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" -A src/main/assets -A $cap/assets -F target/res.apk -J target/gen --extra-packages $pkgs
rm target/gen/org/ixbedor/app/R.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/target/res.apk" \
    > target/classes/com/android/tools/test_config.properties
