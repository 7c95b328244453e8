#!/usr/bin/env bash
# Unpack AARs, put their classes on the class path and compile app + AAR resources with aapt (v1).
# Called by exec-maven-plugin at generate-sources, after maven-dependency-plugin:copy has put
# every AAR at <build>/aar/<groupId>.<artifactId>.aar (and test-only ones under <build>/aar-test/).
#
# usage: android-res.sh <basedir> <builddir>
#   outputs: <builddir>/aar/<name>/...          (each AAR unzipped: classes.jar, res/, R.txt, manifest)
#            <builddir>/classes/                (every AAR's classes.jar and libs/*.jar extracted)
#            <builddir>/aar-test/<name>/classes.jar  (test-only AARs, for surefire's additionalClasspathElements)
#            <builddir>/android/resources.ap_   (compiled manifest + resources.arsc + res/)
#            <builddir>/android/R.txt           (every symbol with its final id)
#            <builddir>/android/aapt-command.txt
#            <builddir>/generated-sources/r/    (R.java for the app and for each AAR package)
#   env:     LIB_R=rtxt (default): a library's R class holds the symbols of its R.txt (build/lib-r.awk);
#            LIB_R=extra-packages: aapt writes a full copy of the app's R for every library package.
#            AAPT, ANDROID_FRAMEWORK_RES: other aapt binary / framework resource APK for -I.
#   needs:   Debian packages aapt, android-framework-res, unzip
set -euo pipefail
base=$1
build=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt_bin=${AAPT:-aapt}
manifest=$base/src/main/AndroidManifest.xml
out=$build/android
gen=$build/generated-sources/r

command -v "$aapt_bin" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }

# 1. unzip AARs; extract main AARs' classes into target/classes (on javac's and surefire's paths)
classes=$build/classes
mkdir -p "$classes"
for d in "$build/aar" "$build/aar-test"; do
  for f in "$d"/*.aar; do
    [ -e "$f" ] || continue
    x=${f%.aar}
    rm -rf "$x"; mkdir -p "$x"
    unzip -q -o "$f" -d "$x"
    if [ "$d" = "$build/aar" ]; then
      for j in "$x/classes.jar" "$x"/libs/*.jar; do
        [ -f "$j" ] || continue
        # exit status 11: "excluded filename not matched" (a jar without META-INF)
        unzip -qq -o "$j" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
      done
    fi
  done
done

# 2. resources
rm -rf "$out" "$gen"
mkdir -p "$out/lib-res" "$out/assets" "$gen"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$out/assets/"; fi

res_args=(-S "$base/src/main/res")   # app resources first: the first -S wins on duplicates
pkgs=()      # packages that get a full R.java copy from aapt (--extra-packages)
rtxt_libs=() # "package<TAB>R.txt" of libraries whose R class is written from their R.txt
lib_r=${LIB_R:-rtxt}   # rtxt (default) or extra-packages (every library gets aapt's full R copy)
for lib in "$build"/aar/*/; do
  lib=${lib%/}
  name=$(basename "$lib")
  [ -f "$lib/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    cp -r "$lib/res" "$out/lib-res/$name"
    res_args+=(-S "$out/lib-res/$name")
  fi
  # an R class is needed for every library whose classes may use its own R (it has res or R.txt)
  if [ -s "$lib/R.txt" ] && [ "$lib_r" = rtxt ]; then
    rtxt_libs+=("$pkg"$'\t'"$lib/R.txt")
  elif [ -s "$lib/R.txt" ]; then
    pkgs+=("$pkg")
  elif [ -d "$lib/res" ] && [ -f "$lib/classes.jar" ] &&
       unzip -p "$lib/classes.jar" | LC_ALL=C grep -ac "${pkg//.//}/R\\\$" >/dev/null; then
    pkgs+=("$pkg")   # res but no R.txt (e.g. Play Core): a full copy, only if its classes use their R
  fi
done

# aapt v1 rejects a format= on an android: attr inside <declare-styleable>
# ("Attribute "android:alpha" has already been defined", constraintlayout 2.x); aapt2 ignores it.
{ grep -rlE '<attr format="[^"]*" name="android:' "$out/lib-res" || true; } | while read -r f; do
  sed -i -E 's/<attr format="[^"]*" name="(android:[A-Za-z_]+)"\/>/<attr name="\1"\/>/g' "$f"
done

# aapt v1 knows no <id name="..."/> (aapt2's short form, lifecycle/savedstate 2.3+): write it as <item type="id" .../>
{ grep -rl '<id name=' "$out/lib-res" || true; } | while read -r f; do
  sed -i -E 's/<id name="([A-Za-z0-9_]+)"[ ]*\/>/<item type="id" name="\1"\/>/g' "$f"
done

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
cmd=("$aapt_bin" package -f -m --auto-add-overlay
  -M "$manifest"
  -I "$fw"
  "${res_args[@]}"
  -A "$out/assets"
  ${extra[@]+"${extra[@]}"}
  -J "$gen"
  --output-text-symbols "$out"
  -F "$out/resources.ap_")
printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"; echo >> "$out/aapt-command.txt"
"${cmd[@]}"

# 3. library R classes from their R.txt, valued from the app's R.txt (aapt --output-text-symbols)
for entry in ${rtxt_libs[@]+"${rtxt_libs[@]}"}; do
  pkg=${entry%%$'\t'*}
  rtxt=${entry#*$'\t'}
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" -f "$base/build/lib-r.awk" "$out/R.txt" "$rtxt" > "$gen/${pkg//.//}/R.java"
done
