#!/usr/bin/env bash
# Starts the app: the stubs of its feed and YouTube hosts (stubs/proxy.py), then the launcher
# activity under Robolectric (LaunchExample), which prints the texts on its screen and writes
# target/launch-screen.png.
set -euo pipefail
cd "$(dirname "$0")"
python3 stubs/proxy.py --port 18080 &
stub=$!
trap 'kill "$stub"' EXIT
mvn -q -B test -Dtest=LaunchExample
