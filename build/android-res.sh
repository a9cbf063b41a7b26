#!/usr/bin/env bash
# Turns the project's AAR dependencies into something javac/kotlinc/Robolectric can use,
# without Gradle and without the Android SDK.  Run by Maven (exec-maven-plugin, phase
# generate-sources) after maven-dependency-plugin:build-classpath wrote the list of .aar files.
#
#   1. unzip every AAR (target/android/aars/<name>/)
#   2. copy each AAR's classes.jar (+ libs/*.jar) contents into target/classes, which is on the
#      compile and test class path of this module
#   3. aapt (Debian's aapt1) compiles app res + every AAR's res against the API 29 framework
#      into target/android/resources.ap_; build/r-java.awk then writes one R.java per library
#      package (symbols from the AAR's R.txt, ids from aapt's R.txt) to
#      target/generated-sources/aapt.  The app's own R is hand-written
#      (src/main/java/<pkg>/R.java): the ids in it are pinned with a public.xml generated from
#      it, and checked against what aapt assigned.
#   4. writes com/android/tools/test_config.properties (Robolectric binary resources).
#
# usage: android-res.sh <basedir> <app-package> <aar-list-file>
set -euo pipefail

BASE=$(cd "$1" && pwd); PKG=$2; LIST=$3; T=${4:-$BASE/target}
OUT="$T/android"; GEN="$T/generated-sources/aapt"
CLASSES="$T/classes"; TCFG="$T/generated-test-resources/android"
MANIFEST="$BASE/src/main/AndroidManifest.xml"; RES="$BASE/src/main/res"; ASSETS="$BASE/src/main/assets"
RJAVA="$BASE/src/main/java/${PKG//.//}/R.java"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

# Debian's aapt (Android 10's aapt1, built for amd64 and arm64 alike) and the API 29 framework.
# As root on a machine without them, install them (set ANDROID_RES_NO_INSTALL=1 to refuse).
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FW" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null && [ -z "${ANDROID_RES_NO_INSTALL:-}" ]; then
    echo "android-res.sh: installing aapt android-framework-res unzip" >&2
    apt-get update -qq >&2 && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >&2
  fi
fi
command -v "$AAPT" >/dev/null && [ -f "$FW" ] || {
  echo "android-res.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: needs unzip (apt-get install -y unzip)" >&2; exit 1; }

mkdir -p "$OUT" "$CLASSES"
# The list is colon-separated (maven-dependency-plugin build-classpath); keep only .aar files.
mapfile -t AARS < <(tr ':' '\n' < "$LIST" | grep '\.aar$' || true)

# Inputs changed (other AAR versions)?  Then start from scratch: stale library classes in
# target/classes would otherwise survive.  (App classes are recompiled anyway.)
STAMP="$OUT/aars.stamp"
if [ ! -f "$STAMP" ] || ! cmp -s "$LIST" "$STAMP"; then
  rm -rf "$OUT/aars" "$CLASSES" "$GEN"
  mkdir -p "$OUT/aars" "$CLASSES"
fi

RES_ARGS=(); ASSET_ARGS=(); RSYMS=()
for aar in "${AARS[@]}"; do
  name=$(basename "$aar" .aar)
  d="$OUT/aars/$name"
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # classes (+ bundled jars) go straight into target/classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # Kotlin finds top-level functions through META-INF/<module>.kotlin_module: two AARs with
      # the same module file name would hide one another's.
      while read -r km; do
        [ -f "$CLASSES/$km" ] && echo "android-res.sh: warning: $name overwrites $km" >&2
      done < <(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true)
      unzip -q -o "$j" -d "$CLASSES"
    done
    # aapt2-only spellings in AAR values that aapt1 rejects:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format="dimension" name="android:translationX"/> inside a styleable (re-declares a
    #  framework attr's format: "Attribute ... has already been defined") -> drop the format
    #  <attr name="riv_corner_radius"/> (roundedimageview, used in a styleable, defined nowhere) -> give its format
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
        -e 's/<id\([[:space:]]\)/<item type="id"\1/g' -e 's/<\/id>/<\/item>/g' \
        -e '/name="android:/s/[[:space:]]format="[^"]*"//' \
        -e 's/<attr name="riv_corner_radius"\/>/<attr format="dimension" name="riv_corner_radius"\/>/'
    fi
    touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  # An AAR's classes.jar has no R class; its R.txt lists the symbols its code uses.
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then
    if [ -s "$d/R.txt" ]; then RSYMS+=("$p $d/R.txt")
    elif [ ! -f "$d/R.txt" ] && [ -d "$d/res" ]; then RSYMS+=("$p ALL"); fi
  fi
done

# public.xml from the hand-written R.java: pins every id the app's code was compiled against.
# R field names have '.' turned into '_' (style "AppTheme.NoActionBar" -> AppTheme_NoActionBar):
# take the real name from the app's values files.
PUB="$OUT/public-res"
rm -rf "$PUB"; mkdir -p "$PUB/values"
declare -A DOTTED=()
if [ -d "$RES" ]; then
  while read -r n; do DOTTED[${n//./_}]=$n; done < <(
    find "$RES" -path '*/values*' -name '*.xml' -exec grep -hoE 'name="[^":]*\.[^":]*"' {} + 2>/dev/null | sed 's/^name="//; s/"$//' | sort -u)
fi
if [ -f "$RJAVA" ]; then
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    # "public static final class layout {" ... "public static int name=2131492892;"
    sed -n -e 's/.*static final class \([a-z_]*\).*/T \1/p' \
           -e 's/.*public static \(final \)\{0,1\}int \([A-Za-z0-9_]*\) *= *\([0-9][0-9]*\);.*/F \2 \3/p' \
           -e 's/.*public static \(final \)\{0,1\}int \([A-Za-z0-9_]*\) *= *0x\([0-9a-fA-F]*\);.*/H \2 \3/p' "$RJAVA" |
    while read -r k a b; do
      case $k in
        T) type=$a ;;
        F) [ "$type" = styleable ] || printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "${DOTTED[$a]:-$a}" "$b" ;;
        H) [ "$type" = styleable ] || printf '  <public type="%s" name="%s" id="0x%s"/>\n' "$type" "${DOTTED[$a]:-$a}" "$b" ;;
      esac
    done
    echo '</resources>'
  } > "$PUB/values/public.xml"
fi

# Every "@+id/x" of every res dir, plus the pinned ids, declared up front as values:
#  - aapt1 resolves "@id/x" in file order, so a forward reference to an "@+id/x" further down
#    the same layout fails ("No resource found that matches the given name");
#  - aapt1 applies <public> before it compiles layouts, so a pinned id that only appears as
#    "@+id/x" would be "Public symbol id/x declared here is not defined".
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' "$RES" "$OUT"/aars/*/res 2>/dev/null | sed 's|@+id/||'
    [ -f "$PUB/values/public.xml" ] && sed -n 's/.*<public type="id" name="\([^"]*\)".*/\1/p' "$PUB/values/public.xml"
  } | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'
} > "$PUB/values/ids.xml"

APP_ASSETS=(); [ -d "$ASSETS" ] && APP_ASSETS=(-A "$ASSETS")
rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions" "$CLASSES/META-INF/MANIFEST.MF"
rm -rf "$OUT/r-app"; mkdir -p "$OUT/r-app"
# -S order = priority: the first directory wins (later ones are overlays of lower priority).
"$AAPT" package -f -m \
  -M "$MANIFEST" \
  -I "$FW" \
  -S "$PUB" -S "$RES" "${RES_ARGS[@]}" \
  "${APP_ASSETS[@]}" "${ASSET_ARGS[@]}" \
  --auto-add-overlay \
  -J "$OUT/r-app" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# One R class per library package, holding the symbols of that library's R.txt with the ids
# aapt just assigned (what the Android Gradle plugin does too).  aapt's own --extra-packages
# would put all ~5000 symbols, with javadoc, into every one of ~50 packages (~120 MB of Java).
rm -rf "$GEN"; mkdir -p "$GEN"
printf '%s\n' "${RSYMS[@]}" | sort -u | awk '{f[$1]=f[$1] " " $2} END {for (p in f) print p f[p]}' |
while read -r p files; do
  [[ " $files " == *" ALL "* ]] && files="$OUT/R.txt"
  mkdir -p "$GEN/${p//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$p" -f "$(dirname "$0")/r-java.awk" "$OUT/R.txt" $files > "$GEN/${p//.//}/R.java"
done

# The app package's R comes from src/main/java (hand-written); aapt's copy stays in r-app/.
if [ -f "$RJAVA" ]; then
  # Every id in the hand-written R must be what aapt assigned (R.txt: "int layout main 0x7f0c001c").
  sed -n 's/<public type="\([^"]*\)" name="\([^"]*\)" id="\([^"]*\)"\/>/\1 \2 \3/p' "$PUB/values/public.xml" |
    awk '{ gsub(/\./, "_", $2); print }' > "$OUT/pinned.txt"
  awk 'NR==FNR { if ($1=="int") got[$2" "$3]=tolower($4); next }
       { k=$1" "$2; if (!(k in got)) { print "  missing: " k; bad++ }
         else if (got[k] != tolower($3)) { print "  moved: " k " wanted " $3 " got " got[k]; bad++ } }
       END { exit bad>0 }' "$OUT/R.txt" "$OUT/pinned.txt" \
    || { echo "android-res.sh: aapt did not keep the ids of $RJAVA" >&2; exit 1; }
fi

mkdir -p "$TCFG/com/android/tools"
cat > "$TCFG/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
cp "$LIST" "$STAMP"
echo "android-res.sh: ${#AARS[@]} AARs, $(find "$GEN" -name R.java | wc -l) library R classes, $(wc -l < "$OUT/R.txt") symbols"
