#!/usr/bin/env python3
"""Builds the app's resource table with Debian's aapt, which knows the framework of Android 10 (API 29).

Usage: merge_resources.py TARGET_DIR FRAMEWORK_APK
Each unpacked AAR in TARGET/aar that has resources is copied to TARGET/aar-res with what aapt 10 can't read left out:
qualifier folders for API 30 and later (the layouts only such a folder holds go in the plain layout folder),
translations, and attributes, style items and references that name framework resources newer than API 29. aapt then links src/main/res over them into TARGET/resources.ap_ and
writes an R class for the app and for each library package into TARGET/generated-sources/r.
"""
import os, re, shutil, subprocess, sys

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.abspath(os.path.dirname(__file__)))

known = set()
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-z\-]+)/([A-Za-z0-9_.]+)", dump):
    known.add((m.group(1), m.group(2)))
attrs = {n for t, n in known if t == "attr"}

LOCALE = re.compile(r"^[a-z]{2,3}(-r[A-Z]{2})?$|^b\+")

def keep_dir(name):
    quals = name.split("-")[1:]
    if quals and LOCALE.match("-".join(quals[:2]) if len(quals) > 1 and quals[1].startswith("r") else quals[0]):
        return False
    for q in quals:
        m = re.fullmatch(r"v(\d+)", q)
        if m and int(m.group(1)) > 29:
            return False
    return True

def ref_ok(text):
    for kind, name in re.findall(r"[@?]android:(?:(\w+)/)?([A-Za-z0-9_.]+)", text):
        if (kind or "attr", name) not in known:
            return False
    return True

ATTR = re.compile(r'\s+([\w:]+)="([^"]*)"')
ITEM = re.compile(r'<item\s+name="android:([^"]+)"[^>]*?(/>|>.*?</item>)', re.S)
ANY_ITEM = re.compile(r'<item\b[^>]*?(/>|>.*?</item>)', re.S)
STYLEABLE_ATTR = re.compile(r'<attr\s+name="android:([^"]+)"\s*/>')

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)

def expand(text, macros):
    for _ in range(5):
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

def clean(text, macros, values):
    text = expand(re.sub(r"<macro\b.*?</macro>|<macro\b[^>]*/>", "", text, flags=re.S), macros)
    if not values:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r"<overlayable\b.*?</overlayable>", "", text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = ITEM.sub(lambda m: m.group(0) if m.group(1) in attrs else "", text)
    text = STYLEABLE_ATTR.sub(lambda m: m.group(0) if m.group(1) in attrs else "", text)
    text = ANY_ITEM.sub(lambda m: m.group(0) if ref_ok(m.group(0)) else "", text)
    def attr(m):
        name, value = m.group(1), m.group(2)
        if name.startswith("android:") and name[8:] not in attrs:
            return ""
        return m.group(0) if ref_ok(value) else ""
    return re.sub(r"<[^!?/][^>]*>", lambda tag: ATTR.sub(attr, tag.group(0)), text)

out = os.path.join(target, "aar-res")
shutil.rmtree(out, ignore_errors=True)
res_dirs, packages = [], []
aar_root = os.path.join(target, "aar")
for aar in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
    src = os.path.join(aar_root, aar, "res")
    manifest = os.path.join(aar_root, aar, "AndroidManifest.xml")
    if not os.path.isfile(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    if not os.path.isdir(src) or not any(os.scandir(src)):
        continue
    dest = os.path.join(out, aar)
    macros = {}
    for f in os.listdir(os.path.join(src, "values")) if os.path.isdir(os.path.join(src, "values")) else []:
        for name, value in MACRO.findall(open(os.path.join(src, "values", f), encoding="utf-8").read()):
            macros[name] = value.strip()
    for d in sorted(os.listdir(src), reverse=True):
        into = d
        if not keep_dir(d):
            # A layout folder for a newer API: the layouts only it holds (Glance's for Android 12 and later) go in the
            # layout folder without its version, so that their names exist; the layouts the kept folders have stay.
            into = re.sub(r"-v\d+$", "", d)
            if not d.startswith("layout-") or not keep_dir(into):
                continue
        for f in os.listdir(os.path.join(src, d)):
            if into != d and any(os.path.exists(os.path.join(src, k, f)) for k in os.listdir(src)
                                 if keep_dir(k) and re.sub(r"-v\d+$", "", k) == into) or os.path.exists(os.path.join(dest, into, f)):
                continue
            os.makedirs(os.path.join(dest, into), exist_ok=True)
            s, t = os.path.join(src, d, f), os.path.join(dest, into, f)
            if f.endswith(".xml"):
                open(t, "w", encoding="utf-8").write(clean(open(s, encoding="utf-8").read(), macros, d.startswith("values")))
            else:
                shutil.copyfile(s, t)
    res_dirs.append(dest)
    if pkg not in packages and pkg != "com.renmetix.androidcore":
        packages.append(pkg)

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-J", gen,
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", framework,
       "-F", os.path.join(target, "resources.ap_"), "-S", os.path.join(base, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
# The app's assets over the libraries' (time4j-android keeps its time zone and calendar data there), as a phone's
# package merges them.
assets = os.path.join(target, "assets")
shutil.rmtree(assets, ignore_errors=True)
for aar in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
    if os.path.isdir(os.path.join(aar_root, aar, "assets")):
        shutil.copytree(os.path.join(aar_root, aar, "assets"), assets, dirs_exist_ok=True)
if os.path.isdir(os.path.join(base, "src/main/assets")):
    shutil.copytree(os.path.join(base, "src/main/assets"), assets, dirs_exist_ok=True)
if os.path.isdir(assets):
    cmd += ["-A", assets]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
rc = subprocess.run(cmd).returncode
if rc:
    sys.exit(rc)

# aapt 10 can't link attributes that Android 10 lacks (android:lStar ...), so their styleable entries are missing from
# the R classes, while the libraries' code reads them. Robolectric runs a newer framework that has them: each such
# entry is put back from the libraries' R.txt (which carries the framework attribute's id), in the sorted place that
# obtainStyledAttributes needs, and the styleable's other indexes move with it.
wanted, members = {}, {}
for aar in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
    rtxt = os.path.join(aar_root, aar, "R.txt")
    if not os.path.isfile(rtxt):
        continue
    name, ids = None, []
    for line in open(rtxt, encoding="utf-8"):
        m = re.match(r"int\[\] styleable (\w+) \{ (.*) \}", line)
        if m:
            name, ids = m.group(1), [int(v, 16) for v in m.group(2).split(", ") if v]
            continue
        m = re.match(r"int styleable (\w+) (\d+)", line)
        if m and name and m.group(1).startswith(name + "_"):
            members.setdefault(name, set()).add(m.group(1))
            if m.group(1).startswith(name + "_android_") and int(m.group(2)) < len(ids):
                wanted.setdefault(name, {})[m.group(1)] = ids[int(m.group(2))]
for root, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(root, f)
        text = open(path, encoding="utf-8").read()
        changed = False
        for name, fields in wanted.items():
            missing = {k: v for k, v in fields.items() if v and "int " + k + " =" not in text}
            m = re.search(r"public static final int\[\] " + name + r" = \{([^}]*)\};", text)
            if not missing or not m:
                continue
            old_ids = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", m.group(1))]
            new_ids = sorted(set(old_ids) | set(missing.values()))
            array = "public static final int[] " + name + " = {\n            " + ", ".join("0x%08x" % v for v in new_ids) + "\n        };"
            added = "".join("\n        public static final int %s = %d;" % (k, new_ids.index(v)) for k, v in sorted(missing.items()))
            text = text[:m.start()] + array + added + text[m.end():]
            text = re.sub(r"(public static final int (" + name + r"_\w+) = )(\d+);",
                          lambda fm: fm.group(1) + str(new_ids.index(old_ids[int(fm.group(3))])) + ";"
                          if fm.group(2) in members[name] and fm.group(2) not in missing else fm.group(0), text)
            changed = True
        if changed:
            open(path, "w", encoding="utf-8").write(text)
