#!/usr/bin/env python3
"""Run by hand when the root list below changes: walks the POMs of the Android libraries as Gradle
would (highest requested version wins, [x,x] read as x, <packaging> decides aar or jar, repeat until
stable) and writes the flat dependency block of pom.xml between the GENERATED markers.
POMs come from the local Maven repository; missing ones are fetched with Maven itself."""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOTS = """
androidx.annotation:annotation:1.8.1 androidx.appcompat:appcompat:1.6.1 androidx.core:core:1.10.1
androidx.fragment:fragment:1.6.2 androidx.recyclerview:recyclerview:1.3.2 androidx.viewpager:viewpager:1.0.0
androidx.viewpager2:viewpager2:1.0.0 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0
androidx.constraintlayout:constraintlayout:2.1.4 androidx.cardview:cardview:1.0.0
androidx.drawerlayout:drawerlayout:1.1.1 androidx.coordinatorlayout:coordinatorlayout:1.2.0
androidx.exifinterface:exifinterface:1.3.6 com.google.android.material:material:1.6.0
com.google.android.flexbox:flexbox:3.0.0 com.jakewharton:butterknife:10.2.3
com.github.zcweng:switch-button:0.0.3 com.diegocarloslima:fgelv:0.1.2
io.github.lucksiege:pictureselector:v2.7.3-rc05 io.github.youth5201314:banner:2.2.2
com.tencent.tbs:tbssdk:44286 com.alipay.sdk:alipaysdk-android:15.8.12
com.tencent.mm.opensdk:wechat-sdk-android:6.8.0 cn.jzvd:jiaozivideoplayer:7.4.2
com.makeramen:roundedimageview:2.3.0 org.java-websocket:Java-WebSocket:1.5.7
io.github.h07000223:flycoTabLayout:3.0.0 com.ashokvarma.android:bottom-navigation-bar:2.2.0
com.soundcloud.android:android-crop:1.0.1 com.orhanobut:logger:2.2.0 com.google.zxing:core:3.5.3
org.greenrobot:eventbus:3.2.0 org.greenrobot:greendao:3.3.0 com.google.code.gson:gson:2.10.1
com.squareup.okhttp3:okhttp:3.14.9 com.squareup.retrofit2:retrofit:2.9.0
com.squareup.retrofit2:adapter-rxjava2:2.9.0 com.squareup.retrofit2:converter-gson:2.9.0
io.reactivex.rxjava2:rxjava:2.2.21 io.reactivex.rxjava2:rxandroid:2.1.1
com.github.bumptech.glide:glide:4.16.0 org.jsoup:jsoup:1.14.3
org.jetbrains.kotlin:kotlin-stdlib:2.2.10 org.jetbrains.kotlin:kotlin-stdlib-jdk7:2.2.10
org.jetbrains.kotlin:kotlin-stdlib-jdk8:2.2.10
""".split()
PINS = {'com.squareup.okio:okio': '1.17.2'}
PIN_GROUPS = {'androidx.lifecycle': '2.6.1'}
SKIP = re.compile(r'^(androidx\.camera|com\.android\.support|junit|org\.robolectric|org\.hamcrest)[:.]')
REPO = os.path.expanduser('~/.m2/repository')


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                   '<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   '</exclusion></exclusions></dependency>' % x for x in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId>'
                '<version>1</version><dependencies>%s</dependencies></project>' % deps)
    subprocess.run(['mvn', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'], check=False)
    for x in gavs:
        if not os.path.exists(pom_path(*x)):  # fetch one by one to find the one that fails
            subprocess.run(['mvn', '-q', 'dependency:get', '-Dtransitive=false', '-Dartifact=%s:%s:%s:pom' % x])


def strip(t):
    return re.sub(r'\{.*?\}', '', t)


def parse(g, a, v, seen=None):
    """(packaging, [(g, a, v)]) with properties and dependencyManagement of the parents applied."""
    fetch([(g, a, v)])
    root = ET.parse(pom_path(g, a, v)).getroot()
    for el in root.iter():
        el.tag = strip(el.tag)
    props = {'project.version': v, 'pom.version': v, 'version': v, 'project.groupId': g}
    managed = {}
    parent = root.find('parent')
    if parent is not None:
        pg, pa, pv = (parent.findtext(k).strip() for k in ('groupId', 'artifactId', 'version'))
        _, _, pprops, pmanaged = parse_full(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
        props['project.parent.version'] = pv
    for p in (root.find('properties') or []):
        props[p.tag] = (p.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find('dependencyManagement/dependencies')
    for d in (dm if dm is not None else []):
        key = sub(d.findtext('groupId', '')) + ':' + sub(d.findtext('artifactId', ''))
        managed[key] = sub(d.findtext('version', ''))
    deps = []
    for d in (root.find('dependencies') or []):
        scope = d.findtext('scope', 'compile').strip()
        if scope not in ('compile', 'runtime') or d.findtext('optional', 'false').strip() == 'true':
            continue
        dg, da = sub(d.findtext('groupId')).strip(), sub(d.findtext('artifactId')).strip()
        dv = sub(d.findtext('version', '') or managed.get(dg + ':' + da, '')).strip()
        dv = re.sub(r'^[\[(]([^,\])]+)[,\])].*$', r'\1', dv)
        deps.append((dg, da, dv))
    return sub(root.findtext('packaging', 'jar')).split('.')[0], deps, props, managed


def parse_full(g, a, v):
    return parse(g, a, v)


def main():
    want = {}
    for r in ROOTS:
        g, a, v = r.split(':')
        want[g + ':' + a] = v
    types = {}
    while True:
        for ga in list(want):
            if ga in PINS:
                want[ga] = PINS[ga]
            for grp, pv in PIN_GROUPS.items():
                if ga.startswith(grp + ':'):
                    want[ga] = pv
        fetch([tuple(ga.split(':')) + (v,) for ga, v in want.items()])
        changed = False
        for ga, v in sorted(want.items()):
            packaging, deps, _, _ = parse(*ga.split(':'), v)
            types[ga] = packaging
            for dg, da, dv in deps:
                key = dg + ':' + da
                if SKIP.match(key) or not dv:
                    continue
                if key not in want or vkey(dv) > vkey(want[key]):
                    if key in PINS or any(key.startswith(p + ':') for p in PIN_GROUPS):
                        if key in want:
                            continue
                    want[key] = dv
                    changed = True
        if not changed:
            break
    out = []
    for ga, v in sorted(want.items()):
        if types.get(ga) == 'pom':
            continue
        g, a = ga.split(':')
        t = 'aar' if types.get(ga) == 'aar' else 'jar'
        out.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                   '</dependency>' % (g, a, v, '<type>aar</type>' if t == 'aar' else ''))
    pom = open('pom.xml').read()
    start, end = '<!-- GENERATED by tools/gen-deps.py -->', '<!-- END GENERATED -->'
    i, j = pom.index(start) + len(start), pom.index(end)
    open('pom.xml', 'w').write(pom[:i] + '\n' + '\n'.join(out) + '\n    ' + pom[j:])
    print(len(out), 'modules,', sum(1 for ga in want if types.get(ga) == 'aar'), 'aars')


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v.lstrip('v'))]


if __name__ == '__main__':
    main()
