#!/usr/bin/env python3
"""Run by hand: compiles every source with javac, leaves out each app file that has an error, and
repeats until the rest compiles; writes the files left out into pom.xml's exclusion list.
Needs one `mvn compile` run before (the unpacked AARs, R and the Kotlin classes in target/)."""
import glob, os, re, subprocess, sys

ALWAYS = ['com/elsalio/yiwei/ui/work/bean/DaoSession.java', 'com/elsalio/yiwei/ui/work/bean/SearchRecordBeanDao.java',
          'com/elsalio/yiwei/ui/SplashActivity_ViewBinding.java',
          'com/elsalio/yiwei/ui/exhibition/activity/ExhibitActivity_ViewBinding.java']
ALWAYS += [p[len('src/main/java/'):] for p in glob.glob('src/main/java/**/*.[2-9].java', recursive=True)]

jars = subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                       '-Dmdep.includeScope=compile'], capture_output=True, text=True).stdout.strip()
jars = ':'.join(j for j in re.sub(r'\x1b\[[0-9;]*m', '', jars).split(':') if j.endswith('.jar'))
os.makedirs('target/kt', exist_ok=True)
subprocess.run('rm -rf target/kt/* && mkdir -p target/kt/com && cp -r target/classes/com/brasanor target/kt/com/ 2>/dev/null',
               shell=True)
cp = ':'.join(glob.glob('target/aar/*/classes') + ['target/kt', jars])
app = sorted(p for p in glob.glob('src/main/java/**/*.java', recursive=True))
other = glob.glob('target/generated-sources/r/**/*.java', recursive=True) + glob.glob('stubs/java/**/*.java', recursive=True)
out = set(ALWAYS)
subprocess.run('rm -rf target/fx-classes target/fx-tclasses', shell=True)
while True:
    files = [p for p in app if p[len('src/main/java/'):] not in out] + other
    open('target/fx-files.txt', 'w').write('\n'.join(files))
    subprocess.run('rm -rf target/fx-classes', shell=True)
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.at=FLOW', '-encoding', 'UTF-8',
                        '-proc:none', '-implicit:none', '-d', 'target/fx-classes', '-cp', cp, '@target/fx-files.txt'],
                       capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    if bad and not any(b.startswith('src/main/java/') for b in bad):
        sys.exit('errors outside the app code:\n' + r.stderr[-5000:])
    new = set(b[len('src/main/java/'):] for b in bad if b.startswith('src/main/java/'))
    print(len(files), 'files,', len(new), 'with errors', file=sys.stderr)
    if not new:
        break
    out |= new

# Tests (and the server stand-in they use) against what compiles: a test whose subject is still out stays out.
tjars = subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                        '-Dmdep.includeScope=test'], capture_output=True, text=True).stdout.strip()
tjars = ':'.join(j for j in re.sub(r'\x1b\[[0-9;]*m', '', tjars).split(':') if j.endswith('.jar'))
tests = sorted(glob.glob('src/test/java/**/*.java', recursive=True))
server = glob.glob('stubs/server/java/**/*.java', recursive=True)
tout = set()
while True:
    files = [p for p in tests if p not in tout] + server
    open('target/fx-tfiles.txt', 'w').write('\n'.join(files))
    subprocess.run('rm -rf target/fx-tclasses', shell=True)
    r = subprocess.run(['javac', '-nowarn', '-XDshould-stop.at=FLOW', '-encoding', 'UTF-8', '-proc:none', '-implicit:none',
                        '-d', 'target/fx-tclasses', '-cp', 'target/fx-classes:' + cp + ':' + tjars,
                        '@target/fx-tfiles.txt'], capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    if any(not b.startswith('src/test/java/') for b in bad):
        sys.exit('errors in the server stand-in:\n' + r.stderr[-5000:])
    if not bad:
        break
    tout |= bad

def write(marker_start, marker_end, tag, paths):
    pom = open('pom.xml').read()
    i, j = pom.index(marker_start) + len(marker_start), pom.index(marker_end)
    body = ''.join('\n            <%s>%s</%s>' % (tag, p, tag) for p in sorted(paths))
    open('pom.xml', 'w').write(pom[:i] + body + '\n            ' + pom[j:])

write('<!-- EXCLUDED: files that don\'t compile yet (README.md says why) -->', '<!-- END EXCLUDED -->', 'exclude', out)
write('<!-- TEST EXCLUDED: tests whose subject is still out -->', '<!-- END TEST EXCLUDED -->', 'testExclude',
      [t[len('src/test/java/'):] for t in tout])
print(len(app) - len(out), 'of', len(app), 'app files compile;', len(out), 'left out;', len(tout), 'tests left out')
