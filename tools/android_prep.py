#!/usr/bin/env python3
"""Android build steps Maven can't do, run by exec-maven-plugin in generate-sources.

0. Jetify the AARs built on the old support library (android.support.*), as an AndroidX app's
   Gradle build does: tools/Jetify.java runs the served Jetifier over them into work-dir/jetified,
   and the steps below use those copies.
1. Put the classes of every resolved AAR on Maven's class paths: the classes.jar (and
   libs/*.jar) of compile/runtime-scope AARs is unpacked into target/classes, that of
   test-only AARs (androidx.test:monitor, espresso-idling-resource) into target/test-classes.
2. Copy each AAR's res/ folder, rewritten so that Debian's aapt (aapt1, API 29) accepts it.
3. Run aapt once over app res + library res: R.java for the app and every library package
   (--extra-packages) and a binary resources .ap_.
4. Write com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import argparse
import io
import os
import re
import shutil
import subprocess
import sys
import time
import zipfile
from xml.etree import ElementTree as ET



def read_list(path):
    if not os.path.exists(path):
        return []
    text = open(path, encoding="utf-8").read().strip()
    return [p for p in text.split(os.pathsep) if p.strip()]


def unpack_jar_bytes(data, dest, r_ref, prefix=""):
    """Unpack a jar (given as bytes) into dest, except its manifest/signatures.
    Kotlin module files get the prefix (two AARs may both ship META-INF/rxbinding_release.kotlin_module;
    Kotlin reads every META-INF/*.kotlin_module whatever its name).
    Returns (files written, whether any class refers to r_ref, i.e. 'pkg/R$')."""
    n = 0
    refs = False
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            fn = entry.filename
            if entry.is_dir() or fn.upper().startswith("META-INF/MANIFEST.MF") \
                    or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", fn, re.I) \
                    or fn.endswith("module-info.class"):
                continue
            if fn.startswith("META-INF/") and fn.endswith(".kotlin_module"):
                fn = "META-INF/" + prefix + fn[len("META-INF/"):]
            target = os.path.join(dest, fn)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            content = jar.read(entry)
            # two libraries may ship the same META-INF/x.kotlin_module name (rxbinding3 and 4):
            # keep both, or Kotlin loses the top-level functions of the one written first
            k = 2
            while fn.endswith(".kotlin_module") and os.path.exists(target) \
                    and open(target, "rb").read() != content:
                target = os.path.join(dest, fn[:-len(".kotlin_module")] + "-%d.kotlin_module" % k)
                k += 1
            if not refs and fn.endswith(".class") and r_ref in content:
                refs = True
            with open(target, "wb") as out:
                out.write(content)
            n += 1
    return n, refs


def support_refs(aar):
    """The android.support.* classes that an AAR's code uses and doesn't hold itself (androidx.core
    keeps a few android.support.v4 classes of its own: those need no Jetifier)."""
    defined, refs = set(), set()
    with zipfile.ZipFile(aar) as zf:
        for n in zf.namelist():
            if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n):
                with zipfile.ZipFile(io.BytesIO(zf.read(n))) as jar:
                    for e in jar.namelist():
                        if e.endswith(".class"):
                            defined.add(e[:-len(".class")])
                            refs.update(re.findall(rb"android/support/[\w/$]+", jar.read(e)))
    return {r.decode() for r in refs} - defined


def jetify(aars, java, classpath, tool, out_dir):
    """Returns {aar: jetified copy} for the AARs that use the old support library."""
    shutil.rmtree(out_dir, ignore_errors=True)
    os.makedirs(out_dir, exist_ok=True)
    todo = {aar: os.path.join(out_dir, os.path.basename(aar)) for aar in aars if support_refs(aar)}
    if not todo:
        return {}
    args = [java, "-cp", classpath, tool]
    for src, dst in todo.items():
        args += [src, dst]
    r = subprocess.run(args, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0 or not all(os.path.exists(d) for d in todo.values()):
        sys.stderr.write(r.stdout)
        raise SystemExit("[android_prep] Jetifier failed")
    print("[android_prep] jetified: %s" % ", ".join(os.path.basename(a) for a in todo))
    return todo


# --- aapt1 compatibility rewrites for library resources -------------------------------------

V_QUALIFIER = re.compile(r"-v(\d+)(?:-|$)")


def too_new(folder):
    m = V_QUALIFIER.search(folder)
    return bool(m) and int(m.group(1)) >= 30


def fix_values_xml(text):
    # <macro> (aapt2-only) elements
    text = re.sub(r"<macro\b[^>]*/>", "", text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    # API 31 attribute unknown to the API 29 framework-res: make it an app attr with a name that
    # yields the same R.styleable field (X_android_lStar)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr format="float" name="android_lStar"/>', text)

    # <attr format=".." name="android:X"/>: aapt1 refuses re-declaring the format of framework attrs
    def strip_format(m):
        tag = m.group(0)
        if 'name="android:' in tag:
            tag = re.sub(r'\s+format="[^"]*"', "", tag)
        return tag
    text = re.sub(r"<attr\b[^>]*>", strip_format, text)
    # <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r"<id(\s[^>]*?)/>", r'<item type="id"\1/>', text)
    text = re.sub(r"<id(\s[^>]*?)>(.*?)</id>", r'<item type="id"\1>\2</item>', text, flags=re.S)

    # <dimen name="n">30%</dimen> -> float item
    def pct(m):
        value = float(m.group(2)) / 100.0
        return '<item name="%s" format="float" type="dimen">%s</item>' % (m.group(1), repr(value))
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+)%\s*</dimen>', pct, text)
    return text


def fix_layout_xml(text):
    # references to ids that aapt1 only knows once declared
    return text.replace('"@id/', '"@+id/')


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
MACRO_REF = re.compile(r"@macro/([\w.]+)")


def read_macros(zf, res_entries):
    """<macro name="n">value</macro> (aapt2-only, material 1.9+) of the library's values files."""
    macros = {}
    for entry in res_entries:
        if entry.filename.startswith("res/values") and entry.filename.endswith(".xml"):
            for name, value in MACRO.findall(zf.read(entry).decode("utf-8")):
                macros[name] = value.strip()
    return macros


def expand_macros(text, macros):
    # aapt2 puts each macro's value where it is referenced; aapt1 knows no @macro/
    for _ in range(5):
        if "@macro/" not in text:
            break
        text = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def copy_res(zf, res_entries, dest):
    macros = read_macros(zf, res_entries)
    for entry in res_entries:
        rel = entry.filename[len("res/"):]
        parts = rel.split("/")
        if len(parts) != 2 or not parts[1]:
            continue
        folder, fname = parts
        if too_new(folder):
            continue
        data = zf.read(entry)
        if fname.endswith(".xml"):
            text = expand_macros(data.decode("utf-8"), macros)
            if folder.startswith("values"):
                text = fix_values_xml(text)
            elif folder.startswith("layout"):
                text = fix_layout_xml(text)
            data = text.encode("utf-8")
        target = os.path.join(dest, folder, fname)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, "wb") as out:
            out.write(data)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", required=True)
    ap.add_argument("--assets")
    ap.add_argument("--framework-res", required=True)
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--main-aars", required=True)
    ap.add_argument("--all-aars", required=True)
    ap.add_argument("--work-dir", required=True)
    ap.add_argument("--gen-dir", required=True)
    ap.add_argument("--classes-dir", required=True)
    ap.add_argument("--test-classes-dir", required=True)
    ap.add_argument("--app-extra-packages", default="",
                    help="further R packages of the app itself, ':'-separated")
    ap.add_argument("--java", default="java")
    ap.add_argument("--jetifier-classpath", required=True,
                    help="class path of com.android.tools.build.jetifier:jetifier-processor")
    args = ap.parse_args()
    t0 = time.time()

    main_aars = read_list(args.main_aars)
    all_aars = read_list(args.all_aars)
    main_set = set(main_aars)
    aars = main_aars + [p for p in all_aars if p not in main_set]
    jetified = jetify(aars, args.java, args.jetifier_classpath,
                      os.path.join(os.path.dirname(os.path.abspath(__file__)), "Jetify.java"),
                      os.path.join(args.work_dir, "jetified"))

    lib_res_root = os.path.join(args.work_dir, "aar-res")
    shutil.rmtree(lib_res_root, ignore_errors=True)
    shutil.rmtree(args.gen_dir, ignore_errors=True)
    os.makedirs(args.gen_dir, exist_ok=True)

    res_dirs, packages = [], []
    n_classes = 0
    for aar in aars:
        base = os.path.splitext(os.path.basename(aar))[0]
        dest_classes = args.classes_dir if aar in main_set else args.test_classes_dir
        with zipfile.ZipFile(jetified.get(aar, aar)) as zf:
            names = zf.namelist()
            pkg = ET.fromstring(zf.read("AndroidManifest.xml")).get("package")
            r_ref = (pkg.replace(".", "/") + "/R$").encode()
            uses_r = False
            for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                count, refs = unpack_jar_bytes(zf.read(jar), dest_classes, r_ref, base + "-")
                n_classes += count
                uses_r = uses_r or refs
            res_entries = [e for e in zf.infolist() if e.filename.startswith("res/") and not e.is_dir()]
            if res_entries:
                d = os.path.join(lib_res_root, base)
                copy_res(zf, res_entries, d)
                res_dirs.append(d)
            # an R class is only needed for libraries whose code uses one (R is not in classes.jar)
            if uses_r and pkg not in packages:
                packages.append(pkg)
    print("[android_prep] %d AARs, %d class files unpacked, %d res dirs, %d R packages"
          % (len(aars), n_classes, len(res_dirs), len(packages)))

    app_pkg = ET.parse(args.manifest).getroot().get("package")
    ap_file = os.path.join(args.work_dir, "resources.ap_")
    cmd = [args.aapt, "package", "-f", "-m", "--auto-add-overlay",
           "-M", args.manifest, "-I", args.framework_res, "-J", args.gen_dir, "-F", ap_file,
           "-S", args.res]
    for d in res_dirs:
        cmd += ["-S", d]
    if args.assets and os.path.isdir(args.assets):
        cmd += ["-A", args.assets]
    extra = [p for p in args.app_extra_packages.split(":") if p] + [p for p in packages if p != app_pkg]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    t1 = time.time()
    with open(os.path.join(args.work_dir, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout)
        sys.stderr.write("[android_prep] aapt failed (exit %d)\n" % r.returncode)
        return 1
    print("[android_prep] aapt: %.1fs" % (time.time() - t1))

    cfg_dir = os.path.join(args.test_classes_dir, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    props = {
        "android_merged_manifest": os.path.abspath(args.manifest),
        "android_resource_apk": os.path.abspath(ap_file),
        "android_custom_package": app_pkg,
    }
    if args.assets and os.path.isdir(args.assets):
        props["android_merged_assets"] = os.path.abspath(args.assets)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        for k, v in props.items():
            f.write("%s=%s\n" % (k, v.replace("\\", "\\\\")))
    print("[android_prep] done in %.1fs" % (time.time() - t0))
    return 0


if __name__ == "__main__":
    sys.exit(main())
