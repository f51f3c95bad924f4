#!/usr/bin/env python3
"""Moves every source file left out in src/excluded/java (not a second file of a taken name, such as
ActionHandler.2.java) whose path is free in src/main/java back, then lets build/exclude.py move out
again what still fails. Run from the project's root."""
import os, re, subprocess
MAIN, OUT = 'src/main/java/', 'src/excluded/java/'
names = set()
for root, _, fs in os.walk(MAIN):
    for f in fs:
        names.add(os.path.join(os.path.relpath(root, MAIN), f.split('.')[0]))
moved = 0
for root, _, fs in os.walk(OUT):
    for f in fs:
        if not f.endswith(('.java', '.kt')) or re.search(r'\.\d+\.(java|kt)$', f):
            continue
        rel = os.path.join(os.path.relpath(root, OUT), f)
        if os.path.join(os.path.dirname(rel), f.split('.')[0]) in names:
            continue
        os.renames(OUT + rel, MAIN + rel); moved += 1
subprocess.run(['git', 'add', '-A', MAIN, OUT], check=True)
print('moved back', moved, flush=True)
