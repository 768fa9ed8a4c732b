#!/usr/bin/env bash
# AARs + resources without the Android SDK. Needs Debian's aapt, android-framework-res, unzip.
# usage: android-res.sh BASEDIR BUILDDIR NAMESPACE APPLICATION_ID
set -euo pipefail; export LC_ALL=C
base=$1 build=$2 namespace=$3 appid=$4
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml gen=$build/generated-sources/r apk=$build/resources.ap_
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$fw" ] \
  || { echo "apt-get install aapt android-framework-res unzip" >&2; exit 1; }

fixups() { # AAR res is made for aapt2 and API 3x: rewrite what aapt (v1) + framework-res 29 reject
  local res=$1/res; [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  [ -s "$build/aar/fw-attrs.txt" ] || aapt dump resources "$fw" 2>/dev/null \
    | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$build/aar/fw-attrs.txt"
  { grep -rhoE '(<(attr|item) name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=)' "$res" || true; } \
    | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - "$build/aar/fw-attrs.txt" \
    | while read -r a; do   # e.g. android:lStar (API 31): keep the R field name, drop its uses
      echo "aapt fix-up: android:$a in ${1##*/}" >&2
      find "$res" -name '*.xml' -exec sed -i -e "/<item name=\"android:$a\"/d" -e "s#[[:space:]]android:$a=\"[^\"]*\"##g" \
        -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g" {} +
    done
}
unpack() { # $1 list from dependency:build-classpath (':'-separated, no final newline), $2 class dir
  mkdir -p "$2"
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    dir=$build/aar/$(basename "$aar" .aar)
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir" && unzip -qq -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ ! -f "$jar" ] || unzip -qq -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'
      done
      fixups "$dir"
      touch "$dir/.unpacked"
    fi
    echo "$dir"
  done
}
unpack "$build/aar/main.txt" "$build/classes" > "$build/aar/main.dirs"
unpack "$build/aar/test.txt" "$build/test-classes" > "$build/aar/test.dirs"

res=(-S "$base/src/main/res") extra=()      # the first -S wins over the later ones
[ "$appid" = "$namespace" ] || extra+=("$appid")
while read -r dir; do
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] || continue             # its code uses no resource: no R class needed
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] || continue
  [ -f "$base/src/main/java/${pkg//.//}/R.java" ] || extra+=("$pkg")   # a hand-written R wins
done < "$build/aar/main.dirs"
opts=()
[ "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)" = "$appid" ] \
  || opts+=(--rename-manifest-package "$appid")
[ ! -d "$base/src/main/assets" ] || opts+=(-A "$base/src/main/assets")

# up to date? (then R.java keeps its time stamp and javac stays incremental)
inputs=("$base/src/main/res" "$manifest" "$build/aar/main.txt" "${BASH_SOURCE[0]}")
[ ! -d "$base/src/main/assets" ] || inputs+=("$base/src/main/assets")
if [ -f "$apk" ] && [ -d "$gen/${namespace//.//}" ] && [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$gen" "$apk" && mkdir -p "$gen"
echo "aapt: $(( ${#res[@]} / 2 - 1 )) AAR res dirs; R classes: $namespace:$(IFS=:; echo "${extra[*]}")"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$fw" "${res[@]}" -J "$gen" -F "$apk" \
  "${opts[@]}" --custom-package "$namespace" --extra-packages "$(IFS=:; echo "${extra[*]}")"
