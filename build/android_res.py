#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin at generate-sources.

Puts the AARs' classes in target/classes (test-only AARs in target/test-classes), links
src/main/res, the AARs' res, src/main/AndroidManifest.xml and src/main/assets with aapt2 into
target/app.ap_, compiles the R classes and writes the file that tells Robolectric where the
linked resources are.
"""
import glob, os, platform, re, shutil, subprocess, sys, zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                        if (not entry.startswith("META-INF/") or entry.endswith(".kotlin_module")) and not entry.endswith("/"):
                            j.extract(entry, dest)


def aapt2_command():
    binary = os.path.join(T, "aapt2", "aapt2")
    if not os.path.exists(binary):
        with zipfile.ZipFile(glob.glob(os.path.join(T, "aapt2", "aapt2-*.jar"))[0]) as z:
            z.extract("aapt2", os.path.dirname(binary))
        os.chmod(binary, 0o755)
    # Only an x86-64 aapt2 is served; elsewhere it runs under qemu-user (see .ci/run).
    return [binary] if platform.machine() in ("x86_64", "AMD64") else ["qemu-x86_64", binary]


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("failed: " + " ".join(cmd[:3]) + "\n" + result.stdout + result.stderr)


def main():
    aapt2 = aapt2_command()
    main_aars = {os.path.basename(a): a for a in glob.glob(os.path.join(T, "aars", "*.aar"))}
    for aar in main_aars.values():
        unpack_classes(aar, os.path.join(T, "classes"))
    for aar in glob.glob(os.path.join(T, "aars-test", "*.aar")):
        if os.path.basename(aar) not in main_aars:
            unpack_classes(aar, os.path.join(T, "test-classes"))

    flats, packages = [], []
    for name, aar in sorted(main_aars.items()):
        base = os.path.join(T, "aar-res", name[:-4])
        shutil.rmtree(base, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            for n in res:
                z.extract(n, base)
        if not res:
            continue
        # android:lStar (API 31) is unknown to the API 29 framework-res.apk: a private attr takes its
        # place, under a name that keeps the R field (ColorStateListItem_android_lStar) library code reads.
        for xml in glob.glob(os.path.join(base, "res", "values", "*.xml")):
            text = open(xml, encoding="utf-8").read()
            if 'name="android:lStar"' in text:
                text = text.replace('name="android:lStar"', 'format="float" name="android_lStar"')
                open(xml, "w", encoding="utf-8").write(text)
        flat = base + ".zip"
        run(aapt2 + ["compile", "--dir", os.path.join(base, "res"), "-o", flat])
        flats.append(flat)

    app_flat = os.path.join(T, "app-res.zip")
    run(aapt2 + ["compile", "--dir", "src/main/res", "-o", app_flat])
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    cmd = aapt2 + ["link", "-I", FRAMEWORK, "--manifest", "src/main/AndroidManifest.xml",
                   "-o", os.path.join(T, "app.ap_"), "--java", gen, "--auto-add-overlay",
                   "--extra-packages", ":".join(sorted(set(packages))), "-A", "src/main/assets"]
    for flat in flats + [app_flat]:
        cmd += ["-R", flat]
    run(cmd)

    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    run(["javac", "-nowarn", "-d", os.path.join(T, "classes")] + sources)

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(T, "app.ap_")))
        f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))


main()
