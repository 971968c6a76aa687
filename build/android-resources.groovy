// Runs inside Maven (gmavenplus-plugin, phase generate-sources, after test-scope dependency resolution).
//  1. unpacks every resolved AAR (direct + transitive, any scope) into target/aars/
//  2. swaps each AAR artifact's file for its classes.jar and marks it "added to classpath", so
//     maven-compiler-plugin, kotlin-maven-plugin and surefire all see the classes (AAR libs/*.jar too)
//  3. runs aapt1 over app res + every AAR's res -> R.java for the app package, every AAR package and
//     ${android.extraRPackages}; plus a resource apk for Robolectric
//     (AAR values files are patched first where aapt1 can't read them, see patchRes)
//  0. links src/main/java, less the globs in ${android.excludes}, into target/filtered-src and makes
//     that (with stubs/android) the compile source root of Kotlin and javac
//  4. writes com/android/tools/test_config.properties (read by Robolectric 4.18.1) and
//     robolectric-deps.properties (android-all jar path) as generated test resources
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

def prop = { String k, String dflt -> (session.userProperties.getProperty(k) ?: project.properties.getProperty(k)) ?: dflt }
File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aars')
File genR = new File(target, 'generated-sources/r')
File outDir = new File(target, 'android')
File testRes = new File(target, 'generated-test-resources/robolectric')
String aapt = prop('android.aapt', 'aapt')
File frameworkRes = new File(prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
File manifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, prop('android.res', 'src/main/res'))
File appAssets = new File(base, prop('android.assets', 'src/main/assets'))
List<String> extraR = prop('android.extraRPackages', '').split('[:,\\s]+').findAll { it }

// ---- sources: src/main/java less ${android.excludes} -------------------------------------
File javaSrc = new File(base, 'src/main/java')
File filtered = new File(target, 'filtered-src')
def matchers = prop('android.excludes', '').split('\\s+').findAll { it }.collect {
    java.nio.file.FileSystems.default.getPathMatcher('glob:' + it) }
filtered.deleteDir(); filtered.mkdirs()
int linked = 0, left = 0
javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaSrc.toPath().relativize(f.toPath())
    if (matchers.any { it.matches(rel) }) { left++; return }
    File out = new File(filtered, rel.toString())
    out.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(out.toPath(), f.toPath().toAbsolutePath())
    linked++
}
log.info("sources: ${linked} in the build, ${left} left out by android.excludes")
project.compileSourceRoots.remove(javaSrc.path)
project.addCompileSourceRoot(filtered.path)
File stubs = new File(base, 'stubs/android')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

if (!frameworkRes.isFile()) throw new IllegalStateException("missing ${frameworkRes}: apt-get install -y aapt android-framework-res")
if (!manifest.isFile()) throw new IllegalStateException("missing ${manifest}")

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true

// aapt1 can't read some things aapt2-era AARs contain; rewrite them in the unpacked copy.
final String PATCH_LEVEL = 'p2'
int patchedFiles = 0
def patchRes = { File resDir ->
    resDir.listFiles()?.findAll { it.isDirectory() && it.name.startsWith('values') }?.each { vd ->
        vd.listFiles()?.findAll { it.name.endsWith('.xml') }?.each { f ->
            String t = f.getText('UTF-8'); String o = t
            // <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
            t = t.replaceAll(/<id(\s+name="[^"]*")\s*\/>/, '<item type="id"$1/>')
            t = t.replaceAll(/<id(\s+name="[^"]*")\s*>\s*<\/id>/, '<item type="id"$1/>')
            // format= on an android:* attr inside declare-styleable = redefinition for aapt1
            // ("Attribute "android:translationX" has already been defined", constraintlayout 2.1.x)
            t = t.replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]*")/, '$1$2')
            t = t.replaceAll(/(<attr\b[^>]*\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"/, '$1')
            if (t != o) { f.write(t, 'UTF-8'); patchedFiles++ }
        }
    }
}

def pkgOf = { File m -> def mt = (m.text =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/); mt.find() ? mt.group(1) : null }
String appPkg = pkgOf(manifest)

List<File> libRes = []

Set<String> libPkgs = new LinkedHashSet<>()
List<org.apache.maven.artifact.Artifact> extraJars = []

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.isFile() || stamp.text != a.file.path + ' ' + PATCH_LEVEL) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().each { e ->
                File out = new File(dir, e.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) throw new IllegalStateException("bad entry ${e.name} in ${a}")
                if (e.directory) { out.mkdirs() } else {
                    out.parentFile.mkdirs()
                    z.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
                }
            }
        }
        if (new File(dir, 'res').isDirectory()) patchRes(new File(dir, 'res'))
        stamp.text = a.file.path + ' ' + PATCH_LEVEL
    }
    if (a.scope != 'test') {           // test-only AARs (androidx.test:monitor...) only need the class path
        File m = new File(dir, 'AndroidManifest.xml')
        if (m.isFile()) { String p = pkgOf(m); if (p) libPkgs << p }
        File r = new File(dir, 'res')
        if (r.isDirectory() && r.list().length > 0) libRes << r
    }
    File libs = new File(dir, 'libs')
    libs.listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar', 'libs-' + j.name - '.jar', jarHandler)
        x.file = j; x.resolved = true; extraJars << x
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) {            // resource-only AAR: give Maven an empty jar
        classes = new File(dir, 'empty-classes.jar')
        if (!classes.isFile()) new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
}
project.artifacts.addAll(extraJars)
if (patchedFiles) log.info("patched ${patchedFiles} AAR values files for aapt1")

// ---- aapt1 -------------------------------------------------------------------------------
List<String> rPkgs = new ArrayList<String>(libPkgs + extraR).findAll { it != appPkg }.unique()
genR.deleteDir(); genR.mkdirs(); outDir.mkdirs()
File apk = new File(outDir, 'resources.ap_')
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', manifest.path, '-I', frameworkRes.path, '-J', genR.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]          // first -S wins
libRes.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
if (rPkgs) cmd += ['--extra-packages', rPkgs.join(':')]
log.info("aapt: ${libRes.size()} AAR res dirs, R packages: ${([appPkg] + rPkgs).join(', ')}")
new File(outDir, 'aapt-command.txt').text = cmd.collect { it.contains(' ') ? "'" + it + "'" : it }.join(' ') + '\n'
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String outText = proc.inputStream.text
int rc = proc.waitFor()
new File(outDir, 'aapt-output.txt').text = outText
if (rc != 0) {
    log.error(outText)
    throw new IllegalStateException("aapt failed (exit ${rc}); see ${outDir}/aapt-output.txt and aapt-command.txt")
}
project.addCompileSourceRoot(genR.path)

// ---- Robolectric test config -------------------------------------------------------------
File cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\n" +
           "android_resource_apk=${apk.absolutePath}\n" +
           "android_custom_package=${appPkg}\n"
// Robolectric fetches android-all at run time: point it at the jar Maven already resolved (no download,
// whatever maven.repo.local / user.home the forked test JVM sees)
def androidAllJar = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
if (androidAllJar) {
    def deps = new Properties()
    deps.setProperty("${androidAllJar.groupId}:${androidAllJar.artifactId}:${androidAllJar.version}".toString(), androidAllJar.file.absolutePath)
    new File(testRes, 'robolectric-deps.properties').withOutputStream { deps.store(it, 'generated by build/android-resources.groovy') }
}
project.addTestResource(new Resource(directory: testRes.path))
