#!/usr/bin/env python3
"""Moves the project's source files that don't compile to src/excluded/java (git mv), with the files
that refer to them, and repeats until src/main/java compiles. Run from the project's root."""
import os, re, subprocess, sys, collections
MAIN, OUT = 'src/main/java/', 'src/excluded/java/'
ERR = re.compile(r'\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))(?::\[|:\d)')
STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)
TOK = re.compile(r'[A-Za-z_$][\w$]*')

def scan():
    info = {}
    for root, _, files in os.walk(MAIN):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = pkg.group(1) if pkg else ''
            imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', text, re.M))
            body = STRIP.sub(' ', text)
            names = {os.path.splitext(f)[0]}
            if f.endswith('.kt'):
                names |= set(re.findall(r'^(?:[a-z]+\s+)*(?:class|interface|object|typealias)\s+([A-Z]\w*)', body, re.M))
            info[path] = (pkg, imports, set(TOK.findall(body)), names)
    return info

def dependents(info, gone):
    """Files that name a class of a file in `gone`, by import, by full name or in its package."""
    by_pkg = collections.defaultdict(set)
    fq = set()
    for g in gone:
        pkg, _, _, names = info[g]
        for n in names:
            by_pkg[pkg].add(n)
            fq.add(pkg + '.' + n)
    pkgs = {p for p in by_pkg}
    hit = set()
    for path, (pkg, imports, toks, _) in info.items():
        if path in gone:
            continue
        if any(i in fq or (i.endswith('.*') and i[:-2] in pkgs) for i in imports):
            hit.add(path); continue
        if pkg in by_pkg:
            shadowed = {i.rsplit('.', 1)[-1] for i in imports}
            if (by_pkg[pkg] - shadowed) & toks:
                hit.add(path)
    return hit

def move(paths):
    for p in paths:
        os.renames(p, OUT + p[len(MAIN):])
    subprocess.run(['git', 'add', '-A', MAIN, OUT], check=True)

def main():
    for rnd in range(100):
        r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        open('target/exclude-%d.log' % rnd, 'w').write(log)
        if r.returncode == 0:
            print('compiles'); return 0
        bad = {os.path.relpath(m) for m in ERR.findall(log)}
        bad = {b for b in bad if b.startswith(MAIN)}
        if not bad:
            print(log[-5000:]); return 1
        info = scan()
        gone = set(bad)
        while True:
            more = dependents(info, gone) - gone
            if not more:
                break
            gone |= more
        print(f'pass {rnd}: {len(bad)} fail, {len(gone) - len(bad)} refer to them', flush=True)
        move(gone)
    return 1

if __name__ == '__main__':
    sys.exit(main())
