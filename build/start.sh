#!/bin/bash
# The start command: starts the config server from stubs/ on this machine, then runs the app in
# Robolectric from its launcher activity (launcher/.../AppLauncher.java).
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/ConfigServer.java 18089 &
server=$!
trap 'kill $server' EXIT
for i in $(seq 100); do (echo > /dev/tcp/127.0.0.1/18089) 2>/dev/null && break; sleep 0.2; done
mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
