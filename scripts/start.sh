#!/usr/bin/env bash
# Starts the app as Android does (Pinload, then MainActivity) under Robolectric and writes a PNG of
# the screen to target/screen.png. Given a text, the app starts as a share of it (text/plain).
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/android/resources.ap_ ] || python3 scripts/android-prepare.py
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.text="${1:-}" -Dstart.png="${START_PNG:-target/screen.png}"
