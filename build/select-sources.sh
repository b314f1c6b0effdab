#!/usr/bin/env bash
# Lays the sources that are in the build into target/selected-sources (hard links, or copies across
# file systems) from src/main/java and stubs/java (the outside libraries' replacements), less the
# files named in build/excluded-sources.txt: those that do not compile yet, one path a line, relative
# to the project's root. javac and kotlinc compile that folder.
#
# Usage: select-sources.sh <project basedir> <build directory> [exclusion list]
set -euo pipefail
BASE=$1
OUT=$2/selected-sources
excluded=${3:-$BASE/build/excluded-sources.txt}
rm -rf "$OUT"
mkdir -p "$OUT"
for root in "$BASE/src/main/java" "$BASE/stubs/java"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') |
  while read -r f; do
    if [ -f "$excluded" ] && grep -qxF "${root#$BASE/}/$f" "$excluded"; then
      continue
    fi
    mkdir -p "$OUT/$(dirname "$f")"
    ln "$root/$f" "$OUT/$f" 2>/dev/null || cp "$root/$f" "$OUT/$f"
  done
done
echo "select-sources.sh: $(find "$OUT" -type f | wc -l) source files in the build"
