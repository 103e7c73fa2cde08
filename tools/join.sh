#!/usr/bin/env bash
# Moves first-commit paths from src/pending/java back into src/main/java (git mv), same relative path.
set -eu
cd "$(dirname "$0")/.."
for f in "$@"; do
  f=${f#src/pending/java/}
  mkdir -p "src/main/java/$(dirname "$f")"
  git mv "src/pending/java/$f" "src/main/java/$f"
done
