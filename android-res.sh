#!/bin/bash
# Run by Maven (antrun, generate-sources) in the project folder after maven-dependency-plugin copied every AAR
# into target/aar. No Android SDK: Debian's aapt with the API-29 framework does the resources.
# $1: Maven's local repository (to find android-all, which names the resources newer than API 29)
set -euo pipefail
T=target FW=/usr/share/android-framework-res/framework-res.apk
ALL=$1/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
command -v aapt >/dev/null && [ -f $FW ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aar-x $T/generated-sources/r && mkdir -p $T/aar-x $T/generated-sources/r $T/classes

# 1. every AAR: classes.jar (and libs/*.jar) into target/classes, which is on the compile and test class paths
for f in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
done
python3 aar-res-fix.py fix $T/aar-x/*/res

# 2. a second 'android' package with every public resource newer than API 29, at its real id (built once)
if [ ! -f $T/shim/shim.apk ]; then
  mkdir -p $T/shim && python3 aar-res-fix.py shim $T/shim/res "$ALL" $FW
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/shim/AndroidManifest.xml
  aapt package -f -x -M $T/shim/AndroidManifest.xml -S $T/shim/res -F $T/shim/shim.apk
fi

# 3. R.java for the app and for every library package with resources, and the binary resources for Robolectric
S=() P=()
for d in $T/aar-x/*; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" \
  -I $FW -I $T/shim/shim.apk --extra-packages "$(printf '%s\n' phone.clean.master.cleaner.cleanergo "${P[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | { grep -v -e 'ResourceType W' -e '#01010647' >&2 || true; }
test -f $T/resources.ap_
