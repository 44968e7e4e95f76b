#!/usr/bin/env python3
"""Resolves the library closure for pom.xml.

Google's POMs name their AAR dependencies without <type>aar</type>, and some use version
ranges that Maven cannot meet, so Maven's own transitive resolution fails for them. This
script walks the POMs itself (fetching each with `mvn dependency:get`), keeps the version
that top.txt pins or else the highest one asked for, and prints the flat list
`group:artifact:version:type` that pom.xml lists explicitly, each with a `*:*` exclusion.
Usage: build-tools/resolve_deps.py build-tools/top.txt > build-tools/deps.txt
       build-tools/resolve_deps.py --pom build-tools/deps.txt   (writes the list into pom.xml)
"""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
LEFT_OUT = {("org.json", "json")}  # Android has its own org.json


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(g, a, v, ext="pom"):
    if not os.path.exists(path(g, a, v, ext)):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return os.path.exists(path(g, a, v, ext))


def vkey(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r"[.\-]", v)] + [0 if "-" in v else 1]


def clean(v):
    m = re.match(r"^[\[(]([^,\])]*)", v or "")
    return m.group(1) if m else v


pom_cache = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in pom_cache:
        return pom_cache[key]
    info = {"props": {}, "deps": [], "mgmt": {}, "packaging": "jar"}
    if fetch(g, a, v):
        root = ET.parse(path(g, a, v, "pom")).getroot()
        t = lambda e, n: (e.findtext(NS + n) or "").strip()
        par = root.find(NS + "parent")
        if par is not None:
            p = pom(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
            info["props"].update(p["props"]); info["mgmt"].update(p["mgmt"])
        info["props"].update({"project.version": v, "project.groupId": g, "pom.version": v})
        pr = root.find(NS + "properties")
        if pr is not None:
            for e in pr:
                info["props"][e.tag.replace(NS, "")] = (e.text or "").strip()
        sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: info["props"].get(m.group(1), m.group(0)), s)
        info["packaging"] = t(root, "packaging") or "jar"
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        for d in (dm if dm is not None else []):
            info["mgmt"][(sub(t(d, "groupId")), t(d, "artifactId"))] = sub(t(d, "version"))
        ds = root.find(NS + "dependencies")
        for d in (ds if ds is not None else []):
            if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true":
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or info["mgmt"].get((dg, da), "")
            info["deps"].append((dg, da, clean(dv)))
    pom_cache[key] = info
    return info


def main():
    top = [l.split() [0].split(":") for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    pinned = {(g, a): v for g, a, v, _ in top}
    chosen = dict(pinned)
    todo = [(g, a) for g, a, _, _ in top]
    seen = set()
    while todo:
        batch = [ga for ga in todo if (ga, chosen[ga]) not in seen]
        todo = []
        with ThreadPoolExecutor(8) as ex:
            infos = list(ex.map(lambda ga: pom(ga[0], ga[1], chosen[ga]), batch))
        for ga, info in zip(batch, infos):
            seen.add((ga, chosen[ga]))
            for dg, da, dv in info["deps"]:
                if not dv or "$" in dv:
                    continue
                k = (dg, da)
                if k not in pinned and (k not in chosen or vkey(dv) > vkey(chosen[k])):
                    chosen[k] = dv
                    todo.append(k)
    for (g, a), v in sorted(chosen.items()):
        info = pom(g, a, v)
        if not os.path.exists(path(g, a, v, "pom")) or (g, a) in LEFT_OUT:
            continue  # not served, or left out
        kind = "aar" if info["packaging"] == "aar" else ("jar" if info["packaging"] in ("jar", "bundle") else info["packaging"])
        if kind == "pom":
            continue
        print(f"{g}:{a}:{v}:{kind}")


def write_pom(deps_file):
    rows = []
    for line in open(deps_file):
        g, a, v, kind = line.strip().split(":")
        typ = "\n      <type>aar</type>" if kind == "aar" else ""
        rows.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{typ}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    pom = open("pom.xml").read()
    start = pom.index("    <!-- generated: build-tools/resolve_deps.py -->\n")
    end = pom.index("    <!-- end generated -->")
    head = pom[:start] + "    <!-- generated: build-tools/resolve_deps.py -->\n"
    open("pom.xml", "w").write(head + "\n".join(rows) + "\n" + pom[end:])


if sys.argv[1] == "--pom":
    write_pom(sys.argv[2])
else:
    main()
