#!/usr/bin/env bash
# The resource step of the Maven build (generate-sources).
# Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and libs/*.jar)
# into target/classes, its res/ into target/aar/<name>/res. Then Debian's aapt compiles the manifest,
# src/main/res and the libraries' res/ into target/resources.apk (which Robolectric reads through
# com/android/tools/test_config.properties) and writes R.java for the app package and every package
# that imports an R or ships resources.
set -euo pipefail
target=${1:-target}
framework=${2:-/usr/share/android-framework-res/framework-res.apk}
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/aar-classes" "$target/aar" "$target/generated-sources/r"
target=$(cd "$target" && pwd)

packages=()
resdirs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    # A library still built against the old support library is rewritten to AndroidX first.
    unzip -p "$aar" classes.jar > "$target/aar/classes.tmp" 2>/dev/null || true
    if [[ "$name" != androidx.* ]] && [ "$(unzip -p "$target/aar/classes.tmp" 2>/dev/null | grep -ca 'android/support/')" != 0 ]; then
      mkdir -p "$target/aars-jetified"
      java -cp "$target/jetifier/*" "$root/tools/Jetify.java" "$aar" "$target/aars-jetified/$name.aar" 2>/dev/null
      unzip -q -o "$target/aars-jetified/$name.aar" -d "$dir"
    else
      unzip -q -o "$aar" -d "$dir"
    fi
    if [ -d "$dir/res" ]; then
      # aapt here (API 29) does not take a format given again to an android: attribute in a styleable,
      grep -rlE '<attr format="[^"]*" name="android:' "$dir/res" | xargs -r sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' || true
      # nor an id that a layout names before it is declared,
      grep -rlE '"@id/' "$dir"/res/layout* 2>/dev/null | xargs -r sed -i -E 's#"@id/#"@+id/#g' || true
      # nor the <id> shorthand of newer aapt2 value files.
      grep -rlE '<id name=' "$dir/res" | xargs -r sed -i -E 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' || true
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/aar-classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    touch "$dir/.unpacked"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then
    packages+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
  fi
done

# Packages of the project that import an R of their own.
packages+=(com.norlaria.base_model com.norlaria.home_model com.norlaria.im_model com.norlaria.login_model
  com.norlaria.mine_model com.norlaria.party_model com.hyphenate.easeui com.hyphenate.callkit)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.cylenex.norlaria' | paste -sd:)

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
# The framework's attributes newer than API 29 that the libraries use (tools/framework-ext).
aapt package -f -x -M "$root/tools/framework-ext/AndroidManifest.xml" -S "$root/tools/framework-ext/res" \
  -F "$target/framework-ext.apk"
rm -rf "$target/r-new" && mkdir -p "$target/r-new"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" -I "$target/framework-ext.apk" -J "$target/r-new" -F "$target/resources.apk" \
  --extra-packages "$extra" > "$target/aapt.log" 2>&1 && status=0 || status=$?
grep -vE '^ResourceType W|^warning: Package not found for resource #01010647' "$target/aapt.log" || true
[ "$status" = 0 ] || exit "$status"
# R's ids are constants that javac copies into each class: when they change, compile everything again.
if ! diff -rq "$target/r-new" "$target/generated-sources/r" >/dev/null 2>&1; then
  rm -rf "$target/generated-sources/r" "$target/classes" "$target/test-classes" "$target/maven-status"
  mv "$target/r-new" "$target/generated-sources/r"
else
  rm -rf "$target/r-new"
fi
mkdir -p "$target/classes"
cp -ru "$target/aar-classes/." "$target/classes/"

# The Kotlin step's sources: src/main/java's Kotlin files but the one that stays out of the build (README).
rm -rf "$target/kotlin-sources" && mkdir -p "$target/kotlin-sources"
(cd "$root/src/main/java" && find . -name '*.kt' ! -path ./com/hyphenate/callkit/ui/ObserveViewModelLaunches.kt \
  -exec cp -p --parents {} "$target/kotlin-sources/" \;)

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.cylenex.norlaria
EOF
