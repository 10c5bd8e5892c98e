#!/bin/bash
# Compiles every source of app/src/main/java, with no excludes, and prints the number of errors in each file
# (then the totals), so that each session sees what is left. Full javac output: app/target/compile-all.log
set -uo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -pl app -am -DskipTests compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null || exit 1
out=app/target/compile-all && rm -rf "$out" && mkdir -p "$out"
find app/src/main/java app/target/generated-sources/r -name '*.java' > "$out.files"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$out" -cp "$(cat app/target/cp.txt)" @"$out.files" > "$out.log" 2>&1
grep -oE '^[^ :]+\.java:[0-9]+: error' "$out.log" | sed 's/:[0-9]*: error$//; s#^app/src/main/java/##' | sort | uniq -c | sort -rn
printf '%d errors in %d files\n' "$(grep -cE '\.java:[0-9]+: error' "$out.log")" \
  "$(grep -oE '^[^ :]+\.java:[0-9]+: error' "$out.log" | sed 's/:[0-9]*: error$//' | sort -u | wc -l)"
