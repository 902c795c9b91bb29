#!/bin/bash
# Run by Maven (generate-sources). Unpacks the AARs that maven-dependency-plugin copied to
# <target>/aar, puts their classes on Maven's class paths, compiles the app's resources together
# with every library's into R classes and <target>/resources.ap_, writes Robolectric's
# test_config.properties, and makes the survey server stand-in's key store.
# Usage: tools/android-build.sh <target dir> <key store>
set -euo pipefail
target=$1
store=$2
app_package=com.quaroren.hris.honoinsights
framework=/usr/share/android-framework-res/framework-res.apk

res=(-S src/main/res)
packages=()
for scope in main test; do
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$target/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$target/aar/unpacked/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
        done
        [ "$scope" = main ] || continue
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    done
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config" "$target/assets"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF

if [ ! -f "$store" ]; then
    keytool -genkeypair -keystore "$store" -storetype PKCS12 -storepass changeit \
        -alias stub -keyalg RSA -validity 3650 -dname CN=survey.example \
        -ext SAN=dns:survey.example,dns:survey-api.example
fi
