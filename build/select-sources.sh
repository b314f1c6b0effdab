#!/usr/bin/env bash
# Lays the sources that are in the build into target/selected-sources (hard links, or copies across
# file systems) from src/main/java and stubs/java (the outside libraries' replacements), and the tests
# into target/selected-tests from src/test/java and stubs/server/java (the server replacement), less
# the files named in build/excluded-sources.txt: those that do not compile yet, one path a line,
# relative to the project's root. javac and kotlinc compile that folder.
#
# Usage: select-sources.sh <project basedir> <build directory> [exclusion list]
set -euo pipefail
BASE=$1
excluded=${3:-$BASE/build/excluded-sources.txt}
lay_out() {  # $1: output folder; the rest: source roots
  local OUT=$1 root f
  shift
  rm -rf "$OUT"
  mkdir -p "$OUT"
  for root in "$@"; do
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
}
lay_out "$2/selected-sources" "$BASE/src/main/java" "$BASE/stubs/java"
lay_out "$2/selected-tests" "$BASE/src/test/java" "$BASE/stubs/server/java"
echo "select-sources.sh: $(find "$2/selected-sources" -type f | wc -l) sources and $(find "$2/selected-tests" -type f | wc -l) tests in the build"
