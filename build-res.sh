#!/bin/bash
# Runs in generate-sources (called by the pom). Input: target/aars/*.aar (copied there by
# maven-dependency-plugin). Output: library classes in target/classes, R.java files in
# target/generated-sources/aapt, compiled resources in target/resources.ap_ (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] && command -v aapt >/dev/null || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
GEN=target/generated-sources/aapt
mkdir -p "$GEN" target/classes
res=() pkgs=()
for aar in target/aars/*.aar; do
  d=${aar%.aar}; manifest=$d/AndroidManifest.xml
  rm -rf "$d"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d target/classes
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt v1 lacks two newer value-XML forms: <id name=../> and a format= on android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|>)#<item type="id" name="\1"\2#g' -e 's#</id>#</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    # ...nor forward references to ids declared later in the file: turn @id/ into @+id/
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  # a library whose R.txt is non-empty uses its own R class: generate it too, except
  # androidx.recyclerview, whose R is src/main/java/androidx/recyclerview/R.java (ids pinned in public.xml)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
  [ -s "$d/R.txt" ] && [ "$pkg" != androidx.recyclerview ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)   # Robolectric reads assets from the apk
# the app's res first: with aapt v1, the first -S wins over later (overlay) ones
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res[@]}" "${assets[@]}" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F target/resources.ap_
echo "aapt: $((${#res[@]} / 2)) library res dirs, R classes for the app + ${#pkgs[@]} library packages"
