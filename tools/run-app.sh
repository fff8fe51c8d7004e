#!/usr/bin/env bash
# Starts the server of stubs/server and the app from its launcher under Robolectric, and prints each
# screen. Actions come from standard input (see src/test/java/com/zy/parent/run/LauncherSession.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q install -DskipTests
exec mvn -B -q -pl app exec:java
