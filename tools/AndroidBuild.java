import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The project's Android build step, run by Maven in generate-sources (JDK only, no Android SDK).
 * It unpacks the AARs onto the class path, compiles every resource folder with Debian's aapt2,
 * turns the hand-kept R.java into aapt2 stable ids, links the app's resources, writes one R class
 * per library package, checks the pinned ids and writes Robolectric's test config.
 *
 * Arguments (key=value): basedir, buildDir, aars (file with the compile-scope AAR class path),
 * allAars (file with the AAR class path of every scope).
 */
public class AndroidBuild {
    /**
     * Rebuilds the Android resources for Maven only when an input changed. A SHA-256 stamp covers
     * the AAR lists, the resource, asset and manifest trees, R.java and this source, and a match
     * skips all work. Otherwise main runs its numbered steps in order, and each step's output
     * feeds the next. The static paths must be set before any Aar is made. The stable-ids file
     * derived from R.java goes into the link, and the R.txt from the link drives both the library
     * R classes and the checks. A failed aapt2 run or a broken pin throws before the stamp is
     * written, so the next run starts over.
     */
    static final String APP = "com.solsaria.youthschool";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set at the start of main and read by Aar's constructor and by unpack, so no Aar may be
     * created before main has filled them.
     */
    static Path base, build, work;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='. An argument
        // with no '=' makes substring(0, -1) throw, and a missing key fails at Paths.get.
        for (String s : args) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        base = Paths.get(a.get("basedir"));
        build = Paths.get(a.get("buildDir"));
        work = build.resolve("android");
        Files.createDirectories(work);
        List<Path> mainAars = readPaths(Paths.get(a.get("aars")));
        List<Path> testAars = new ArrayList<>(readPaths(Paths.get(a.get("allAars"))));
        // An AAR on both lists stays only in mainAars, so it is unpacked once, onto
        // target/classes. testAars keeps just the AARs that are not in compile scope.
        testAars.removeAll(mainAars);

        Path res = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path rJava = base.resolve("src/main/java/com/solsaria/youthschool/R.java");
        // Because this tool's own source is hashed too, editing it changes the stamp and forces a
        // full rebuild.
        String stamp = digest(mainAars, testAars, res, assets, manifest, rJava,
                base.resolve("tools/AndroidBuild.java"));
        Path stampFile = work.resolve("stamp");
        // A matching stamp is not enough on its own: if the published folder was deleted (for
        // example by mvn clean), everything is regenerated.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.isDirectory(build.resolve("generated-sources/android-r"))) {
            return;
        }

        // 1. unpack each AAR once, its classes onto the class path, its res compiled once
        List<Aar> libs = new ArrayList<>();
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<?>> jobs = new ArrayList<>();
        for (Path p : mainAars) libs.add(new Aar(p, build.resolve("classes")));
        for (Path p : testAars) libs.add(new Aar(p, build.resolve("test-classes")));
        for (Aar lib : libs) jobs.add(pool.submit(() -> { lib.unpack(); return null; }));
        // get() waits for the jobs in submission order and rethrows a failed unpack wrapped in
        // ExecutionException, which stops the build.
        for (Future<?> f : jobs) f.get();
        pool.shutdown();

        // 2. R.java into stable ids
        Map<String, Long> pins = readPins(rJava);
        Path stable = work.resolve("stable-ids.txt");
        StringBuilder sb = new StringBuilder();
        // Each pin becomes one aapt2 stable-id line. For example, the key layout/main with value
        // 0x7f0b0001 gives "com.solsaria.youthschool:layout/main = 0x7f0b0001".
        for (Map.Entry<String, Long> e : pins.entrySet()) {
            sb.append(APP).append(':').append(e.getKey()).append(" = 0x")
                    .append(Long.toHexString(e.getValue())).append('\n');
        }
        Files.writeString(stable, sb);

        // 3. compile the app's res and link everything, dependencies first and the app last
        Path appRes = work.resolve("app-res.zip");
        // Without this delete, a zip left from an earlier run would still be linked by the check
        // further on after the res folder was removed.
        Files.deleteIfExists(appRes);
        if (Files.isDirectory(res)) {
            run("aapt2", "compile", "--legacy", "--no-crunch", "--dir", res.toString(), "-o", appRes.toString());
        }
        Path rSrc = work.resolve("r-src"), rTxt = work.resolve("R.txt");
        // Cleared so that R classes for packages dropped since the last run do not linger in the
        // link output.
        deleteTree(rSrc);
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", work.resolve("resources.ap_").toString(),
                "--manifest", manifest.toString(), "-I", FRAMEWORK, "--auto-add-overlay",
                "--stable-ids", stable.toString(), "--java", rSrc.toString(),
                "--output-text-symbols", rTxt.toString()));
        // aapt2 treats each -R file as an overlay on those before it. Ordering dependencies before
        // their users, with the app's zip added last, lets the later definition of a resource win.
        List<Aar> ordered = dependencyOrder(libs);
        for (Aar lib : ordered) {
            if (lib.resZip != null) { link.add("-R"); link.add(lib.resZip.toString()); }
        }
        if (Files.exists(appRes)) { link.add("-R"); link.add(appRes.toString()); }
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        run(link.toArray(new String[0]));

        // 4. one R class per library package, limited to the symbols of that library
        Map<String, String> finalValues = new LinkedHashMap<>();
        Map<String, String> finalLines = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // An R.txt line such as "int layout main 0x7f0b0001" splits into the Java type,
            // resource type, name and value. The limit of 4 keeps a styleable array's "{ a, b }"
            // whole in p[3], and the map key becomes "layout/main".
            String[] p = line.split(" ", 4);
            finalValues.put(p[1] + "/" + p[2], p[3]);
            finalLines.put(p[1] + "/" + p[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Aar lib : libs) {
            // Skipped libraries: those with no manifest package, those sharing the app's package
            // (whose R the link already wrote into r-src), and those shipping no R.txt.
            if (lib.pkg == null || lib.pkg.equals(APP) || !Files.exists(lib.dir.resolve("R.txt"))) continue;
            // Sorted maps keep the generated sources deterministic. Several AARs declaring the
            // same package merge their symbols into a single R class.
            Set<String> syms = byPackage.computeIfAbsent(lib.pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(lib.dir.resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                if (p.length >= 3) syms.add(p[1] + "/" + p[2]);
            }
        }
        Path gen = work.resolve("r-libs");
        deleteTree(gen);
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            writeLibraryR(gen, e.getKey(), e.getValue(), finalLines);
        }

        // 5. checks: pinned values hold, and no two types share a type id
        List<String> wrong = new ArrayList<>(), absent = new ArrayList<>();
        // A pin is absent when the link produced no such resource. It is wrong when the values
        // differ: for example a pin of 0x7f0b0001 against an R.txt value of 0x7f0b0002.
        // Long.decode reads both the 0x and the decimal forms.
        for (Map.Entry<String, Long> e : pins.entrySet()) {
            String v = finalValues.get(e.getKey());
            if (v == null) absent.add(e.getKey());
            else if (Long.decode(v).longValue() != e.getValue().longValue()) wrong.add(e.getKey() + " is " + v + ", pinned 0x" + Long.toHexString(e.getValue()));
        }
        Map<String, String> typeIds = new HashMap<>();
        for (Map.Entry<String, String> e : finalValues.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            // Array values in braces are not single ids and are left out of the type-id check.
            if (type.equals("styleable") || e.getValue().startsWith("{")) continue;
            long v = Long.decode(e.getValue());
            // Only ids in package 0x7f are checked, so framework ids such as 0x01... are ignored.
            if ((v >>> 24) != 0x7f) continue;
            // The type id is bits 16 to 23: 0x7f0b0001 gives "b". A second resource type landing
            // on "b" is reported as a clash.
            String tid = Long.toHexString((v >> 16) & 0xff);
            String other = typeIds.putIfAbsent(tid, type);
            if (other != null && !other.equals(type)) wrong.add("types " + other + " and " + type + " share type id " + tid);
        }
        // Written even when empty, so a list left by an earlier run is overwritten.
        Files.write(work.resolve("pins-without-resource.txt"), absent);
        if (!absent.isEmpty()) System.out.println("[android] " + absent.size() + " pinned names have no resource yet (target/android/pins-without-resource.txt)");
        if (!wrong.isEmpty()) {
            wrong.forEach(w -> System.err.println("[android] " + w));
            // Throwing here means neither the published sources nor the stamp change, so the next
            // build repeats every step.
            throw new IllegalStateException("pinned resource ids do not hold");
        }

        // 6. publish the R sources only when they changed, as a whole folder
        Path out = build.resolve("generated-sources/android-r");
        // The full set is assembled in r-all and compared first. An unchanged result then leaves
        // the published files and their modification times exactly as they were.
        Path fresh = work.resolve("r-all");
        deleteTree(fresh);
        copyTree(rSrc, fresh);
        copyTree(gen, fresh);
        if (!sameTree(fresh, out)) {
            deleteTree(out);
            copyTree(fresh, out);
        }

        // 7. Robolectric's config
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP + "\n");
        // Written last, only after every step above has succeeded.
        Files.writeString(stampFile, stamp);
    }

    /** One unpacked AAR: classes onto a class path folder, res compiled to res.zip. */
    static class Aar {
        final Path file, dir, classesOut;
        String pkg, artifact;
        Path resZip;
        List<String> deps = new ArrayList<>();

        Aar(Path file, Path classesOut) {
            this.file = file;
            this.classesOut = classesOut;
            // The artifact is the name of the grandparent folder: a Maven-repository path ending
            // in appcompat/1.0.0/appcompat-1.0.0.aar gives "appcompat", which is the name POM
            // dependencies use.
            this.artifact = file.getParent().getParent().getFileName().toString();
            this.dir = build.resolve("aars").resolve(file.getFileName().toString().replace(".aar", ""));
        }

        void unpack() throws Exception {
            // The .done marker is written only after unzip and compile finish. An interrupted
            // unpack leaves no marker, so the next run deletes the folder and starts it again.
            Path done = dir.resolve(".done");
            if (!Files.exists(done)) {
                deleteTree(dir);
                unzip(file, dir);
                if (Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"))) {
                    run("aapt2", "compile", "--legacy", "--no-crunch", "--dir", dir.resolve("res").toString(),
                            "-o", dir.resolve("res.zip").toString());
                }
                Files.writeString(done, "");
            }
            // Classes are copied onto the class path on every run, even when .done exists, because
            // the class folders can be cleaned independently of the aars folder.
            Files.createDirectories(classesOut);
            if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classesOut);
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, classesOut);
                }
            }
            // resZip stays null when the AAR has no resource files, and the link then adds no -R
            // for it.
            if (Files.exists(dir.resolve("res.zip"))) resZip = dir.resolve("res.zip");
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) pkg = m.group(1);
            // Every artifactId in the POM is collected, including the library's own. visit returns
            // at once for that one, since the library is already marked seen, and names of
            // artifacts not present in libs are ignored.
            Path pom = Paths.get(file.toString().replaceAll("\\.aar$", ".pom"));
            if (Files.exists(pom)) {
                Matcher d = Pattern.compile("<artifactId>([^<]+)</artifactId>").matcher(Files.readString(pom));
                while (d.find()) deps.add(d.group(1));
            }
        }
    }

    /** Orders the libraries so that each comes after the libraries its POM names (deepest first). */
    static List<Aar> dependencyOrder(List<Aar> libs) {
        // When two libraries share an artifact name, the later one replaces the earlier in this
        // map, so dependency edges resolve to it.
        Map<String, Aar> byName = new LinkedHashMap<>();
        for (Aar lib : libs) byName.put(lib.artifact, lib);
        List<Aar> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Aar lib : libs) visit(lib, byName, seen, out);
        return out;
    }

    static void visit(Aar lib, Map<String, Aar> byName, Set<String> seen, List<Aar> out) {
        // Marking a library seen before visiting its dependencies stops a dependency cycle from
        // recursing forever. The post-order add turns A→B→C into C, B, A.
        if (!seen.add(lib.artifact)) return;
        for (String d : lib.deps) {
            Aar dep = byName.get(d);
            if (dep != null) visit(dep, byName, seen, out);
        }
        out.add(lib);
    }

    /** Every constant of R.java but styleable, as TYPE/NAME → value. */
    static Map<String, Long> readPins(Path rJava) throws IOException {
        Map<String, Long> pins = new TreeMap<>();
        String type = null;
        // The current type is the most recent nested-class header, so each constant must sit on a
        // single line below its class. Constants inside styleable are skipped because stable ids
        // cover plain ids only.
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern con = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher m = con.matcher(line);
            if (m.find() && type != null && !type.equals("styleable")) pins.put(type + "/" + m.group(1), Long.decode(m.group(2)));
        }
        return pins;
    }

    static void writeLibraryR(Path gen, String pkg, Set<String> syms, Map<String, String> finalLines) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String sym : syms) {
            String line = finalLines.get(sym);
            // Symbols this library lists but the final link did not produce are left out of its R.
            if (line == null) continue;
            String[] p = line.split(" ", 4);
            // An array value such as "{ 0x7f010001, 0x7f010002 }" becomes "{ 0x7f010001,
            // 0x7f010002}", which is valid Java.
            String decl = p[0].equals("int[]")
                    ? "public static final int[] " + p[2] + " = " + p[3].replace(" }", "}") + ";"
                    : "public static final int " + p[2] + " = " + p[3] + ";";
            byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n");
            for (String d : e.getValue()) sb.append("        ").append(d).append('\n');
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    static List<Path> readPaths(Path f) throws IOException {
        // A missing list file yields an empty list. Entries are split on the platform path
        // separator (':' on Unix), and blank entries are dropped.
        String s = Files.exists(f) ? Files.readString(f).trim() : "";
        List<Path> out = new ArrayList<>();
        for (String p : s.split(File.pathSeparator)) if (!p.isBlank()) out.add(Paths.get(p.trim()));
        return out;
    }

    static String digest(List<Path> mainAars, List<Path> testAars, Path... inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The AAR lists are hashed as text, so adding, removing or reordering an AAR changes the
        // stamp even when no file content changes.
        md.update((mainAars + "|" + testAars).getBytes(StandardCharsets.UTF_8));
        for (Path in : inputs) {
            // A missing input adds nothing to the hash, so creating it later changes the stamp.
            // Within each input, files are hashed in sorted path order, path and then bytes, so
            // the order the file system walks them does not matter.
            if (!Files.exists(in)) continue;
            try (Stream<Path> s = Files.walk(in)) {
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(p.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(p));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to the end before waitFor, so a process writing a lot cannot
        // block on a full pipe. The error message keeps only the first 200 characters of the
        // command line.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, Math.min(200, String.join(" ", cmd).length())));
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // An entry whose normalized path leaves the target folder, such as "../x", is
                // skipped, as is everything under META-INF/.
                Path t = to.resolve(e.getName()).normalize();
                if (!t.startsWith(to) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents, so every directory is empty by
            // the time it is removed.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.exists(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Relativizing and resolving through toString lets the two trees be in different
                // file systems. The walk visits a directory before its contents, so folders exist
                // before files are copied into them.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean sameTree(Path a, Path b) throws IOException {
        if (!Files.exists(b)) return false;
        List<Path> la, lb;
        try (Stream<Path> s = Files.walk(a)) { la = s.filter(Files::isRegularFile).map(a::relativize).sorted().collect(Collectors.toList()); }
        try (Stream<Path> s = Files.walk(b)) { lb = s.filter(Files::isRegularFile).map(b::relativize).sorted().collect(Collectors.toList()); }
        // The trees match only if the sorted relative file lists are identical and every pair of
        // files has equal bytes. A missing target never matches.
        if (!la.toString().equals(lb.toString())) return false;
        for (Path p : la) if (!Arrays.equals(Files.readAllBytes(a.resolve(p.toString())), Files.readAllBytes(b.resolve(p.toString())))) return false;
        return true;
    }
}
