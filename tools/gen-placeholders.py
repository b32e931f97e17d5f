#!/usr/bin/env python3
"""Run by hand: writes a small solid-colour PNG for every R.mipmap / R.drawable name (and @mipmap/,
@drawable/ in layouts) that no resource folder, the stubs' or a library's, holds yet. The colour comes
from the name, so two states of one control (ic_x_select / ic_x_normal) differ; shapes alternate between
a filled square and a filled circle. Needs the unpacked AARs in target/aar (one `mvn initialize`)."""
import glob, hashlib, os, re, struct, zlib

def png(path, rgb, circle, size=24):
    rows = []
    for y in range(size):
        row = b'\0'
        for x in range(size):
            inside = not circle or (x - size / 2 + .5) ** 2 + (y - size / 2 + .5) ** 2 <= (size / 2) ** 2
            row += bytes(rgb + (255,)) if inside else b'\0\0\0\0'
        rows.append(row)
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(b''.join(rows))) + chunk(b'IEND', b''))
    with open(path, 'wb') as f:
        f.write(data)

names = {'mipmap': set(), 'drawable': set()}
for p in glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('stubs/java/**/*.java', recursive=True):
    for kind, n in re.findall(r'\bR\.(mipmap|drawable)\.(\w+)', open(p, encoding='utf-8').read()):
        names[kind].add(n)
for p in glob.glob('src/main/res/**/*.xml', recursive=True) + glob.glob('stubs/res/**/*.xml', recursive=True):
    for kind, n in re.findall(r'@(mipmap|drawable)/(\w+)', open(p, encoding='utf-8').read()):
        names[kind].add(n)
have = set()
for d in glob.glob('src/main/res/*/') + glob.glob('stubs/res/*/') + glob.glob('target/aar/*/res/*/'):
    kind = os.path.basename(d.rstrip('/')).split('-')[0]
    if kind in names:
        have |= {(kind, os.path.splitext(os.path.splitext(f)[0])[0]) for f in os.listdir(d)}
made = 0
for kind in names:
    os.makedirs('src/main/res/%s' % kind, exist_ok=True)
    for n in sorted(names[kind]):
        if (kind, n) in have:
            continue
        h = hashlib.md5(n.encode()).digest()
        rgb = tuple(60 + b % 150 for b in h[:3])
        png('src/main/res/%s/%s.png' % (kind, n), rgb, h[3] % 2 == 1)
        made += 1
print(made, 'placeholders written')
