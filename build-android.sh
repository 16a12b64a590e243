#!/usr/bin/env bash
# Run by the Maven build. "main": unpacks the AARs in target/aars, puts their classes into
# target/classes, and has Debian's aapt make R.java (for the app and each library with resources)
# and the binary resource package that Robolectric loads. "test": puts the classes of the AARs in
# target/aars-test into target/test-classes.
set -eu
out=$PWD/target

unpack() { # each AAR in $1 into a folder beside it, its classes into $2
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd "$2" && jar xf "$jar" && rm -rf META-INF); fi
    done
  done
}

if [ "$1" = test ]; then
  unpack "$out/aars-test" "$out/test-classes"
  exit 0
fi

unpack "$out/aars" "$out/classes"
res="-S src/main/res"
packages=""
for dir in "$out"/aars/*/; do
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([A-Za-z0-9_.]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p "$out/generated-sources/r" "$out/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -0 '' -M src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elleno.wallpaper
PROPS
