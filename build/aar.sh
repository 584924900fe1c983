#!/bin/bash
# Maven puts no AAR on a class path. This unpacks every AAR that copy-dependencies left in
# target/aar: its classes go into target/classes, its res/ is compiled with the app's by aapt,
# which writes the app's R and the resource APK; each library package gets an R whose inner
# classes extend the app's. Robolectric finds the result through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-x "$GEN"

res_args=()
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      # aapt v1 does not know these newer forms of the AARs' resources.
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I $FRAMEWORK -J "$GEN" -F $T/resources.ap_

APP_R=$GEN/composition/scrip/zuowen/R.java
sed -i 's/public static final class/public static class/' "$APP_R"
inner=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = composition.scrip.zuowen ] && continue
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $inner; do echo "  public static class $c extends composition.scrip.zuowen.R.$c {}"; done
    echo "}"
  } > "$out"
done

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=composition.scrip.zuowen
EOF
