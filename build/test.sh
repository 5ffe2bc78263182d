#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and the Android 10 framework-res.apk it packages against),
# then builds the app and runs its Robolectric tests. Java 17 and Maven are expected on the machine.
set -e
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    SUDO=$([ "$(id -u)" = 0 ] || echo sudo)
    $SUDO apt-get update
    $SUDO apt-get install -y aapt android-framework-res
fi
cd "$(dirname "$0")/.."
mvn -B test "$@"
