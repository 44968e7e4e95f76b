#!/usr/bin/env python3
"""The build steps that Maven cannot do by itself, run by pom.xml through exec-maven-plugin.

  prepare CLASSPATH   unpack the AARs found on the class path (classes into target/classes, res and
                      manifests into target/aars), let aapt make R and the resource package that
                      Robolectric loads, and stage the sources that compile (all of src/main/java and
                      stubs/ but the files of build-tools/not-compiling.txt) in target/staged
  kotlinc             compile the staged Kotlin (seeing the staged Java) into target/classes
  whole               the whole-tree check: compile every file, the list ignored, and print the
                      error count per file, per top folder and in all
  make-list           compile, move the failing files onto build-tools/not-compiling.txt, repeat
                      until what is left compiles (the list only grows here when run on the first
                      commit; later it only shrinks: see the README)
"""
import collections, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
M2 = os.path.expanduser("~/.m2/repository")
LIST = os.path.join(ROOT, "build-tools", "not-compiling.txt")
SOURCE_ROOTS = {"src": os.path.join(ROOT, "src", "main", "java"), "stubs": os.path.join(ROOT, "stubs")}
APP_PACKAGE = "fr.jaltetra.ideocm"
SECOND_R_PACKAGE = "mc.gouv.monacosante.patient"
KOTLIN_VERSION = "1.7.22"
KOTLIN_MODULE = "app_monaco_prodRelease"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
TEST_AARS = ["androidx.test:monitor:1.8.0", "androidx.test.espresso:espresso-idling-resource:3.7.0"]
COMPILER_JARS = ["org.jetbrains.kotlin:kotlin-compiler-embeddable:" + KOTLIN_VERSION,
                 "org.jetbrains.kotlin:kotlin-stdlib:" + KOTLIN_VERSION,
                 "org.jetbrains.kotlin:kotlin-stdlib-common:" + KOTLIN_VERSION,
                 "org.jetbrains.kotlin:kotlin-script-runtime:" + KOTLIN_VERSION,
                 "org.jetbrains.kotlin:kotlin-reflect:" + KOTLIN_VERSION,
                 "org.jetbrains.kotlin:kotlin-daemon-embeddable:" + KOTLIN_VERSION,
                 "org.jetbrains.intellij.deps:trove4j:1.0.20200330",
                 "org.jetbrains:annotations:13.0",
                 "org.jetbrains.kotlin:kotlin-android-extensions:" + KOTLIN_VERSION]


def m2_jar(coord):
    g, a, v = coord.split(":")[:3]
    jar = os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.jar")
    if not os.path.exists(jar):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={coord}", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL)
    return jar


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}


def write_list(paths):
    with open(LIST, "w") as f:
        f.write("# First-commit files that do not compile yet; the build leaves them out (see README).\n")
        for p in sorted(paths):
            f.write(p + "\n")


def all_sources():
    """(repo-relative path, staged name) of every .kt and .java file of the source roots."""
    out = []
    for name, base in SOURCE_ROOTS.items():
        for dirpath, _, files in os.walk(base):
            for fn in files:
                if fn.endswith((".kt", ".java")):
                    full = os.path.join(dirpath, fn)
                    out.append((os.path.relpath(full, ROOT), os.path.join(name, os.path.relpath(full, base))))
    return sorted(out)


def stage(dest, excluded):
    shutil.rmtree(dest, ignore_errors=True)
    for rel, staged in all_sources():
        if rel in excluded:
            continue
        target = os.path.join(dest, staged)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(os.path.join(ROOT, rel), target)
    gen = os.path.join(T, "generated-sources", "r")
    if os.path.isdir(gen):
        shutil.copytree(gen, os.path.join(dest, "gen"))


def unstage(path, dest):
    """Maps a staged path back to the repository path."""
    rel = os.path.relpath(os.path.join("/", path), dest)
    top, _, rest = rel.partition(os.sep)
    if top in SOURCE_ROOTS:
        return os.path.relpath(os.path.join(SOURCE_ROOTS[top], rest), ROOT)
    return rel


def aar_packages():
    pkgs = []
    for mf in sorted(glob.glob(os.path.join(T, "aars", "*", "AndroidManifest.xml"))):
        m = re.search(r'package="([^"]+)"', open(mf, encoding="utf-8", errors="replace").read())
        if m and m.group(1) not in pkgs:
            pkgs.append(m.group(1))
    return pkgs


def prepare(classpath):
    aar_classes = os.path.join(T, "aar-classes")
    os.makedirs(aar_classes, exist_ok=True)
    for line in open(os.path.join(ROOT, "build-tools", "deps.txt")):
        g, a, v, kind = line.strip().split(":")
        if kind != "aar":
            continue
        entry = os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.aar")  # resolved by Maven as a dependency
        out = os.path.join(T, "aars", os.path.basename(entry)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(entry) as z:
                z.extractall(out)
            for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
                text = open(values, encoding="utf-8").read()  # aapt 1 takes ids as <item type="id">
                open(values, "w", encoding="utf-8").write(re.sub(r"<id name=", '<item type="id" name=', text))
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(aar_classes,
                                 [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    shutil.copytree(aar_classes, os.path.join(T, "classes"), dirs_exist_ok=True)
    for coord in TEST_AARS:  # Robolectric's own AAR dependencies, resolved by Maven with it
        g, a, v = coord.split(":")
        with zipfile.ZipFile(os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.aar")) as aar:
            with zipfile.ZipFile(aar.open("classes.jar")) as z:
                z.extractall(os.path.join(T, "test-classes"), [n for n in z.namelist() if not n.startswith("META-INF/")])
    aapt()
    stage(os.path.join(T, "staged"), read_list())
    with open(os.path.join(T, "classpath.txt"), "w") as f:
        f.write(classpath)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={T}/aapt/AndroidManifest.xml\n"
                f"android_resource_apk={T}/aapt/resources.ap_\n"
                f"android_merged_assets={ROOT}/src/main/assets\n"
                f"android_custom_package={APP_PACKAGE}\n")


def aapt():
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    res = os.path.join(ROOT, "src", "main", "res")
    gen = os.path.join(T, "generated-sources", "r")
    out = os.path.join(T, "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    os.makedirs(out, exist_ok=True)
    if not os.path.exists(manifest):
        print("build.py: no src/main/AndroidManifest.xml yet: no R is generated")
        return
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest,
           "-I", FRAMEWORK_RES, "-F", os.path.join(out, "resources.ap_"),
           "--output-text-symbols", out, "--no-version-vectors"]
    extra = [SECOND_R_PACKAGE] + aar_packages()
    cmd += ["--extra-packages", ":".join(p for p in extra if p != APP_PACKAGE)]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for r in sorted(glob.glob(os.path.join(T, "aars", "*", "res"))):
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    shutil.copy(manifest, os.path.join(out, "AndroidManifest.xml"))


def compile_classpath(*dirs):
    """The given class folders, the AAR classes and the library jars (kotlinc must not find the
    libraries' classes in its own output folder: it then fails to resolve their nested classes)."""
    cp = [p for p in open(os.path.join(T, "classpath.txt")).read().split(os.pathsep)
          if p and not p.endswith(".aar") and p != os.path.join(T, "classes")]
    return list(dirs) + [os.path.join(T, "aar-classes")] + cp


def kotlinc(src_dir, classes_dir, log=None, heap="10g"):
    """Runs the Kotlin compiler on the .kt files of src_dir; returns (ok, output)."""
    kts = sorted(glob.glob(os.path.join(src_dir, "**", "*.kt"), recursive=True))
    os.makedirs(classes_dir, exist_ok=True)
    if not kts:
        return True, ""
    jars = [m2_jar(c) for c in COMPILER_JARS]
    args = ["-d", classes_dir, "-module-name", KOTLIN_MODULE, "-jvm-target", "1.8", "-no-stdlib", "-no-reflect",
            "-nowarn", "-Xskip-metadata-version-check", "-Xsuppress-version-warnings",
            "-Xplugin=" + jars[-1],
            "-P", "plugin:org.jetbrains.kotlin.android:package=" + APP_PACKAGE,
            "-P", "plugin:org.jetbrains.kotlin.android:variant=main;" + os.path.join(ROOT, "src", "main", "res"),
            "-Xnullability-annotations=@android.annotation:warn",
            "-classpath", os.pathsep.join(compile_classpath())]
    # each staged root (src, stubs, gen) is a source root: kotlinc finds Java classes by their package folders
    args += sorted(os.path.join(src_dir, d) for d in os.listdir(src_dir))
    argfile = os.path.join(os.path.dirname(classes_dir), os.path.basename(classes_dir) + "-kotlinc-args.txt")
    with open(argfile, "w") as f:
        f.write("\n".join('"%s"' % a.replace("\\", "\\\\").replace('"', '\\"') for a in args))
    p = subprocess.run(["java", "-Xmx" + heap, "-Xss8m", "-cp", os.pathsep.join(jars[:-1]),
                        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile], cwd="/",
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if log:
        open(log, "w").write(p.stdout)
    return p.returncode == 0, p.stdout


def javac(src_dir, classes_dir, log=None, heap="8g", kotlin_classes=None):
    javas = sorted(glob.glob(os.path.join(src_dir, "**", "*.java"), recursive=True))
    if not javas:
        return True, ""
    argfile = os.path.join(os.path.dirname(classes_dir), os.path.basename(classes_dir) + "-javac-args.txt")
    with open(argfile, "w") as f:
        f.write("\n".join(['-d', classes_dir, '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-source', '17',
                           '-target', '17', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW',
                           '-classpath', os.pathsep.join(compile_classpath(kotlin_classes or classes_dir))] + javas))
    p = subprocess.run(["javac", "-J-Xmx" + heap, "@" + argfile], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if log:
        open(log, "w").write(p.stdout)
    return p.returncode == 0, p.stdout


KT_ERR = re.compile(r"^/?([^:]+\.(?:kt|java)):(\d+):\d+: error:")
JAVA_ERR = re.compile(r"^(/[^:]+\.java):(\d+): error:")


def errors(output, dest):
    """{repository path: error count} from compiler output."""
    counts = collections.Counter()
    for line in output.splitlines():
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if m:
            counts[unstage(m.group(1), dest)] += 1
    return counts


def other_errors(output):
    return [l for l in output.splitlines() if ("error:" in l and not KT_ERR.match(l)) or l.startswith("exception:")]


DECL = re.compile(r"^[ \t]*(?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|final|static|inline|"
                  r"annotation|inner|value|fun|suspend|operator|infix|tailrec|external|const|lateinit|@\w+(?:\([^)]*\))?)\s+)*"
                  r"(?:(?:class|interface|object|@interface|enum|typealias)\s+(\w+)|"
                  r"(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+))", re.M)
STRIP = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)


def declarations(path):
    """(package, top-level names) that a source file declares: the names others may use."""
    text = STRIP.sub(" ", open(os.path.join(ROOT, path), encoding="utf-8", errors="replace").read())
    pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    depth, top = 0, []
    for line in text.splitlines():
        if depth == 0:
            top += [m.group(1) or m.group(2) for m in DECL.finditer(line)]
        depth += line.count("{") - line.count("}")
    return (pkg.group(1) if pkg else ""), set(top), text


def propagate(listed, sources):
    """Adds to `listed` every file that uses a name declared only by listed files: it cannot compile without it."""
    info = {p: declarations(p) for p in sources}
    owners = collections.defaultdict(set)
    for p, (pkg, names, _) in info.items():
        for n in names:
            owners[(pkg, n)].add(p)
    tokens = {p: set(re.findall(r"\w+", text)) for p, (_, _, text) in info.items()}
    imports = {p: re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+)", text, re.M) for p, (_, _, text) in info.items()}
    anywhere = collections.defaultdict(set)  # declarations at any depth: a nested one of the same name still stands
    for p, (pkg, _, text) in info.items():
        for m in DECL.finditer(text):
            anywhere[(pkg, m.group(1) or m.group(2))].add(p)
    while True:
        gone = {k for k, files in owners.items() if files <= listed and anywhere[k] <= listed}
        gone_by_pkg = collections.defaultdict(set)
        for pkg, n in gone:
            gone_by_pkg[pkg].add(n)
        more = set()
        for p, (pkg, _, text) in info.items():
            if p in listed:
                continue
            used = set(gone_by_pkg.get(pkg, ())) & tokens[p]
            for imp in imports[p]:
                head, _, last = imp.rpartition(".")
                if last in gone_by_pkg.get(head, ()) or (last == "" and False):
                    used.add(last)
                elif imp.endswith("*") or last == "*":
                    used |= gone_by_pkg.get(head, set()) & tokens[p]
                else:  # import of a nested member: pkg.Class.member
                    h2, _, cls = head.rpartition(".")
                    if cls in gone_by_pkg.get(h2, ()):
                        used.add(cls)
            if used:
                more.add(p)
        if not more:
            return listed
        listed |= more


def make_list(fresh=False):
    """Compiles, moves the failing files onto the list, and repeats until what is left compiles.
    With fresh, it starts from build-tools/left-out.txt instead of the list, so that files that compile now come
    off it; it then names the files it would put back on (they compiled before: mend them, never list them again)."""
    before = read_list()
    listed = {l.strip() for l in open(os.path.join(ROOT, "build-tools", "left-out.txt"))
              if l.strip() and not l.startswith("#")} if fresh else set(before)
    dest = os.path.join(T, "list-staged")
    classes = os.path.join(T, "list-classes")
    rnd = 0
    while True:
        rnd += 1
        shutil.rmtree(classes, ignore_errors=True)
        stage(dest, listed)
        ok, out = kotlinc(dest, classes, os.path.join(T, f"list-kotlinc-{rnd}.log"))
        failing = errors(out, dest)
        stage_name = "kotlinc"
        if ok:
            ok, out = javac(dest, classes, os.path.join(T, f"list-javac-{rnd}.log"))
            failing = errors(out, dest)
            stage_name = "javac"
        if ok:
            print(f"round {rnd}: all {len(all_sources()) - len(listed)} staged files compile")
            back = sorted(listed - before)
            if fresh and back:
                print(f"{len(back)} files that compiled before fail now:\n" + "\n".join(back))
            print(f"{len(before - listed)} files come off the list")
            break
        failing = {f for f in failing if not f.startswith("gen/")}
        if not failing:
            print("\n".join(other_errors(out)[:40]) or out[-4000:])
            sys.exit(f"round {rnd}: {stage_name} failed with no error in a source file")
        listed |= failing
        n = len(listed)
        listed = propagate(listed, [rel for rel, _ in all_sources()])
        print(f"round {rnd}: {stage_name}: {len(failing)} more failing files, {n - len(failing)} listed before,"
              f" {len(listed) - n} more that use their names, {len(listed)} listed", flush=True)
        write_list(listed)
    write_list(listed)


def whole():
    """Compiles every file but build-tools/left-out.txt's, the list ignored; prints error counts per file, per top folder, and in all."""
    dest = os.path.join(T, "whole-staged")
    classes = os.path.join(T, "whole-classes")
    stage(dest, {l.strip() for l in open(os.path.join(ROOT, "build-tools", "left-out.txt")) if not l.startswith("#")})
    shutil.rmtree(classes, ignore_errors=True)
    ok, kout = kotlinc(dest, classes, os.path.join(T, "whole-kotlinc.log"))
    _, jout = javac(dest, classes, os.path.join(T, "whole-javac.log"))
    counts = errors(kout, dest) + errors(jout, dest)
    folders = collections.Counter()
    for f, n in counts.items():
        folders[top_folder(f)] += n
    print("== errors per file")
    for f, n in sorted(counts.items()):
        print(f"{n}\t{f}")
    print("== errors per folder (files with errors / errors)")
    files_per = collections.Counter(top_folder(f) for f in counts)
    for d, n in sorted(folders.items()):
        print(f"{files_per[d]}\t{n}\t{d}")
    print(f"== total: {sum(counts.values())} errors in {len(counts)} files"
          f" (Kotlin {sum(errors(kout, dest).values())}, Java {sum(errors(jout, dest).values())})")
    print("logs: target/whole-kotlinc.log, target/whole-javac.log")


def top_folder(path):
    parts = path.split("/")
    if parts[0] == "stubs":
        return "/".join(parts[:2])
    parts = parts[3:]  # under src/main/java
    if parts[:3] == ["fr", "jaltetra", "ideocm"]:
        return "fr/jaltetra/ideocm/" + (parts[3] if len(parts) > 4 else "(top)")
    if parts[:2] == ["com", "jaltetra"]:
        i = parts.index("android") + 1 if "android" in parts else 4
        return "/".join(parts[:i + 1]) if len(parts) > i + 1 else "/".join(parts[:-1])
    return parts[0]


if __name__ == "__main__":
    cmd = sys.argv[1]
    if cmd == "prepare":
        prepare(sys.argv[2])
    elif cmd == "kotlinc":
        kotlin_classes = os.path.join(T, "kotlin-classes")
        shutil.rmtree(kotlin_classes, ignore_errors=True)
        ok, out = kotlinc(os.path.join(T, "staged"), kotlin_classes)
        print(out)
        if ok:  # javac (maven-compiler-plugin) and the tests find them in target/classes
            shutil.copytree(kotlin_classes, os.path.join(T, "classes"), dirs_exist_ok=True)
        sys.exit(0 if ok else 1)
    elif cmd == "make-list":
        make_list(fresh="--fresh" in sys.argv)
    elif cmd == "whole":
        whole()
    else:
        sys.exit(__doc__)
