#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR's classes.jar (and libs/*.jar) into
# target/classes, and its res/ and manifest into target/aar/<name>/ for aapt.
set -e
cd "$(dirname "$0")/.."
out=target/classes
mkdir -p "$out" target/aar
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar/$name
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' -d "$out" 2>/dev/null || true
  done
  touch "$dir/.done"
done
