#!/usr/bin/env python3
"""Android build step that Maven runs in generate-sources (see pom.xml).

1. Puts the classes of every AAR dependency on the class paths (main AARs into target/classes,
   test-only AARs such as androidx.test:monitor into target/test-classes).
2. Compiles the AARs' and the app's resources with aapt2 and links them against Debian's
   framework-res.apk into target/resources.ap_, writing the R classes to target/generated-sources/r.
   The first commit's R$*.java files stay out of the compile; their name = value pairs become
   aapt2's --stable-ids, so numeric ids written in the code keep their values.
3. Copies src/main/java into target/generated-sources/app, less the files that excluded-sources.txt
   lists (glob patterns, relative to src/main/java): javac and kotlinc both compile that copy.
4. Writes Robolectric's test_config.properties.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.renrevex.asd'
# packages of the app's own code that import an R of their own name
OWN_R_PACKAGES = ['com.galbelix.mkfeature', 'com.qualeren.base', 'com.jalmezo.oe', 'com.dorvanor.sdk',
                  'com.renrevex.asd.money.bamboo', 'app']


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def unpack_aars():
    main = sorted(glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar')))
    names = {os.path.basename(a) for a in main}
    test = [a for a in sorted(glob.glob(os.path.join(TARGET, 'aars', 'test', '*.aar')))
            if os.path.basename(a) not in names]
    packages, res_dirs = [], []
    for aar, dest in [(a, 'classes') for a in main] + [(a, 'test-classes') for a in test]:
        out = os.path.join(TARGET, 'aar-unpacked', os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.endswith('/') and not n.startswith('META-INF/'):
                            z.extract(n, os.path.join(TARGET, dest))
        if dest == 'classes':
            m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read())
            if m:
                packages.append(m.group(1))
            if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
                res_dirs.append(os.path.join(out, 'res'))
    return packages, res_dirs


def stable_ids():
    lines = []
    for f in sorted(glob.glob(os.path.join(SRC, '**', 'R$*.java'), recursive=True)):
        kind = os.path.basename(f)[2:-5]
        if kind == 'styleable':
            continue
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', open(f).read()):
            lines.append('%s:%s/%s = 0x%08x' % (APP_PACKAGE, kind, name, int(value) & 0xffffffff))
    path = os.path.join(TARGET, 'stable-ids.txt')
    with open(path, 'w') as out:
        out.write('\n'.join(sorted(set(lines))) + '\n')
    return path


def link_resources(packages, res_dirs):
    flat = os.path.join(TARGET, 'aapt2')
    os.makedirs(flat, exist_ok=True)
    zips = []
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    for i, res in enumerate(res_dirs + ([app_res] if os.path.isdir(app_res) else [])):
        z = os.path.join(flat, '%03d.zip' % i)
        run('aapt2', 'compile', '--dir', res, '-o', z)
        zips.append(z)
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '--auto-add-overlay', '--stable-ids', stable_ids(), '--java', r_dir,
           '--custom-package', APP_PACKAGE,
           '--extra-packages', ':'.join(sorted(set(packages + OWN_R_PACKAGES))),
           '-o', os.path.join(TARGET, 'resources.ap_')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for z in zips:
        cmd += ['-R', z]
    run(*cmd)


def copy_sources():
    patterns = []
    listing = os.path.join(ROOT, 'excluded-sources.txt')
    if os.path.isfile(listing):
        for line in open(listing):
            line = line.split('#', 1)[0].strip()
            if line:
                patterns.append(line)
    out = os.path.join(TARGET, 'generated-sources', 'app')
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), SRC)
            if f.startswith('R$') or not f.endswith(('.java', '.kt')):
                continue
            if any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, f), dest)


def test_config():
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        out.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        out.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    pkgs, res = unpack_aars()
    link_resources(pkgs, res)
    copy_sources()
    test_config()
