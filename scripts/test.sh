#!/usr/bin/env bash
# Installs what the build needs, builds and runs every test.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res
fi
python3 scripts/android-prepare.py
mvn -B test
