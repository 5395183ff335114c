#!/usr/bin/env bash
# Builds the face engine's native stand-in (stubs/native/faceengine.c) with the machine's gcc, one
# copy under each library name that the Java side loads (PhotoProcessor, LunaSDKInitializationExecutor),
# into the folder the tests put on java.library.path. Usage: build_native.sh OUT_DIR JAVA_HOME
set -euo pipefail
here="$(cd "$(dirname "$0")/.." && pwd)"
out="$1"
jdk="$2"
mkdir -p "$out"
for name in c++_shared wrapper flower vlTracker MatchingKernel FaceEngineSDK TrackEngineSDK; do
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/lib$name.so" "$here/stubs/native/faceengine.c" -lm
done
