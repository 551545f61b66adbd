#!/usr/bin/env bash
# Runs in generate-sources (called by exec-maven-plugin, after maven-dependency-plugin copied
# every AAR into target/aar-files/main and target/aar-files/test, in repository layout).
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (test-scope AARs into
#     target/test-classes), the only folders Maven's compiler and Surefire already have on
#     their class paths;
#  2. runs aapt (aapt1) once over the app's res/ plus every AAR's res/, writing R.java for the
#     app and for every library package (same ids everywhere) and the resources apk;
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
# Usage: android-res.sh <project basedir> <build directory>
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
TARGET=$2
mkdir -p "$TARGET"
TARGET=$(cd "$TARGET" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
CFG=$TARGET/test-classes/com/android/tools/test_config.properties
STAMP=$TARGET/android-res.stamp

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip is much quicker than a JVM per archive; the JDK's jar is the fallback.
extract() { # <archive> (into the current folder)
  if command -v unzip >/dev/null; then unzip -qo "$1"; else jar xf "$1"; fi
}

# maven-dependency-plugin copied each AAR to target/aar-files/{main,test}/<repository layout>/x.aar;
# unzip each into target/aars/{main,test}/<same path without .aar>/ once.
unpack_aars() { # <scope>
  local src=$TARGET/aar-files/$1 dst=$TARGET/aars/$1 f rel out
  [ -d "$src" ] || return 0
  while IFS= read -r f; do
    rel=${f#"$src"/}; out=$dst/${rel%.aar}
    if [ ! -f "$out/classes.jar" ] || [ "$f" -nt "$out/classes.jar" ]; then
      rm -rf "$out"; mkdir -p "$out"
      (cd "$out" && extract "$f")
    fi
  done < <(find "$src" -name '*.aar' | sort)
}
# Every unpacked AAR is a folder holding classes.jar (libs/ may hold more jars).
aar_dirs() {
  [ -d "$1" ] || return 0
  find "$1" -name classes.jar -not -path '*/libs/*' -printf '%h\n' | sort
}

# Skip all work when nothing changed since the last run (warm builds).
inputs_newer() {
  [ -f "$STAMP" ] && [ -f "$APK" ] && [ -f "$CFG" ] && [ -d "$GEN" ] || return 0
  [ -n "$(find "$MANIFEST" "$APP_RES" "$APP_ASSETS" "$BASEDIR/pom.xml" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ] && return 0
  [ -n "$(find "$TARGET/aar-files" -newer "$STAMP" -print -quit 2>/dev/null)" ] && return 0
  [ -d "$TARGET/classes/android" ] || return 0
  return 1
}
if ! inputs_newer; then
  echo "[android-res] up to date"
  exit 0
fi

# 1. AAR classes onto the class paths.
unpack_aars main
unpack_aars test
extract_jars() { # <aar dir> <dest>
  mkdir -p "$2"
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    (cd "$2" && extract "$jar" && rm -f META-INF/MANIFEST.MF)
  done
}
n=0
for d in $(aar_dirs "$TARGET/aars/main"); do extract_jars "$d" "$TARGET/classes"; n=$((n+1)); done
t=0
for d in $(aar_dirs "$TARGET/aars/test"); do extract_jars "$d" "$TARGET/test-classes"; t=$((t+1)); done

# 2. One aapt run. -S order is priority (first wins): the app, then third-party AARs, then the
# support library and architecture components (so a library may override support resources).
RES_ARGS=(-S "$APP_RES")
PKGS=()
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
ordered() {
  aar_dirs "$TARGET/aars/main" | grep -v -e '/com/android/support/' -e '/android/arch/' -e '/androidx/' || true
  aar_dirs "$TARGET/aars/main" | grep -e '/com/android/support/' -e '/android/arch/' -e '/androidx/' || true
}
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
for d in $(ordered); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
EXTRA_ARGS=()
[ -n "$EXTRA" ] && EXTRA_ARGS=(--extra-packages "$EXTRA")

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" "${EXTRA_ARGS[@]}" \
  --output-text-symbols "$TARGET" \
  -F "$APK"

# 3. Robolectric reads this from the test class path (binary resources mode).
mkdir -p "$(dirname "$CFG")"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$APK"
  [ -d "$APP_ASSETS" ] && echo "android_merged_assets=$APP_ASSETS"
  echo "android_custom_package=$APP_PKG"
} > "$CFG"

touch "$STAMP"
echo "[android-res] $n AARs ($t test-scope) unpacked, $((${#RES_ARGS[@]}/2)) res dirs, R for $APP_PKG and $(printf '%s\n' "${PKGS[@]}" | sort -u | grep -c .) library packages"
