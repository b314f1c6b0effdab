#!/usr/bin/env bash
# A developer's tool: compiles the project's sources (src/main/java, stubs/java, src/runtime/java),
# Kotlin first with kotlinc and then Java with javac, as the Maven build does, against the libraries of
# a Maven build made once with every source left out, and writes the errors to <work>/errors.txt.
# With --fix it also finds which sources compile: it leaves out the failing files and tries again
# until the rest compiles, then does the same for the tests (src/test/java, stubs/server/java), and
# writes all those left out to the exclusion list.
#
# Usage: check-sources.sh <work folder> [--fix [exclusion list]]
# The library build, once (and again after a change to the pom):
#   mvn -q -Dbuild.dir=/tmp/libbuild -Dexcluded.sources=/dev/null/none compile   (with no sources)
# LIBBUILD names it (default /tmp/libbuild).
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
WORK=$1
LIB=${LIBBUILD:-/tmp/libbuild}
mkdir -p "$WORK"
rm -rf "$WORK/r" && mkdir -p "$WORK/r"
mapfile -t overlays < "$LIB/aapt-overlays.txt"
extra=$(cat "$LIB/aapt-extra-packages.txt")
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$BASE/src/main/res" "${overlays[@]}" \
  "${asset_args[@]}" -J "$WORK/r" ${extra:+--extra-packages "$extra"} > "$WORK/aapt.txt" 2>&1 ||
  { cat "$WORK/aapt.txt"; echo "check-sources.sh: aapt failed"; exit 1; }
[ -f "$LIB/classpath.txt" ] || (cd "$BASE" && mvn -q dependency:build-classpath -Dmdep.outputFile="$LIB/classpath.txt" >/dev/null)
cp="$LIB/classes:$(cat "$LIB/classpath.txt")"
roots=$(cd "$BASE" && ls -d src/main/java stubs/java src/runtime/java 2>/dev/null || true)
(cd "$BASE" && find $roots -name '*.java') | sort > "$WORK/all.txt"
find "$WORK/r" -name '*.java' > "$WORK/r.txt"

(cd "$BASE" && find $roots -name '*.kt') | sort > "$WORK/kt.txt"
M2=${M2_REPO:-$HOME/.m2/repository}/org/jetbrains
kc="$M2/kotlin/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar:$M2/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar"
kc="$kc:$(ls "$M2"/kotlin/kotlin-script-runtime/2.1.0/*.jar "$M2"/kotlin/kotlin-reflect/*/*.jar \
  "$M2"/intellij/deps/trove4j/*/*.jar "$M2"/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar \
  "$M2"/annotations/13.0/*.jar | paste -sd: -)"

compile() {  # $1: Java sources, $2: Kotlin sources; errors to $WORK/errors.txt
  rm -rf "$WORK/classes" "$WORK/kclasses" && mkdir -p "$WORK/classes" "$WORK/kclasses"
  if [ -s "$2" ]; then
    (cd "$BASE" && java -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
      -nowarn -jvm-target 17 -cp "$cp" -d "$WORK/kclasses" $(cat "$2" "$1" "$WORK/r.txt")) \
      > "$WORK/errors.txt" 2>&1 || return 1
  fi
  (cd "$BASE" && javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$WORK/classes" \
    -cp "$WORK/kclasses:$cp" @"$1" @"$WORK/r.txt") > "$WORK/errors.txt" 2>&1
}

if [ "${2:-}" != "--fix" ]; then
  compile "$WORK/all.txt" "$WORK/kt.txt" && echo "check-sources.sh: all compile" ||
    echo "check-sources.sh: $(grep -c ': error:' "$WORK/errors.txt") errors in $(grep ': error:' "$WORK/errors.txt" | cut -d: -f1 | sort -u | wc -l) files; see $WORK/errors.txt"
  exit 0
fi
LIST=${3:-$BASE/build/excluded-sources.txt}
cp "$WORK/all.txt" "$WORK/in.txt"
cp "$WORK/kt.txt" "$WORK/ktin.txt"
: > "$WORK/out.txt"
round=0
until compile "$WORK/in.txt" "$WORK/ktin.txt"; do
  round=$((round + 1))
  { grep ': error:' "$WORK/errors.txt" | cut -d: -f1 | sed "s#^$BASE/##" || true; } | sort -u > "$WORK/bad.txt"
  if [ ! -s "$WORK/bad.txt" ]; then cat "$WORK/errors.txt"; echo "check-sources.sh: javac failed with no file named"; exit 1; fi
  cat "$WORK/bad.txt" >> "$WORK/out.txt"
  for f in in ktin; do
    grep -vxFf "$WORK/bad.txt" "$WORK/$f.txt" > "$WORK/$f.2" || true
    mv "$WORK/$f.2" "$WORK/$f.txt"
  done
  echo "round $round: $(wc -l < "$WORK/bad.txt") more left out, $(cat "$WORK/in.txt" "$WORK/ktin.txt" | wc -l) in"
done
# Then the tests (and the server replacement they run), against what compiled.
(cd "$BASE" && find $(ls -d src/test/java stubs/server/java 2>/dev/null || true) -name '*.java') | sort > "$WORK/tin.txt"
compile_tests() {
  rm -rf "$WORK/tclasses" && mkdir -p "$WORK/tclasses"
  (cd "$BASE" && javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$WORK/tclasses" \
    -cp "$WORK/classes:$WORK/kclasses:$cp" @"$WORK/tin.txt") > "$WORK/errors.txt" 2>&1
}
until [ ! -s "$WORK/tin.txt" ] || compile_tests; do
  { grep ': error:' "$WORK/errors.txt" | cut -d: -f1 | sed "s#^$BASE/##" || true; } | sort -u > "$WORK/bad.txt"
  if [ ! -s "$WORK/bad.txt" ]; then cat "$WORK/errors.txt"; echo "check-sources.sh: javac failed with no file named"; exit 1; fi
  cat "$WORK/bad.txt" >> "$WORK/out.txt"
  grep -vxFf "$WORK/bad.txt" "$WORK/tin.txt" > "$WORK/tin.2" || true
  mv "$WORK/tin.2" "$WORK/tin.txt"
  echo "tests: $(wc -l < "$WORK/bad.txt") more left out, $(wc -l < "$WORK/tin.txt") in"
done
{ grep -v '^src/runtime/' "$WORK/out.txt" || true; } | sort -u > "$LIST"
echo "check-sources.sh: $(cat "$WORK/in.txt" "$WORK/ktin.txt" | wc -l) sources compile; $(wc -l < "$LIST") left out in $LIST"
