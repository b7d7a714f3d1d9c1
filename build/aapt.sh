#!/usr/bin/env bash
# Makes R and target/resources.ap_ with Debian's aapt, and puts the AARs' classes on the class path.
# Called by the pom (generate-sources) with: <app package> <framework-res.apk> <build folder>
set -euo pipefail
pkg=$1 framework=$2 t=$3
mkdir -p $t/aars $t/classes $t/test-classes $t/generated-sources/r

unpack() { # <list file> <classes dir>: unzip each listed .aar once, then its jars into the classes dir
  tr ':' '\n' < "$1" | while read -r aar; do
    [ -n "$aar" ] || continue
    d=$t/aars/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      unzip -qo "$aar" -d "$d"
      # aapt 1 refuses aapt2's shorthand <id name="x"/>
      for f in "$d"/res/values*/*.xml; do
        [ -f "$f" ] && sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' "$f"
      done
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
    echo "$d"
  done
}

res_args=() extra=()
for d in $(unpack $t/aars.txt $t/classes); do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -s $t/test-aars.txt ] && unpack $t/test-aars.txt $t/test-classes > /dev/null

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -J $t/generated-sources/r -F $t/resources.ap_ -S src/main/res "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" --custom-package "$pkg"
