#!/usr/bin/env python3
"""Compiles every source at once, src/pending/java included, and prints the errors per file and
per unresolved name. For reading only: it is expected to fail while sources wait in pending.

    mvn -B -q generate-sources        # once: unpacks the AARs and writes R (the build's own step)
    python3 tools/compile_all.py      # Kotlin over all .kt (the .java visible), then javac over all .java

Options: --roots DIR... (default src/main/java src/pending/java stubs), --out DIR (default
target/compile-all), --top N (rows per summary). Writes errors.txt (every message) and
summary.txt there; a Kotlin failure leaves javac without the Kotlin classes, so names declared
in Kotlin then show up in javac's list too.
"""
import argparse
import collections
import glob
import os
import re
import subprocess
import sys

HERE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "1.9.24"


def m2(group, artifact, version):
    return os.path.join(M2, group.replace(".", "/"), artifact, version, "%s-%s.jar" % (artifact, version))


def class_path(out):
    cp_file = os.path.join(out, "classpath.txt")
    if not os.path.exists(cp_file):
        subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-DexcludeTypes=aar",
                        "-DincludeScope=compile", "-Dmdep.outputFile=" + cp_file], cwd=HERE, check=True)
    cp = open(cp_file).read().strip().split(os.pathsep)
    return [os.path.join(HERE, "target", "classes")] + cp


def kotlin_compiler():
    jars = [m2("org.jetbrains.kotlin", "kotlin-compiler-embeddable", KOTLIN), m2("org.jetbrains.kotlin", "kotlin-daemon-embeddable", KOTLIN), m2("org.jetbrains.kotlin", "kotlin-stdlib", KOTLIN),
            m2("org.jetbrains.kotlin", "kotlin-script-runtime", KOTLIN), m2("org.jetbrains.kotlin", "kotlin-reflect", "1.6.10"),
            m2("org.jetbrains.intellij.deps", "trove4j", "1.0.20200330"), m2("org.jetbrains", "annotations", "13.0")]
    return [j for j in jars if os.path.exists(j)]


def sources(roots, ext):
    # The *Waiting files are fragments that go back in place (README): javac's syntax errors in
    # one of them would stop it before it resolves any name.
    files = []
    for root in roots:
        files += glob.glob(os.path.join(HERE, root, "**", "*" + ext), recursive=True)
    return sorted(f for f in files if not f.endswith("Waiting" + ext))


KT_LINE = re.compile(r"^([^:\s]+\.kt):(\d+):(\d+): error: (.*)$")
SUPERTYPE = re.compile(r"^    class ([\w.$]+), unresolved supertypes: (.*)$")
JAVA_LINE = re.compile(r"^([^:\s]+\.java):(\d+): error: (.*)$")
UNRESOLVED = [re.compile(p) for p in (r"(?i)unresolved reference: ([\w$]+)", r"cannot find symbol\s*$",
                                        r"package ([\w.]+) does not exist")]


def run_kotlin(roots, cp, out):
    kt = sources(roots, ".kt")
    java_roots = [os.path.join(HERE, r) for r in roots]
    args_file = os.path.join(out, "kotlinc.args")
    with open(args_file, "w") as f:
        f.write("-d\n%s\n-jvm-target\n17\n-no-stdlib\n-no-reflect\n" % os.path.join(out, "kotlin-classes"))
        f.write("-Xnullability-annotations=@android.annotation:warn\n")
        f.write("-Xplugin=%s\n" % m2("org.jetbrains.kotlin", "kotlin-parcelize-compiler", KOTLIN))
        f.write("-classpath\n%s\n" % os.pathsep.join(cp + java_roots))
        f.write("\n".join(kt + sources(roots, ".java")) + "\n")
    r = subprocess.run(["java", "-Xmx" + os.environ.get("KOTLIN_XMX", "6g"), "-cp", os.pathsep.join(kotlin_compiler()),
                        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args_file],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, cwd=HERE)
    return r.returncode, r.stdout


def run_javac(roots, cp, out):
    java = sources(roots, ".java")
    args_file = os.path.join(out, "javac.args")
    with open(args_file, "w") as f:
        f.write("-d\n%s\n-proc:none\n-nowarn\n-Xmaxerrs\n1000000\n-encoding\nUTF-8\n" % os.path.join(out, "java-classes"))
        f.write("-cp\n%s\n" % os.pathsep.join(cp + [os.path.join(out, "kotlin-classes")]))
        f.write("\n".join(java) + "\n")
    r = subprocess.run(["javac", "-J-Xmx" + os.environ.get("KOTLIN_XMX", "6g"), "@" + args_file], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True,
                       cwd=HERE)
    return r.returncode, r.stdout


def parse(kotlin_out, javac_out, roots):
    errors = []  # (file, line, message)
    for line in kotlin_out.splitlines():
        m = KT_LINE.match(line)
        if m:
            errors.append((os.path.join(HERE, m.group(1)), int(m.group(2)), m.group(4)))
        m = SUPERTYPE.match(line)
        if m:
            # reported per class: charge it to the file that declares the class
            cls = m.group(1).split("$")[0]
            hits = [f for r in roots for f in glob.glob(os.path.join(HERE, r, cls.replace(".", "/") + ".*"))]
            for f in hits[:1]:
                errors.append((f, 0, "unresolved supertypes: " + m.group(2)))
    lines = javac_out.splitlines()
    for i, line in enumerate(lines):
        m = JAVA_LINE.match(line)
        if not m:
            continue
        msg = m.group(3)
        if msg.startswith("cannot find symbol"):
            for follow in lines[i + 1:i + 5]:
                s = re.match(r"\s+symbol:\s+\w+\s+([\w$]+)", follow)
                if s:
                    msg = "Unresolved reference: " + s.group(1)
                    break
        errors.append((os.path.join(HERE, m.group(1)), int(m.group(2)), msg))
    return errors


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--roots", nargs="+", default=["src/main/java", "src/pending/java", "stubs"])
    ap.add_argument("--out", default=os.path.join(HERE, "target", "compile-all"))
    ap.add_argument("--top", type=int, default=60)
    ap.add_argument("--skip-javac", action="store_true")
    a = ap.parse_args()
    os.makedirs(a.out, exist_ok=True)
    if not os.path.isdir(os.path.join(HERE, "target", "generated-sources", "r")):
        sys.exit("run 'mvn -B -q generate-sources' first")
    roots = [r for r in a.roots if os.path.isdir(os.path.join(HERE, r))] + ["target/generated-sources/r"]
    cp = class_path(a.out)
    krc, kout = run_kotlin(roots, cp, a.out)
    jrc, jout = (0, "") if a.skip_javac else run_javac(roots, cp, a.out)
    for name, text in (("kotlinc.out", kout), ("javac.out", jout)):
        with open(os.path.join(a.out, name), "w") as f:
            f.write(text)
    errors = parse(kout, jout, roots)
    with open(os.path.join(a.out, "errors.txt"), "w") as f:
        for fn, ln, msg in errors:
            f.write("%s:%d: %s\n" % (os.path.relpath(fn, HERE), ln, msg))
    per_file = collections.Counter(os.path.relpath(e[0], HERE) for e in errors)
    per_name = collections.Counter()
    name_files = collections.defaultdict(set)
    for fn, _, msg in errors:
        for p in UNRESOLVED:
            m = p.search(msg)
            if m and m.groups():
                per_name[m.group(1)] += 1
                name_files[m.group(1)].add(os.path.relpath(fn, HERE))
    out = ["kotlinc exit %d, javac exit %d, %d errors in %d files" % (krc, jrc, len(errors), len(per_file)), "",
           "== files with most errors"]
    out += ["%6d  %s" % (n, f) for f, n in per_file.most_common(a.top)]
    out += ["", "== unresolved names (errors, files)"]
    out += ["%6d %5d  %s" % (n, len(name_files[k]), k) for k, n in per_name.most_common(a.top)]
    text = "\n".join(out) + "\n"
    with open(os.path.join(a.out, "summary.txt"), "w") as f:
        f.write(text)
    print(text)
    return 0 if not errors and krc == 0 and jrc == 0 else 1


if __name__ == "__main__":
    sys.exit(main())
