#!/bin/bash
# The start: builds if needed, starts the router and app-update stand-ins on loopback (their output
# goes to target/standins.log), runs the app under Robolectric through the launcher, which reads
# commands from standard input, and stops the stand-ins when the launcher ends.
# Settings for the stand-ins and the phone are passed on as -D options, e.g. ./start.sh -Drouter.setup=false
set -e
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt < /dev/null >&2
cp="target/test-classes:target/classes:$(cat target/classpath.txt)"
java "$@" -cp "$cp" com.lanrario.standin.RouterStandIn < /dev/null > target/standins.log 2>&1 & router=$!
java "$@" -cp "$cp" com.lanrario.standin.UpdateStandIn < /dev/null >> target/standins.log 2>&1 & update=$!
trap 'kill $router $update 2>/dev/null' EXIT
java "$@" -Drobolectric.usePreinstrumentedJars=false -cp "$cp" com.lanrario.standin.Launcher
