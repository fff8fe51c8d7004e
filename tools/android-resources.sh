#!/usr/bin/env bash
# Called by Maven (maven-antrun-plugin, phase generate-sources).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# 1. explodes every AAR that maven-dependency-plugin copied to target/aar-files (main) and
#    target/test-aar-files (test) into target/aars/<name>/ ;
# 2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes),
#    so javac, kotlinc and surefire see them (Maven itself never puts an AAR on a class path);
# 3. runs aapt (v1, Debian package "aapt") over src/main/res + every AAR's res/ to make
#    target/generated-sources/r/**/R.java (app package + every library package) and
#    target/resources.ap_ (binary resources for Robolectric).
set -euo pipefail
base=$1
out=$2
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# Where the classes of the main AARs go ("" = nowhere, when another module jars them):
AAR_CLASSES_DIR=${AAR_CLASSES_DIR-$out/classes}
# 0 = only explode AARs / unzip classes (library-jar module of the reactor variant)
RUN_AAPT=${RUN_AAPT:-1}
# Packages of libraries that stubs/ replaces, whose R the code reads (their resources live in the app's res):
STUB_R=${STUB_R:-com.hy.frame com.qiniu.sdk}
# R classes that are checked in under src/main/java and must not be generated again:
CHECKED_IN_R=${CHECKED_IN_R:-androidx.databinding.library androidx.databinding.library.baseAdapters}

[ "$RUN_AAPT" = 1 ] && { command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }; }
[ "$RUN_AAPT" = 1 ] && { [ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }; }

explode() { # $1 = dir of .aar files, $2 = class output dir ("" = do not unzip classes)
  local aar name dir
  shopt -s nullglob
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/aars/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 does not know two things newer AARs use in res/values*/*.xml (aapt2 does):
      #  - the <id name="x"/> short form        -> <item type="id" name="x"/>
      #  - a format="..." on an android: attr inside <declare-styleable> -> drop the format
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      fi
      touch "$dir/.done"
    fi
    [ -n "$2" ] || continue
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
  shopt -u nullglob
}
[ -z "$AAR_CLASSES_DIR" ] || mkdir -p "$AAR_CLASSES_DIR"
mkdir -p "$out/test-classes"
explode "$out/aar-files" "$AAR_CLASSES_DIR"
explode "$out/test-aar-files" "$out/test-classes"
[ "$RUN_AAPT" = 1 ] || exit 0

# --- aapt ---------------------------------------------------------------------------------
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
res_args=()
pkgs=()
for m in "$out"/aars/*/AndroidManifest.xml; do
  d=$(dirname "$m")
  # only main AARs (test AARs have no resources we need)
  [ -f "$out/aar-files/$(basename "$d").aar" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  p=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  skip=
  for c in $CHECKED_IN_R; do [ "$p" = "$c" ] && skip=1; done
  [ -n "$p" ] && [ -z "$skip" ] && pkgs+=("$p")
done
pkgs+=($STUB_R)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# aapt v1 rejects a reference to an id that is declared (@+id) later in the same file, which
# AAR layouts (e.g. material) do; declare every id used anywhere up front in a generated values file.
ids_res=$out/generated-res/aapt-ids
mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$base/src/main/res" "$base/stubs/res" "$out"/aars/*/res 2>/dev/null || true; } \
    | sed -E 's#^@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids_res/values/ids.xml"
# resources of the stubs/ replacements come after the app's and before the AARs'
[ -d "$base/stubs/res" ] && res_args=(-S "$base/stubs/res" "${res_args[@]}")
res_args+=(-S "$ids_res")

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$base/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/resources.ap_"
