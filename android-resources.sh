#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml): puts the classes of every AAR on the class path
# and has Debian's aapt build R and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qq -o "$aar" -d "$T/aar/$name"
    for jar in "$T/aar/$name"/classes.jar "$T/aar/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$T/classes"
    done
    if [ -d "$T/aar/$name/res" ] && [ -n "$(ls -A "$T/aar/$name/res")" ]; then
        res_args+=(-S "$T/aar/$name/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -n 1)")
done

# AARs that only the tests use (Robolectric's androidx.test parts)
for aar in "$T"/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    [ -d "$T/aar/$name" ] && continue
    unzip -qq -o "$aar" classes.jar -d "$T/aar/test-$name"
    unzip -qq -o "$T/aar/test-$name/classes.jar" -x 'META-INF/*' -d "$T/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --custom-package in.ac.brarato.sg --extra-packages "$extra" \
    -F "$T/resources.ap_"

echo "android_resource_apk=$(pwd)/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
