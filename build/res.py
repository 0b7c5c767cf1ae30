#!/usr/bin/env python3
"""Build step run by the pom (generate-sources): unpacks the AARs, compiles the resources with
Debian's aapt (v1) into the app's R class, one R class per library package and the resource apk
that Robolectric reads.  Usage: res.py <project dir> <target dir> <app package>"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aar(aar, work, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                        z.extract(member, classes)
    return out


def fix_values(res):
    """Rewrites aapt2-only syntax of a library's values into what aapt v1 reads."""
    for folder in os.listdir(res):
        if not folder.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def plus_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)',
                                          open(os.path.join(root, f), encoding="utf-8").read()))
    return ids


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, lib_symbols, app_symbols, out):
    types = {}
    for (kind, name) in lib_symbols:
        if (kind, name) in app_symbols:
            types.setdefault(kind, []).append(name)
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(types):
        lines.append("  public static final class %s {" % kind)
        for name in sorted(types[kind]):
            jtype, value = app_symbols[(kind, name)]
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    project, target, app_package = sys.argv[1:4]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    work = os.path.join(target, "aar-unpacked")
    r_out = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)

    main_aars = sorted(os.listdir(os.path.join(target, "aar")))
    all_aars = sorted(os.listdir(os.path.join(target, "aar-all")))
    libraries = []
    for aar in main_aars:
        libraries.append(unpack_aar(os.path.join(target, "aar", aar), work, classes))
    for aar in all_aars:
        if aar not in main_aars:
            unpack_aar(os.path.join(target, "aar-all", aar), work, test_classes)

    res_dirs = [os.path.join(project, "src", "main", "res")]
    packages = {}
    for lib in libraries:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_values(res)
            res_dirs.append(res)
        manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.exists(os.path.join(lib, "R.txt")) and package != app_package:
            packages.setdefault(package, {}).update(read_symbols(os.path.join(lib, "R.txt")))

    ids_res = os.path.join(target, "res-ids")
    os.makedirs(os.path.join(ids_res, "values"), exist_ok=True)
    ids = sorted(plus_ids(res_dirs))
    open(os.path.join(ids_res, "values", "ids.xml"), "w", encoding="utf-8").write(
        "<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in ids) + "</resources>\n")
    res_dirs.append(ids_res)

    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", r_out, "--output-text-symbols", target, "-F", apk]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)

    app_symbols = read_symbols(os.path.join(target, "R.txt"))
    for package, symbols in sorted(packages.items()):
        write_library_r(package, symbols, app_symbols, r_out)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (manifest, apk, app_package))


if __name__ == "__main__":
    main()
