#!/usr/bin/env bash
# Android build steps that Maven cannot do by itself. Run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin:build-classpath wrote the ordered
# lists of resolved AAR files (compile+runtime scope, and test-only scope).
#
#  1. unzip every AAR into target/android/aar/NNN-name/ (NNN keeps Maven's classpath order)
#  2. unzip each main AAR's classes.jar + libs/*.jar into target/classes, each test-only AAR's
#     into target/test-classes: both directories are on javac's and surefire's class paths
#  3. aapt (v1) package: app res first, then every AAR's res (overlay order = classpath order),
#     -I framework-res.apk -> resource APK for Robolectric (manifest, resources.arsc, compiled
#     xml, merged assets), R.java for the app package, R.txt with the final ids;
#     then an R.java per AAR package holding the symbols of that AAR's R.txt with final values
#  4. write com/android/tools/test_config.properties for Robolectric's build-system API
#
# Usage: android-prepare.sh BUILD_DIR MANIFEST RES_DIR ASSETS_DIR FRAMEWORK_RES_APK [STUB_RES_DIR]
# STUB_RES_DIR: resources of the replacements in stubs/, compiled right after the app's.
# Needs: aapt, android-framework-res, unzip (Debian packages).
set -euo pipefail

BUILD=$1
MANIFEST=$2
APP_RES=$3
APP_ASSETS=$4
FRAMEWORK=$5
STUB_RES=${6:-}
STUB_ARGS=()
[ -n "$STUB_RES" ] && [ -d "$STUB_RES" ] && STUB_ARGS=(-S "$STUB_RES")

ANDROID=$BUILD/android
MAIN_LIST=$ANDROID/aar-main.txt
TEST_LIST=$ANDROID/aar-test.txt
R_DIR=$BUILD/generated-sources/r
TEST_RES=$BUILD/generated-test-resources/android
APK=$ANDROID/resources.ap_
STAMP=$ANDROID/.prepared

command -v aapt >/dev/null || { echo "android-prepare: aapt not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prepare: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prepare: unzip not found (apt-get install unzip)" >&2; exit 1; }

# Split a path-separator list written by dependency:build-classpath into lines.
list() { [ -s "$1" ] || return 0; { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

# Up to date? Inputs: the AAR lists (they change with the pom), the app's manifest/res/assets, this script.
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$R_DIR" ] && [ -f "$BUILD/classes/.aar-classes" ] \
   && [ -z "$(find "$MAIN_LIST" "$TEST_LIST" "$MANIFEST" "$APP_RES" ${STUB_ARGS[1]:+"${STUB_ARGS[1]}"} "$0" \
               $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS" ) -newer "$STAMP" -print -quit)" ]; then
  echo "android-prepare: up to date"
  exit 0
fi

# Classes unzipped by an earlier run go first, so that a dependency dropped from the pom
# leaves nothing behind in target/classes.
[ -f "$ANDROID/extracted.lst" ] && xargs -r -d '\n' rm -f < "$ANDROID/extracted.lst"
rm -rf "$ANDROID/aar" "$ANDROID/assets" "$R_DIR" "$TEST_RES" "$ANDROID/extracted.lst"
mkdir -p "$ANDROID/aar" "$ANDROID/assets" "$R_DIR" "$TEST_RES/com/android/tools" \
         "$BUILD/classes" "$BUILD/test-classes"

# 1+2: unzip AARs and merge their classes into the output directory of their scope.
RES_ARGS=()
PACKAGES=()
declare -A LIB_SYMBOLS=()
ASSET_DIRS=()
n=0
# AARs are built with aapt2, whose values syntax is a little wider than aapt v1's:
#  - <id name="x"/> at top level  -> aapt v1 only knows <item type="id" name="x"/>
#  - <attr format="..." name="android:foo"/> in a declare-styleable -> aapt v1 takes the
#    format as a redefinition of the framework attribute ("has already been defined")
#  - "@id/x" used before the file's own "@+id/x" (layouts): aapt v1 wants the id to exist
#    already, so every @id/ reference outside values/ becomes @+id/ (which also declares it)
fix_res() {
  find "$1" -path '*/values*/*.xml' -type f -exec sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="\([^"]*\)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
  find "$1" -name '*.xml' -type f ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}
extract() { # $1 = aar file, $2 = class output dir, $3 = "res" to use its resources
  local aar=$1 out=$2 dir jar pkg
  n=$((n + 1))
  dir=$ANDROID/aar/$(printf '%03d' $n)-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$out"
    unzip -Z1 "$jar" | grep -v '/$' | sed "s|^|$out/|" >> "$ANDROID/extracted.lst"
  done
  [ "$3" = res ] || return 0
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fix_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then ASSET_DIRS+=("$dir/assets"); fi
  # A library's code refers to <its package>.R: an AAR with an R.txt gets an R class holding just
  # its own symbols (with the app's final ids), one with res/ but no R.txt a full copy from aapt.
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] || return 0
  if [ -s "$dir/R.txt" ]; then
    LIB_SYMBOLS[$pkg]="${LIB_SYMBOLS[$pkg]:-} $dir/R.txt"
  elif [ -d "$dir/res" ]; then
    PACKAGES+=("$pkg")
  fi
}
while read -r aar; do extract "$aar" "$BUILD/classes" res; done < <(list "$MAIN_LIST")
while read -r aar; do extract "$aar" "$BUILD/test-classes" no; done < <(list "$TEST_LIST")
touch "$BUILD/classes/.aar-classes"

# Assets: libraries first, the app last so that its files win.
for ((i = ${#ASSET_DIRS[@]} - 1; i >= 0; i--)); do cp -r "${ASSET_DIRS[$i]}/." "$ANDROID/assets/"; done
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$ANDROID/assets/"

APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | grep -vxF "$APP_PKG" | awk '!seen[$0]++' | paste -sd: -)

# 3: aapt. The first -S wins on a name clash, so the app goes first, then the AARs in classpath order.
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -S "$APP_RES" "${STUB_ARGS[@]}" "${RES_ARGS[@]}" \
  -A "$ANDROID/assets" \
  -I "$FRAMEWORK" \
  -J "$R_DIR" --output-text-symbols "$ANDROID" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$APK"

# The app keeps its own committed Manifest.java (permission names): drop aapt's copy.
rm -f "$R_DIR/${APP_PKG//.//}/Manifest.java"

# Library R classes from their R.txt, with values (ids, styleable arrays and indexes) from the app's.
for pkg in "${!LIB_SYMBOLS[@]}"; do
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$R_DIR/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    (($2 " " $3) in val) && !seen[$2 " " $3]++ {
      t[$2] = t[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, val[$2 " " $3])
    }
    END {
      printf "/* Generated by android-prepare.sh from R.txt. */\npackage %s;\n\npublic final class R {\n", pkg
      for (k in t) printf "  public static final class %s {\n%s  }\n", k, t[k]
      print "}"
    }' "$ANDROID/R.txt" ${LIB_SYMBOLS[$pkg]} > "$R_DIR/${pkg//.//}/R.java"
done

# 4: Robolectric's build-system API (read by RobolectricTestRunner from the test class path).
cat > "$TEST_RES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(readlink -f "$MANIFEST")
android_resource_apk=$(readlink -f "$APK")
android_custom_package=$APP_PKG
EOF

touch "$STAMP"
echo "android-prepare: $n AARs, $(( ${#RES_ARGS[@]} / 2 )) resource dirs; R for $APP_PKG," \
     "${#LIB_SYMBOLS[@]} library packages from R.txt, $(echo "$EXTRA" | grep -c .) in full (--extra-packages)"
