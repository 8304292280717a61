#!/usr/bin/env bash
# Starts the app under Robolectric against the stub server; draws its screen where Robolectric's
# native graphics exist (x86_64).
cd "$(dirname "$0")/.."
graphics=()
[ "$(uname -m)" = x86_64 ] && graphics=(-Drobolectric.graphicsMode=NATIVE -DargLine="-Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=NATIVE")
exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${graphics[@]}"
