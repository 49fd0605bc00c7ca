#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links
# src/main/res with the AARs' resources through Debian's aapt against framework-res.apk, pins the
# resources that exist to the numbers of the given R.java, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
CASCADE=/usr/share/opencv4/haarcascades/haarcascade_frontalface_alt.xml
R_JAVA=src/main/java/com/example/projectcollection2/R.java
mkdir -p "$T/aars" "$T/assets" "$T/classes" "$T/generated-res/values" "$T/generated-res/raw" "$T/aar-res" "$T/generated-sources/aapt"

# AAR classes (and their libs) into the main output, their res (without attributes that
# framework-res of API 29 lacks) into aar-res, and their packages for the R classes.
packages=()
resargs=()
for a in "$T"/aarfiles/*.aar; do
  n=$(basename "$a" .aar); [ -d "$T/aars/$n" ] || unzip -qo "$a" -d "$T/aars/$n"
done
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$T/aar-res/$n" && cp -r "$d/res" "$T/aar-res/$n"
    find "$T/aar-res/$n" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e '/<attr name="android:lStar"\/>/d' -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
    resargs+=(-S "$T/aar-res/$n")
    packages+=("$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

cp "$CASCADE" "$T/generated-res/raw/haarcascade_frontalface_alt.xml"

# public.xml: every resource of R.java that res/ defines keeps R.java's number, but attrs: aapt1 needs
# attr as the first type (0x7f01); the code reads only the framework's attrs through R.styleable.
rm -f "$T/generated-res/values/public.xml"
{
  for f in src/main/res/*/* "$T"/generated-res/*/*; do
    dir=$(basename "$(dirname "$f")"); type=${dir%%-*}
    [ "$type" = values ] && continue
    b=$(basename "$f"); echo "$type ${b%%.*}"
  done
  cat src/main/res/values*/*.xml 2>/dev/null | grep -ohE '<(color|string|dimen|style|attr|bool|integer) name="[^"]+"' \
    | sed -E 's/<([a-z]+) name="([^"]+)"/\1 \2/' | tr '.' '_'
  cat src/main/res/*/*.xml 2>/dev/null | grep -ohE '@\+id/[A-Za-z0-9_]+' | sed 's|@+id/|id |'
} | sort -u > "$T/defined.txt"
awk 'NR==FNR { def[$1 " " $2] = 1; next }
     /public static final class [a-z]+ \{/ { type = $5; next }
     /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
       name = $4; val = $6; sub(";", "", val)
       if ((type " " name) in def && type != "attr") {
         if (type == "style") gsub("_", ".", name)
         printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, val
       }
     }' "$T/defined.txt" "$R_JAVA" > "$T/public.body"
{ echo '<resources>'; cat "$T/public.body"; echo '</resources>'; } > "$T/generated-res/values/public.xml"
# ids that only layouts declare (@+id) must be defined in values to be pinned.
{ echo '<resources>'; awk '$1 == "id" { printf "  <item type=\"id\" name=\"%s\"/>\n", $2 }' "$T/defined.txt"
  echo '</resources>'; } > "$T/generated-res/values/ids.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res -S "$T/generated-res" "${resargs[@]}" \
  --custom-package com.example.projectcollection2 --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# The app's own R is the given R.java; aapt's copy of it is dropped.
rm -f "$T/generated-sources/aapt/com/example/projectcollection2/R.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.example.projectcollection2
PROPS
