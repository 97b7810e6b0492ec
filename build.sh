#!/bin/bash -e
apt-get update && apt-get install -y aapt
npm i
C=node_modules/@capacitor/android/capacitor/src/main
D=build/target/dependency
mkdir -p build
printf '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>%s</dependencies></project>' \
  "$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
  androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.4.0 aar \
  org.apache.cordova framework 10.1.1 aar org.robolectric android-all 14-robolectric-10818077 jar \
  org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar)" > build/pom.xml
mvn -q -f build/pom.xml dependency:copy-dependencies
for f in $D/*.aar; do unzip -qo $f -d ${f%.aar}; done
for r in $D/*/res $C/res src/main/res; do aapt2 compile --dir $r -o build/$((++i)).zip; done
aapt2 link -o build/app.apk -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --stable-ids <(awk -F'[ ;]+' '/class [a-z]+ /{t=$6} /=/{if(t=="style")gsub("_",".",$5); print "com.solrizo.central:"t"/"$5" = "$7}' $(find src -name R.java)) \
  --java build --custom-package com.getcapacitor.android \
  --extra-packages $(grep -hoP ' package="\K[^"]*' $D/*/AndroidManifest.xml | paste -sd:) build/*.zip
CP=$(echo $D/*.jar $D/*/classes.jar src/test/resources | tr ' ' :)
javac -d build/classes -cp $CP $(find src $C/java build -name '*.java')
java -cp build/classes:$CP org.junit.runner.JUnitCore com.solrizo.central.MainActivityTest
