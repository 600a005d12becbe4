#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
cd target
awk '/class/{t=$5}/=/{sub(/;/,"");print "com.elvilix.atyarisi:"t"/"$4" = "$6}' ../src/main/java/com/elvilix/atyarisi/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.apk
unzip -p dependency/monitor-*.aar classes.jar >monitor.jar
unzip -oq monitor.jar -d test-classes
cd ..
mvn test
