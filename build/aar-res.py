#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ to target/aar-res/<name>/ in a form that Debian's aapt (Android 10)
reads: <id> tags become <item type="id">, <macro> tags go, an attr that a styleable names twice is
named once, and what names framework attributes newer than Android 10 is left out. Prints the
-S arguments and the packages for aapt."""
import os, re, shutil, subprocess, sys
FW = '/usr/share/android-framework-res/framework-res.apk'
root = 'target/aar'
out = 'target/aar-res'
known = set()
dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x01[0-9a-f]{6} android:(\w+)/(\w+)', dump):
    known.add((m.group(1), m.group(2)))
ref = re.compile(r'[?@]\+?(?:\*?android:)(\w+)/(\w+)|[?@]android:(\w+)')
# framework attributes whose values in the libraries are newer than Android 10's
NEWER_VALUES = {'windowLayoutInDisplayCutoutMode'}

def unknown_ref(text):
    for m in re.finditer(r'([?@])\*?android:(?:(\w+)/)?(\w+)', text):
        t = m.group(2) or ('attr' if m.group(1) == '?' else None)
        if t and (t, m.group(3)) not in known:
            return True
    for m in re.finditer(r'name="android:(\w+)"', text):
        if ('attr', m.group(1)) not in known:
            return True
    return False

def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<macro\b[^>]*/>|<macro\b.*?</macro>', '', text, flags=re.S)
    def styleable(m):
        seen = set(); lines = []
        for part in re.split(r'(?=<attr\b)', m.group(0)):
            n = re.match(r'<attr (?:format="[^"]*" )?name="([^"]+)"\s*/>', part)
            if n:
                attr = n.group(1)
                if attr in seen:
                    part = part[n.end():]
                elif unknown_ref('name="%s"' % attr):
                    # a framework attribute newer than Android 10: a local attr of the same R name
                    compat.add(attr.replace(':', '_'))
                    part = '<attr name="%s"/>' % attr.replace(':', '_') + part[n.end():]
                elif attr.startswith('android:'):
                    part = '<attr name="%s"/>' % attr + part[n.end():]
                seen.add(attr)
            lines.append(part)
        return ''.join(lines)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    # items and whole style entries that name unknown framework attributes
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: '' if ('attr', m.group(1)) not in known or m.group(1) in NEWER_VALUES
                  else m.group(0), text, flags=re.S)
    def entry(m):
        return '' if unknown_ref(m.group(0)) else m.group(0)
    text = re.sub(r'<(color|dimen|string|integer|bool|item|drawable)\b[^>]*>[^<]*</\1>', entry, text)
    return text

macros = {}
for name in sorted(os.listdir(root)):
    v = os.path.join(root, name, 'res', 'values', 'values.xml')
    if os.path.exists(v):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(v, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

def expand(text):
    for _ in range(5):
        text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

def fix_other(text):
    text = re.sub(r'@id/', '@+id/', text)
    return re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: '' if ('attr', m.group(1)) not in known else m.group(0), text)

compat = set()
args, pkgs = [], []
for name in sorted(os.listdir(root)):
    src = os.path.join(root, name, 'res')
    if not os.path.isdir(src):
        continue
    dst = os.path.join(out, name, 'res')
    if not os.path.exists(os.path.join(out, name, '.done')):
        shutil.rmtree(os.path.join(out, name), ignore_errors=True)
        for d, _, files in os.walk(src):
            rel = os.path.relpath(d, src)
            v = re.search(r'-v(\d+)', rel)
            if v and int(v.group(1)) > 29:  # newer than the framework that aapt knows
                continue
            for f in files:
                p = os.path.join(d, f)
                text = None
                if f.endswith('.xml'):
                    text = expand(open(p, encoding='utf-8').read())
                    if rel.startswith('values'):
                        text = fix_values(text)
                    else:
                        text = fix_other(text)
                        if unknown_ref(text):
                            continue
                os.makedirs(os.path.join(dst, rel), exist_ok=True)
                if text is None:
                    shutil.copy(p, os.path.join(dst, rel, f))
                else:
                    open(os.path.join(dst, rel, f), 'w', encoding='utf-8').write(text)
        os.makedirs(os.path.join(out, name), exist_ok=True)
        open(os.path.join(out, name, '.done'), 'w').close()
    if os.path.isdir(dst):
        args += ['-S', dst]
        man = open(os.path.join(root, name, 'AndroidManifest.xml')).read()
        pkgs.append(re.search(r'package="([^"]+)"', man).group(1))
if compat or not os.path.exists(os.path.join(out, '_compat')):
    os.makedirs(os.path.join(out, '_compat', 'res', 'values'), exist_ok=True)
    names = sorted(compat) or sorted(re.findall(r'name="(android_\w+)"', open(
        os.path.join(out, '_compat', 'res', 'values', 'attrs.xml')).read()) if os.path.exists(
        os.path.join(out, '_compat', 'res', 'values', 'attrs.xml')) else [])
    open(os.path.join(out, '_compat', 'res', 'values', 'attrs.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        + ''.join('    <attr name="%s"/>\n' % a for a in names) + '</resources>\n')
args += ['-S', os.path.join(out, '_compat', 'res')]
print(' '.join(args))
print(':'.join(sorted(set(pkgs))))
