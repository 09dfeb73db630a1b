#!/usr/bin/env bash
# Android build steps Maven lacks. Called by exec-maven-plugin (generate-sources) after
# maven-dependency-plugin copied every AAR to target/aar/<scope>/<groupId>.<artifactId>-<version>.aar
# and the jetifier jars to target/jetifier/.
#  1. jetifies third-party AARs still built on the old support library (android.support.* -> androidx.*)
#  2. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (compile/runtime scope)
#     or target/test-classes (test scope, e.g. androidx.test:monitor from Robolectric)
#  3. runs Debian's aapt over the app's res + every AAR's res: R.java for the app and for each
#     AAR package, and the resources apk that Robolectric loads
#  4. writes com/android/tools/test_config.properties for Robolectric
# usage: android-prep.sh <basedir> <app package>
set -euo pipefail
base=$(cd "${1:?basedir}" && pwd)
pkg=${2:?app package}
t=$base/target
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }
java=${JAVA_HOME:+$JAVA_HOME/bin/}java
mkdir -p "$t/classes" "$t/test-classes/com/android/tools"

# 1. jetifier, as AGP's android.enableJetifier: androidx, Play services and Firebase need none
jet=()
for a in "$t"/aar/*/*.aar; do
  [ -f "$a" ] || continue
  case ${a##*/} in androidx.*|com.google.android.*|com.google.firebase.*) continue;; esac
  [ -f "${a%.aar}.jetified" ] && [ "${a%.aar}.jetified" -nt "$a" ] || jet+=("$a" "${a%.aar}.jetified")
done
if [ ${#jet[@]} -gt 0 ]; then
  cat > "$t/jetifier/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] a) {
        Set<FileMapping> m = new LinkedHashSet<>();
        for (int i = 0; i + 1 < a.length; i += 2) m.add(new FileMapping(new File(a[i]), new File(a[i + 1])));
        // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures, dataBindingVersion
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        System.out.println("jetifier: rewrote " + p.transform2(m, true, false).getNumberOfLibsModified() + " of " + m.size() + " libraries");
    }
}
JAVA
  "$java" -cp "$t/jetifier/*" "$t/jetifier/Jetify.java" "${jet[@]}"
fi

# unzip every AAR (its jetified copy if any) into a folder of the same name, once
main_aars=(); test_aars=()
for a in "$t"/aar/*/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; src=$a; [ -f "$d.jetified" ] && src=$d.jetified
  if [ ! -f "$d/AndroidManifest.xml" ] || [ "$src" -nt "$d/AndroidManifest.xml" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$src")
  fi
  case $a in "$t"/aar/test/*) test_aars+=("$d");; *) main_aars+=("$d");; esac
done

# 2. AAR classes onto javac's and surefire's class path
extract() { # <aar dir> <classes dir>
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$j")
  done
  return 0
}
for d in "${main_aars[@]}"; do extract "$d" "$t/classes"; done
for d in "${test_aars[@]}"; do extract "$d" "$t/test-classes"; done
rm -rf "$t"/classes/META-INF/*.SF "$t"/classes/META-INF/*.RSA "$t"/classes/META-INF/*.DSA \
       "$t"/classes/module-info.class "$t"/test-classes/module-info.class

# 3. aapt: the app's res first (it wins), then each AAR's res as an overlay; R for every AAR package
res=(-S "$base/src/main/res")
extra=(de.evlabex.paymentsdk)  # the payment SDK files import their own R
for d in "${main_aars[@]}"; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p")
done
# the AARs' assets merged with the app's (the app's win), as AGP does, into the resources apk
rm -rf "$t/merged-assets"; mkdir -p "$t/merged-assets"
for d in "${main_aars[@]}"; do if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$t/merged-assets/"; fi; done
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$t/merged-assets/"; fi
assets=(-A "$t/merged-assets")
extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay ${extra_csv:+--extra-packages "$extra_csv"} \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_"

# 4. what Robolectric reads to find the manifest, resources and assets
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/merged-assets
android_custom_package=$pkg
EOF
echo "android-prep: ${#main_aars[@]} AARs, ${#test_aars[@]} test-only AARs, R for $pkg + $(printf '%s\n' "${extra[@]}" | sort -u | wc -l) packages"
