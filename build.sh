set -e
npm i
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
T=target
P=com.getcapacitor.android
for a in $T/lib/*.aar; do
d=${a%.aar}
unzip -oq $a -d $d
[ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/c.zip
aapt2 compile --dir src/main/res -o $T/a.zip
aapt2 link -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --auto-add-overlay $R -R $T/c.zip -R $T/a.zip -o $T/app.apk --java $T/gen --custom-package com.getcapacitor.android --extra-packages $P
CP=$(echo $T/lib/*.jar $T/lib/*/classes.jar | tr ' ' :)
javac -nowarn -d $T/classes -cp $CP $(find src $C/java $T/gen -name '*.java')
java -cp $T/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.obvono.app.MainActivityTest
