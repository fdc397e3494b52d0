"""Build step for the Android side of the Maven build (run by maven-antrun-plugin in generate-sources).

Unpacks every AAR that maven-dependency-plugin copied, puts their classes on the class path
(target/classes, test ones in target/test-classes), makes their resources readable by Debian's
aapt 1, packages the app's resources with them and tells Robolectric where the result is. It also writes
the hosts file and certificate that let the tests reach the stand-in servers of stubs/stubserver.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, 'target')
framework = '/usr/share/android-framework-res/framework-res.apk'


def skip(name):
    return (name.endswith('module-info.class') or name.startswith('META-INF/versions/')
            or name == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', name))


def extract_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.infolist():
            if not entry.is_dir() and not skip(entry.filename):
                jar.extract(entry, dest)


def unpack(kind, classes):
    unpacked = []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', kind, '*.aar'))):
        out = os.path.join(target, 'aar', kind, os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    extract_jar(jar, classes)
            fix_resources(out)
        unpacked.append(out)
    return unpacked


def fix_resources(aar):
    """aapt 1 refuses some values that aapt 2 takes: rewrite them in the unpacked copy."""
    res = os.path.join(aar, 'res')
    if not os.path.isdir(res):
        return
    ids = set()
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        ids.update(re.findall(r'@\+?id/([A-Za-z0-9_]+)', text))
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

            def styleable(m):
                seen = set()

                def attr(a):
                    name = a.group(1)
                    if name in seen:
                        return ''
                    seen.add(name)
                    return '<attr name="%s"/>' % name
                return re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="(android:[^"]+)"(?:\s+format="[^"]*")?\s*/>',
                              attr, m.group(0))
            new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, new, flags=re.S)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    if ids:
        values = os.path.join(res, 'values')
        os.makedirs(values, exist_ok=True)
        with open(os.path.join(values, 'zz_ids.xml'), 'w', encoding='utf-8') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))


def package_of(aar):
    manifest = open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


# Host names the code and its settings (stubs/ads-config.json) reach; stubs/stubserver serves them.
STUB_HOSTS = ['api.themoviedb.org', 'image.tmdb.org', 'i.ytimg.com', 'countries.example',
              'downloads.example', 'policy.example']


def stub_network():
    """For the stand-in servers: target/stubs/hosts (every stub host -> 127.0.0.1, read through
    -Djdk.net.hosts.file) and, if missing, a self-signed certificate with every host as SAN in
    target/stubs/keystore.p12 (password changeit), the servers' key store and the tests' trust store."""
    out = os.path.join(target, 'stubs')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'hosts'), 'w') as f:
        f.write('127.0.0.1 localhost\n' + ''.join('127.0.0.1 %s\n' % h for h in STUB_HOSTS))
    keystore = os.path.join(out, 'keystore.p12')
    if not os.path.exists(keystore):
        keytool = os.path.join(os.environ.get('JAVA_HOME', ''), 'bin', 'keytool')
        if not os.path.exists(keytool):
            keytool = 'keytool'
        subprocess.run([keytool, '-genkeypair', '-alias', 'stubs', '-keyalg', 'RSA', '-keysize', '2048',
                        '-validity', '3650', '-dname', 'CN=' + STUB_HOSTS[0],
                        '-ext', 'SAN=' + ','.join('dns:' + h for h in STUB_HOSTS),
                        '-storetype', 'PKCS12', '-keystore', keystore,
                        '-storepass', 'changeit', '-keypass', 'changeit'], check=True)


stub_network()

main_aars = unpack('main', os.path.join(target, 'classes'))
unpack('test', os.path.join(target, 'test-classes'))

gen = os.path.join(target, 'generated-sources', 'aapt')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, 'resources.ap_')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
cmd = ['aapt', 'package', '-f', '-m', '--no-crunch', '--auto-add-overlay', '--no-version-vectors',
       '--non-constant-id', '-M', manifest, '-I', framework, '-S', os.path.join(base, 'src', 'main', 'res')]
for aar in main_aars:
    if os.path.isdir(os.path.join(aar, 'res')):
        cmd += ['-S', os.path.join(aar, 'res')]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
packages = sorted({package_of(a) for a in main_aars} - {'com.zenrenor.ramayan'})
cmd += ['-F', apk, '-J', gen, '--extra-packages', ':'.join(packages)]
subprocess.run(cmd, check=True)
# The app's own R.java is checked in; aapt only has to give its resources the same ids.
os.remove(os.path.join(gen, 'com', 'zenrenor', 'ramayan', 'R.java'))

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zenrenor.ramayan\n'
            % (apk, manifest))
