#!/usr/bin/env python3
"""Re-splits the sources: everything in src/pending/java goes into src/main/java, then every file
that does not compile there goes back, round by round (Kotlin, then javac), until the rest compiles.

    mvn -B -q generate-sources && python3 tools/split_pending.py

Files keep their relative paths; git sees the moves as renames. Errors in stubs/ or in generated
sources can't be moved away: the script stops and prints them.
"""
import os
import shutil
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import compile_all  # noqa: E402

MAIN, PENDING = "src/main/java", "src/pending/java"


def move_tree(src, dst):
    for root, _, files in os.walk(os.path.join(compile_all.HERE, src)):
        for name in files:
            f = os.path.join(root, name)
            target = os.path.join(compile_all.HERE, dst, os.path.relpath(f, os.path.join(compile_all.HERE, src)))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.move(f, target)


def demote(files):
    stuck = []
    for f in sorted(files):
        rel = os.path.relpath(f, compile_all.HERE)
        if not rel.startswith(MAIN + "/"):
            stuck.append(rel)
            continue
        target = os.path.join(compile_all.HERE, PENDING, rel[len(MAIN) + 1:])
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.move(f, target)
    return stuck


def main():
    out = os.path.join(compile_all.HERE, "target", "split")
    os.makedirs(out, exist_ok=True)
    move_tree(PENDING, MAIN)
    roots = [r for r in (MAIN, "stubs", "target/generated-sources/r") if os.path.isdir(os.path.join(compile_all.HERE, r))]
    cp = compile_all.class_path(os.path.join(compile_all.HERE, "target", "compile-all"))
    for step in range(1, 100):
        for tool in ("kotlin", "javac"):
            shutil.rmtree(os.path.join(out, tool + "-classes"), ignore_errors=True)
            rc, text = (compile_all.run_kotlin if tool == "kotlin" else compile_all.run_javac)(roots, cp, out)
            errors = compile_all.parse(text, "", roots) if tool == "kotlin" else compile_all.parse("", text, roots)
            files = {e[0] for e in errors}
            print("round %d %s: exit %d, %d files with errors" % (step, tool, rc, len(files)), flush=True)
            if files:
                stuck = demote(files)
                if stuck:
                    sys.exit("errors outside %s:\n%s" % (MAIN, "\n".join(stuck)))
                break
            if rc != 0:
                sys.exit(text[-4000:])
        else:
            print("done: %s compiles" % MAIN)
            return 0
    return 1


if __name__ == "__main__":
    sys.exit(main())
