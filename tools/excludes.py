#!/usr/bin/env python3
"""Refreshes the one list of first-commit files kept out of the build (pom.xml, maven-compiler-plugin
<excludes>): compiles everything with javac, leaves out the first-commit files that fail, repeats until
the rest compiles, and writes the list grouped by the part that holds the files.
Files that are not of the first commit (stubs/, new classes) are never left out: their errors are printed
and the script fails. Run from the project root after `mvn -q generate-sources`."""
import glob, os, re, subprocess, sys

FIRST = 'dea42416e55c2d6b2a1ddbc7b0250a92d4c64d4b'
RULES = [(11, ['cn/evrizo/raise_chicken_lib/ui/chicken/record', 'cn/evrizo/raise_chicken_lib/bean/chicken/record', 'app/chicken/ChickenDatabaseHelper', 'cn/evrizo/z_common/base_abstract', 'cn/evrizo/z_common/ui']),
         (7, ['cn/evrizo/raise_chicken_lib/ui/chicken/splash', 'cn/evrizo/raise_chicken_lib/ui/chicken/teenagers', 'cn/evrizo/z_common/application', 'cn/evrizo/z_common/main', 'app/splash/', 'app/process/', 'app/core/', 'app/login/', 'app/main/', 'app/sdk/core/privacy', 'app/sdk/ServiceManager', 'app/module/', 'app/user/', 'user/', 'callback/UrlHelper', 'app/push/AppStarter']),
         (10, ['cn/evrizo/raise_chicken_lib', 'app/chicken/', 'app/answer/']),
         (11, ['cn/evrizo/z_common']),
         (14, ['app/checkin/UserCenterFragment', 'app/wechat/', 'wxlogin/', 'app/auth/', 'api/', 'app/module2/', 'app/settings', 'app/debug/']),
         (12, ['app/checkin/', 'checkin/', 'app/reward/', 'rewarddialog/', 'app/quarovan/', 'app/ui/withdraw/', 'app/newcomer/', 'obdara/', 'com/client/']),
         (13, ['app/bridge/', 'app/webbridge', 'jsbridge', 'webbridge/', 'chit9/', 'com/quanenix/', 'com/adsdk/', 'com/evrizo/', 'app/pub/', 'app/redpacket/']),
         (8, ['app/ads', 'app/ad/']),
         (9, ['ad/', 'ads/', 'ads2/', 'com/app/ads', 'com/game/app', 'app/ui/', 'hooks/']),
         (5, ['app/net/', 'app/http/', 'app/api/', 'app/network/'])]
TITLES = {5: 'networking', 7: 'the start', 8: 'the ad SDK layer', 9: 'ad entry points, ad views, risk', 10: 'the chicken game',
          11: 'records and z_common', 12: 'check-in and withdraw', 13: 'web screens and JS bridges', 14: 'login and account',
          15: 'background work and helpers'}


def main():
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt',
                    '-Dmdep.includeScope=compile'], check=True, stdout=subprocess.DEVNULL)
    cp = open('target/cp.txt').read().strip()
    aar = [p for p in glob.glob('target/aar/*/classes.jar')]
    cp = ':'.join([cp] + aar)
    first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', FIRST, 'src/main/java'],
                               capture_output=True, text=True, check=True).stdout.split())
    srcs = sorted(glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('stubs/**/*.java', recursive=True)
                  + glob.glob('target/generated-sources/**/*.java', recursive=True))
    out, excl = set(), set()
    while True:
        open('target/srcs.txt', 'w').write('\n'.join(s for s in srcs if s not in excl))
        r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-d', 'target/excludes-check',
                            '-cp', cp, '@target/srcs.txt'], capture_output=True, text=True)
        bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M))
        if not bad:
            break
        new = bad - first
        if new:
            sys.stderr.write(r.stderr)
            sys.exit('files outside the first commit fail: ' + ' '.join(sorted(new)))
        excl |= bad
    groups = {}
    for f in sorted(e[len('src/main/java/'):] for e in excl):
        g = next((n for n, ps in RULES if any(f.startswith(p) for p in ps)), 15)
        groups.setdefault(g, []).append(f)
    lines = ['            <!-- EXCLUDES: first-commit files that do not compile -->']
    for g in sorted(groups):
        lines.append(f'            <!-- {TITLES[g]} -->')
        lines += [f'            <exclude>{f}</exclude>' for f in groups[g]]
    pom = open('pom.xml').read()
    pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), pom, count=1, flags=re.S)
    open('pom.xml', 'w').write(pom)
    print('left out:', len(excl), {g: len(v) for g, v in sorted(groups.items())})


if __name__ == '__main__':
    main()
