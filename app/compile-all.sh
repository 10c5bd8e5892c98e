#!/bin/bash
# Compiles every source of app/src/main/java, with no excludes, and prints the number of errors in each file
# (then the totals), so that each session sees what is left. The whole javac output: app/target/compile-all.log
set -uo pipefail
cd "$(dirname "$0")/.."
tmp=$(mktemp -d)
{
  flock 9
  mvn -q -B -pl app -am -DskipTests compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt >"$tmp/mvn.log" 2>&1 \
    || { cat "$tmp/mvn.log"; exit 1; }
  cp app/target/cp.txt "$tmp/cp" && cp -r app/target/generated-sources/r "$tmp/r"
} 9>/tmp/valvaza-mvn.lock
find app/src/main/java "$tmp/r" -name '*.java' > "$tmp/files"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$tmp/out" -cp "$(cat "$tmp/cp")" @"$tmp/files" > "$tmp/log" 2>&1
mkdir -p app/target && cp "$tmp/log" app/target/compile-all.log
grep -oE '^[^ :]+\.java:[0-9]+: error' "$tmp/log" | sed 's/:[0-9]*: error$//; s#^app/src/main/java/##' | sort | uniq -c | sort -rn
printf '%d errors in %d files\n' "$(grep -cE '\.java:[0-9]+: error' "$tmp/log")" \
  "$(grep -oE '^[^ :]+\.java:[0-9]+: error' "$tmp/log" | sed 's/:[0-9]*: error$//' | sort -u | wc -l)"
rm -rf "$tmp"
