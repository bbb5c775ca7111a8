#!/usr/bin/env bash
# Starts the app as Android does (Pinload, then MainActivity) under Robolectric and writes a PNG of
# the screen to target/screen.png. Given a text, the app starts as a share of it (text/plain); given
# a folder after it, the download API's stand-in answers the text's link with the folder's post.json.
set -euo pipefail
folder="$(if [ -n "${2:-}" ]; then realpath "$2"; fi)"
cd "$(dirname "$0")/.."
[ -f target/android/resources.ap_ ] || python3 scripts/android-prepare.py
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.text="${1:-}" -Dstart.folder="$folder" -Dstart.png="${START_PNG:-target/screen.png}"
