#!/usr/bin/env bash
# Unpacks the AARs in target/aars (classes, res/), runs aapt over all resources, makes the API stand-in's key.
set -e
t=target; mkdir -p $t/classes $t/aar-res $t/generated-sources/r
pkgs=(); res=(-S src/main/res)
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar-res/$n
  unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res"); pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
[ -f $t/api.jks ] || keytool -genkeypair -alias api -keyalg RSA -dname CN=api.example \
  -ext SAN=dns:api.example -validity 3650 -keystore $t/api.jks -storepass changeit -keypass changeit
