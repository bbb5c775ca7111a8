#!/usr/bin/env python3
"""Gets the Android libraries ready for Maven and makes R and the resource APK.

1. Maven puts no AAR on a class path, and many POMs name AARs as jars. For each artifact that Maven
   can't find as a jar, fetch the AAR and write its classes.jar beside it in the local repository
   as <artifactId>-<version>.jar; repeat until the dependencies resolve.
2. Copy each AAR's res (with the fixes Debian's aapt needs) and run aapt over src/main/res and all
   of them: R for the app and every library package, and the resource APK.
3. Write com/android/tools/test_config.properties so that Robolectric loads those resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
ANDROID = os.path.join(TARGET, 'android')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
REPO = os.path.expanduser('~/.m2/repository')
MISSING = re.compile(r'([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)')


def mvn(*args):
    return subprocess.run(['mvn', '-B', '-f', os.path.join(ROOT, 'pom.xml'), *args],
                          capture_output=True, text=True)


def artifact_dir(group, artifact, version):
    return os.path.join(REPO, *group.split('.'), artifact, version)


def jar_from_aar(group, artifact, version):
    folder = artifact_dir(group, artifact, version)
    aar = os.path.join(folder, f'{artifact}-{version}.aar')
    if not os.path.exists(aar):
        got = mvn('-q', 'dependency:get', f'-Dartifact={group}:{artifact}:{version}:aar', '-Dtransitive=false')
        if got.returncode != 0 or not os.path.exists(aar):
            return False
    for marker in glob.glob(os.path.join(folder, '*.lastUpdated')):
        os.remove(marker)
    with zipfile.ZipFile(aar) as z:
        data = z.read('classes.jar') if 'classes.jar' in z.namelist() else None
    jar = os.path.join(folder, f'{artifact}-{version}.jar')
    if data is None:  # an AAR with resources only: an empty jar
        with zipfile.ZipFile(jar, 'w'):
            pass
    else:
        with open(jar, 'wb') as f:
            f.write(data)
    return True


def resolve():
    for _ in range(12):
        out = mvn('dependency:list', '-DoutputAbsoluteArtifactFilename=true', '-DincludeScope=test')
        if out.returncode == 0:
            return out.stdout
        missing = set()
        for line in out.stdout.splitlines():
            if 'Could not' in line or 'could not be resolved' in line or 'Failure to find' in line:
                missing.update(MISSING.findall(line))
        fixed = [m for m in sorted(missing) if jar_from_aar(*m)]
        if not fixed:
            sys.stdout.write(out.stdout[-6000:])
            sys.exit('dependencies do not resolve')
    sys.exit('dependencies do not resolve')


def undeclared(listing):
    """AARs that reach the build only as type aar, so not on the class path."""
    kinds = {}
    for m in re.finditer(r'\s([\w.\-]+):([\w.\-]+):(jar|aar):([\w.\-]+):(\w+)', listing):
        group, artifact, kind, version, scope = m.groups()
        kinds.setdefault((group, artifact), {})[kind] = f'{version} ({scope})'
    return [f'{g}:{a}:{k["aar"]}' for (g, a), k in sorted(kinds.items()) if 'jar' not in k]


def aars(listing):
    """Each library's AAR once: the version on the class path (the jar kind) where there are two."""
    found = {}
    for line in listing.splitlines():
        m = re.search(r'([\w.\-]+):([\w.\-]+):(jar|aar):([\w.\-]+):\w+:(/\S+)', line)
        if not m:
            continue
        group, artifact, kind, version, path = m.groups()
        aar = os.path.join(os.path.dirname(path), f'{artifact}-{version}.aar')
        if not os.path.exists(aar):
            continue
        if kind == 'aar':
            jar_from_aar(group, artifact, version)
        name = f'{group}-{artifact}'
        if name not in found or kind == 'jar':
            found[name] = aar
    return sorted(found.items())


def fix_values(path, outer_attrs):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)

    def styleable(block):
        body = block.group(0)
        # a framework attr used in a styleable takes the framework's format (constraintlayout gives one)
        body = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', body)
        return re.sub(r'<attr name="([^"]+)"\s+format="[^"]*"\s*/>',
                      lambda a: f'<attr name="{a.group(1)}"/>' if a.group(1) in outer_attrs else a.group(0), body)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    open(path, 'w', encoding='utf-8').write(text)


def unpack(name, aar):
    dest = os.path.join(ANDROID, 'aar', name)
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry.startswith('res/') or entry == 'AndroidManifest.xml':
                z.extract(entry, dest)
    manifest = os.path.join(dest, 'AndroidManifest.xml')
    package = ET.parse(manifest).getroot().get('package') if os.path.exists(manifest) else None
    res = os.path.join(dest, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        return package, None
    values = glob.glob(os.path.join(res, 'values*', '*.xml'))
    outer = set()
    for path in values:
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', '', open(path, encoding='utf-8').read(), flags=re.S)
        outer.update(re.findall(r'<attr name="([^"]+)"\s+format=', text))
    for path in values:
        fix_values(path, outer)
    return package, res


def main():
    listing = resolve()
    for name in undeclared(listing):
        print(f'warning: {name} is named as an AAR only: declare it in pom.xml as a jar', file=sys.stderr)
    packages, res_dirs = [], []
    for name, aar in aars(listing):
        package, res = unpack(name, aar)
        if package:
            packages.append(package)
        if res:
            res_dirs.append(res)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    os.makedirs(ANDROID, exist_ok=True)
    apk = os.path.join(ANDROID, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '-J', GEN, '-M', MANIFEST, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages))), '-I', FRAMEWORK, '-F', apk]
    subprocess.run(cmd, check=True)
    config = os.path.join(ANDROID, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n'
                f'android_custom_package=dordeza.pinload.app\n')


if __name__ == '__main__':
    main()
