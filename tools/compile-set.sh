#!/usr/bin/env bash
# Called by Maven (maven-antrun-plugin, phase generate-sources), before the compilers run.
#   $1 = the checkout root   $2 = the output dir   $3 = the files kept out of the build
# Mirrors src/main/java and stubs/src/main/java into $2 as symbolic links, less the files that
# $3 names (paths under a source root, bash globs with ** allowed, separated by white space),
# so that kotlinc and javac, which take whole directories, compile only the compile set.
set -euo pipefail
root=$1
out=$2
rm -rf "$out"; mkdir -p "$out"
for src in "$root/src/main/java" "$root/stubs/src/main/java"; do
  [ -d "$src" ] && cp -rs "$src/." "$out/"
done
shopt -s globstar nullglob
cd "$out"
for pattern in $3; do
  for f in $pattern; do rm -rf "$f"; done
done
find "$out" -type d -empty -delete
