#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:build-classpath has listed the
# resolved AARs in target/aars-main.txt and target/aars-test.txt. It:
#  1. puts each AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into
#     target/classes (main AARs) or target/test-classes (test-scope AARs, e.g. androidx.test:monitor);
#  2. runs aapt (v1, Debian) over src/main/res + every AAR's res/, writing R.java for the app
#     package and for every AAR package (--extra-packages) and the resource APK target/app.ap_,
#     then compiles the R classes into target/classes;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
# After changing dependency versions run `mvn clean`: classes of a replaced AAR are not removed.
set -euo pipefail
cd "${1:-.}"
T=${2:-target}
FW=/usr/share/android-framework-res/framework-res.apk
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prep: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# up to date? (dependency:build-classpath rewrites the AAR lists only when they change)
stamp=$T/android-prep.stamp
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aars-main.txt $T/aars-test.txt "$0" \
      $(ls -d src/main/assets 2>/dev/null) -newer $stamp 2>/dev/null | head -1)" ]; then
  echo "android-prep: up to date"; exit 0
fi

explode() { # explode <aar> <dir>: the AAR's manifest, res/ and jars under <dir>
  rm -rf "$2"; mkdir -p "$2"
  unzip -qo "$1" 'AndroidManifest.xml' 'classes.jar' 'libs/*' 'res/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]
}
unjar() { # unjar <jar> <dir>; keeps META-INF/*.kotlin_module (Kotlin finds top-level functions by them)
  unzip -qo "$1" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' -d "$2" 2>/dev/null || [ $? -eq 11 ]
}

mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
resdirs=() pkgs=()
for aar in $(tr ':' ' ' < $T/aars-main.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  explode "$aar" "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" $T/classes; done
  if [ -d "$d/res" ]; then
    # aapt2-only forms that aapt v1 rejects, rewritten to their aapt v1 equivalents:
    #   <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle 2.6, savedstate 1.2)
    #   <attr format=".." name="android:x"> -> <attr name="android:x">     (constraintlayout 2.x styleables)
    { grep -rlZ -e '<id ' -e 'format="[a-z|]*" name="android:' "$d/res" || true; } | xargs -0r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    resdirs+=(-S "$d/res")
  fi
  # an R class for the AAR's package, if its own code or the app's sources use it
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && { { [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aF "${p//.//}/R\$" >/dev/null; } ||
                      grep -rqF "$p.R" src/main; }; then
    pkgs+=("$p")
  fi
done
for aar in $(tr ':' ' ' < $T/aars-test.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  explode "$aar" "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" $T/test-classes
done

# aapt2 accepts @id/x before @+id/x is seen (forward references); aapt v1 only if x is already
# declared: declare every id named anywhere in the resources
mkdir -p $T/aar/_ids/res/values
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res $T/aar/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $T/aar/_ids/res/values/ids.xml
resdirs+=(-S $T/aar/_ids/res)

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I "$FW" -J $T/generated-sources/r --extra-packages "$extra" -F $T/app.ap_
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/r-sources.txt

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$PKG
PROPS
touch $stamp
