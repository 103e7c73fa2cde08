#!/usr/bin/env bash
# Compile-checks sources against the last `mvn compile` (target/classes) without touching target/:
#   tools/check.sh OUTDIR PATH...   (PATH: .kt/.java files or folders, e.g. under src/pending/java)
# Kotlin first (seeing the Java sources), then javac; errors go to stdout. Exit 0 when both compile.
set -u
cd "$(dirname "$0")/.."
out=$1; shift
rm -rf "$out"; mkdir -p "$out/kt" "$out/java"
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp="target/classes:target/test-classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)"
find "$@" -name '*.kt' > "$out/kt.list"; find "$@" -name '*.java' > "$out/java.list"
K=~/.m2/repository/org/jetbrains/kotlin
kc="$(ls ~/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar):$(ls ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/kotlinx-coroutines-core-jvm-1.*.jar | tail -1):$K/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar:$K/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar:$K/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$(ls ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1)"
rc=0
if [ -s "$out/kt.list" ]; then
  java -Xmx2g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xnullability-annotations=@android.annotation:warn -api-version 1.9 -Xfriend-paths=target/classes -module-name recipes-app -nowarn -cp "$cp" -d "$out/kt" \
    $(cat "$out/kt.list") $(cat "$out/java.list") 2>&1 | grep -v '^warning' || true
  [ -n "$(ls -A "$out/kt")" ] || rc=1
fi
if [ -s "$out/java.list" ]; then
  javac -nowarn -encoding UTF-8 -proc:none -Xmaxerrs 500 -cp "$out/kt:$cp" -d "$out/java" @"$out/java.list" 2>&1 | grep -v '^Note:' || true
  [ -n "$(find "$out/java" -name '*.class' | head -1)" ] || rc=1
fi
exit $rc
