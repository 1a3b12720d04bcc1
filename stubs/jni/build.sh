#!/bin/sh
# Builds the JNI stand-ins of this folder (one lib<name>.so per <name>.c) with the machine's gcc,
# so they load on whatever it runs on, x86 or Arm.
#   stubs/jni/build.sh OUT_DIR [JAVA_HOME]
set -e
out=${1:?usage: build.sh OUT_DIR [JAVA_HOME]}
jdk=${2:-$JAVA_HOME}
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out"
for src in "$here"/*.c; do
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/lib$(basename "$src" .c).so" "$src"
done
