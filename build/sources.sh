#!/usr/bin/env bash
# Lays out the sources that are compiled: src/main/java and stubs/src, less the pom's exclude list
# (property excluded.sources: paths relative to either root; words that are not .kt/.java paths are
# headings), into <build-dir>/src-filtered; writes BuildConfig (BASE_URL = the pom's backend.url,
# CHART_URL = its chart.url).
# usage: sources.sh <basedir> <build-dir> <app-package> <backend-url> <excluded list> <chart-url>
set -euo pipefail
BASE=$1; T=$2; PKG=$3; URL=$4; EXCLUDED=${5:-}; CHART=${6:-$URL}
OUT="$T/src-filtered"
rm -rf "$OUT"; mkdir -p "$OUT"
for root in "$BASE/src/main/java" "$BASE/stubs/src"; do
  [ -d "$root" ] && cp -r "$root/." "$OUT/"
done
n=0
for f in $EXCLUDED; do
  case $f in *.kt|*.java) ;; *) continue ;; esac
  if [ -e "$OUT/$f" ]; then rm -f "$OUT/$f"; n=$((n+1)); else echo "sources.sh: excluded file not found: $f" >&2; fi
done
CFG="$T/generated-sources/buildconfig/${PKG//.//}"
mkdir -p "$CFG"
cat > "$CFG/BuildConfig.java" <<JAVA
package $PKG;

/** Written by build/sources.sh from the pom's properties. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$PKG";
  /** The app's API server: the backend replacement in stubs/ listens here. */
  public static final String BASE_URL = "$URL";
  /** The QR chart service the member card and vouchers load from: the backend replacement draws the pictures. */
  public static final String CHART_URL = "$CHART";
}
JAVA
echo "sources.sh: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files, $n excluded"
