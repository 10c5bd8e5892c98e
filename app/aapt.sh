#!/bin/bash
# Links app/src/main/res with the AAR libraries' res (unpacked by android-libs) against Debian's framework-res:
# writes com.valvaza.R and each library's R into target/generated-sources/r, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
aars=../android-libs/target/aar
out=target/generated-sources/r
rm -rf "$out" && mkdir -p "$out"
args=() pkgs=()
for d in "$aars"/*/; do
  [[ -d $d/res && -s $d/R.txt ]] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" -S src/main/res "${args[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$out" -F target/resources.ap_
