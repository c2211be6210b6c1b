#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR that Maven copied to target/aar, puts its classes
# into target/classes, then has Debian's aapt make R for the app and its libraries, and the binary
# resources that Robolectric loads (target/resources.ap_).
set -euo pipefail
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res) packages=()
for aar in target/aar/*.aar; do
   dir=${aar%.aar}
   mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
   (cd target/classes && jar xf "../../$dir/classes.jar")
   if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
   if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
   fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
   -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
   --extra-packages "$extra" -F target/resources.ap_
