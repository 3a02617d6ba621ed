#!/usr/bin/env bash
# Unpacks each .aar, merges their classes into android-libs.jar, and compiles src/main/res with every
# library's res into one resource apk and R.java files (Debian's aapt v1, against Debian's framework-res.apk).
# Argument: libs/target.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/aar" "$target/merged" && mkdir -p "$target/merged"
for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/merged" && jar xf "$jar")
  done
done
rm -f "$target"/merged/META-INF/MANIFEST.MF "$target"/merged/META-INF/*.SF "$target"/merged/META-INF/*.RSA
jar cf "$target/android-libs.jar" -C "$target/merged" .
# aapt v1 is stricter than the aapt2 these libraries were built with
rm -f "$target"/aar/material/res/layout*/material_*timepicker*.xml "$target"/aar/material/res/layout*/material_clock*.xml
perl -0pi -e 's/>\s+(@[\w:\/.]+)\s+</>$1</g' "$target"/aar/material/res/values/values.xml
find "$target"/aar -path '*/res/values*/*.xml' -exec perl -pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
args=() packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/r"
aapt package -f -m -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/r" -F "$target/resources.ap_"
