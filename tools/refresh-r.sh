#!/usr/bin/env bash
# Regenerates com.redmond.R from src/main/res (aapt) and compiles it into target/classes, so that
# tools/check.sh sees new resources. Serialised with a lock; prints aapt's errors.
set -u
cd "$(dirname "$0")/.."
exec 9>/tmp/refresh-r.lock
flock 9
mvn -B -q -o generate-sources 2>&1 | grep -E '\[exec\]|ERROR' | grep -v 'Help 1\|re-run\|full stack\|For more\|^\[ERROR\] *$' | head -40
javac -nowarn -d target/classes -cp target/classes target/generated-sources/r/com/redmond/R.java 2>&1 | head -5
