#!/usr/bin/env bash
# Run by Maven in phase initialize (after the AARs are copied to target/aars): unpacks each AAR, puts its
# classes on the class path (target/classes, test-only ones in target/test-classes), rewrites the few
# library resources that Debian's aapt (v1) rejects, then runs aapt to make R.java for the app and for
# each library whose classes read their own R, the resources apk, and Robolectric's test_config.
# Usage: tools/resources.sh [R output dir] (default target/generated-sources/r)
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
ROUT=${1:-$T/generated-sources/r}
APK=${1:+$1.ap_}
APK=${APK:-$T/resources.ap_}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar

if [ ! -f $T/aar/.done ] || [ $T/aars -nt $T/aar/.done ]; then
  for f in $T/aars/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar/$n
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    dest=$T/classes
    case $n in androidx.test*|*espresso*) dest=$T/test-classes ;; esac
    mkdir -p "$d/classes"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$d/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$d/classes"; done
    rm -rf "$d/classes/META-INF/MANIFEST.MF"
    cp -r "$d/classes/." "$dest/"
    if [ -d "$d/res" ]; then
      # aapt v1 rewrites
      rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v3[0-9]-* 2>/dev/null || true
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)">[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        -e 's#<attr name="android:lStar"[^/]*/>##g' -e 's#<item name="android:lStar">[^<]*</item>##g' \
        -e 's#[[:space:]]android:lStar="[^"]*"##g'
      find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
      find "$d/res" -path '*/color*' -name '*.xml' -print0 | xargs -0 -r sed -i -E -e 's#[[:space:]]android:lStar="[^"]*"##g'
    fi
  done
  touch $T/aar/.done
fi

# Libraries whose classes read their own R get an R class.
pkgs=()
res=()
for d in $T/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -n "$p" ] || continue
  if grep -rqlF "${p//.//}/R\$" "$d/classes" 2>/dev/null; then pkgs+=("$p"); fi
done
[ -d stubs/res ] && res=(-S stubs/res "${res[@]}")
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$ROUT"; mkdir -p "$ROUT"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${res[@]}" --extra-packages "$extra" -J "$ROUT" -F "$APK"

# aapt's javadoc makes R.java several times larger; core 1.9+ reads ColorStateListItem_android_lStar.
find "$ROUT" -name R.java -print0 | xargs -0 perl -0pi -e 's#/\*\*.*?\*/##gs; s#(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)#$1 public static final int ColorStateListItem_android_lStar=$2;#'
[ -z "${1:-}" ] || exit 0
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.elsalio.yiwei
PROPS
