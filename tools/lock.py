#!/usr/bin/env python3
"""Regenerate the flat dependency lists of android-libs/ and android-test-libs/ from
tools/main-roots.txt and tools/test-roots.txt (one g:a:v per line)."""
import os, re, subprocess, sys
here = os.path.dirname(os.path.abspath(__file__))
top = os.path.dirname(here)
BOM = "androidx.compose:compose-bom:2026.05.01"
roots = lambda f: [l.strip() for l in open(os.path.join(here, f)) if l.strip() and not l.startswith(("#", "!"))]
main, test = roots("main-roots.txt"), roots("test-roots.txt")
# "!g:a" lines: artifacts left out of the closure (runtime-only extras that are not served)
excl = [a for l in open(os.path.join(here, "main-roots.txt")) if l.startswith("!") for a in ("--exclude", l[1:].strip())]
def tsv(rs):
    out = subprocess.check_output([sys.executable, os.path.join(here, "resolve_android_deps.py"), "--tsv", "--bom", BOM] + excl + rs, text=True)
    return [l.split("\t") for l in out.strip().splitlines()]
allres = tsv(main + test)              # one consistent version set for main+test
mainga = {(g, a) for g, a, v, t in tsv(main)}
def frag(rows, indent="    "):
    lines = []
    for g, a, v, t in rows:
        if t in ("pom", "kmp-root"):
            continue
        extra = "<type>aar</type><scope>provided</scope>" if t == "aar" else ""
        lines.append(f"{indent}<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}"
                     f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    return "\n".join(lines)
def write(module, rows):
    p = os.path.join(top, module, "pom.xml")
    s = open(p).read()
    s = re.sub(r"(<!-- BEGIN GENERATED -->\n).*?(\s*<!-- END GENERATED -->)", lambda m: m.group(1) + frag(rows) + m.group(2), s, flags=re.S)
    open(p, "w").write(s)
    print(module, len(rows), "entries")
write("android-libs", [r for r in allres if (r[0], r[1]) in mainga])
write("android-test-libs", [r for r in allres if (r[0], r[1]) not in mainga])
with open(os.path.join(here, "deps.lock.tsv"), "w") as f:
    for r in allres:
        f.write("\t".join(r) + ("\ttest" if (r[0], r[1]) not in mainga else "\tmain") + "\n")
