#!/bin/bash
# Unpacks each AAR's classes into target/classes, then makes R (for the app and each AAR package)
# and the resource APK (with the assets) that Robolectric reads, with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/aar target/generated-sources/r
res=() pkgs=()
for aar in target/aars/*.aar; do
  d=target/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    # Debian's aapt reads no <id name=".."/> in values, only the older <item type="id" name=".."/>
    [ -d "$d/res/values" ] && sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  # utilcodex's resources need AppCompat, and none of its classes that the app calls use them
  case "$aar" in *utilcodex*) continue ;; esac
  if [ -s "$d/R.txt" ]; then
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res -A src/main/assets "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/oversea.ap_
