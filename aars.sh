#!/usr/bin/env bash
# Unpacks the classes.jar of each AAR that pom.xml names as a system-scoped dependency into
# target/aars/<name>/classes.jar (the dependency's systemPath). Maven resolves those paths before
# any plugin runs, so this goes first: sh aars.sh && mvn test
set -eu
cd "$(dirname "$0")"
python3 - <<'PY' | while read -r gav dir; do
import re
pom = open('pom.xml').read()
for dep in re.findall(r'<dependency>(.*?)</dependency>', pom, re.S):
    path = re.search(r'<systemPath>\$\{aars\}/([^/<]+)/classes.jar</systemPath>', dep)
    if path:
        g, a, v = (re.search(rf'<{t}>(.*?)</{t}>', dep).group(1) for t in ('groupId', 'artifactId', 'version'))
        v = re.sub(r'\$\{(.*?)\}', lambda m: re.search(rf'<{m.group(1)}>(.*?)</', pom).group(1), v)
        print(f'{g}:{a}:{v}:aar', path.group(1))
PY
  out=target/aars/$dir
  [ -s "$out/classes.jar" ] && continue
  mkdir -p "$out"
  mvn -q dependency:copy -Dartifact="$gav" -DoutputDirectory="$out" -Dmdep.stripVersion=true
  unzip -q -o "$out"/*.aar classes.jar -d "$out"
done
