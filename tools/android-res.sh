#!/usr/bin/env bash
# What the Android Gradle plugin would do, for Maven: unpack the AARs that the dependency plugin
# copied to target/aars (their classes into target/classes, test AARs into target/test-classes),
# then run Debian's aapt over the app's res and the AARs' res. It writes the R classes of the app,
# of com.library.base and of each library package to target/generated-sources/r, the resource apk
# to target/resources.ap_, and the file through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
STAMP=$T/resources.ap_
if [ -f "$STAMP" ] && [ -d $T/generated-sources/r ] && [ -d $T/classes/androidx ] \
   && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aars -newer "$STAMP" 2>/dev/null | head -1)" ]; then
    exit 0
fi
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes $T/assets
extra=com.library.base
res=()
for kind in main test; do
    dest=$T/classes
    [ $kind = test ] && dest=$T/test-classes
    for aar in $T/aars/$kind/*.aar; do
        [ -e "$aar" ] || continue
        d=$T/aar/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
        done
        [ $kind = main ] || continue
        if [ -s "$d/R.txt" ]; then
            extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
        fi
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            # aapt v1 reads neither <id name=…/>, nor format= on an android: attr, nor a forward
            # "@id/" in a layout.
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
                -e 's/<id name=/<item type="id" name=/g' \
                -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
                -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
            res+=(-S "$d/res")
        fi
        [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    done
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${res[@]}" -A $T/assets \
    --extra-packages "$extra" -J $T/generated-sources/r -F "$STAMP"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$STAMP
android_merged_assets=$PWD/$T/assets
android_custom_package=com.app.gl
PROPS
