// Runs inside gmavenplus (bound: project, session, log). Executed after Maven resolved test-scope deps.
// 1) unpack every resolved AAR (direct+transitive) into target/aars/<g>_<a>_<v>/
// 2) swap the Artifact's file for its classes.jar and give it a handler that is "addedToClasspath"
//    => compile (kotlin/kapt/javac) and Surefire class paths see the classes.
// 3) run Debian aapt over app res + every AAR res/, generate R.java for app + library packages,
//    write target/resources.ap_ (resource apk for Robolectric).
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.DefaultArtifact

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars'); aarRoot.mkdirs()
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'; handler.language = 'java'; handler.addedToClasspath = true

def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      def out = new File(dest, e.name)
      if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
      if (e.directory) { out.mkdirs(); return }
      out.parentFile.mkdirs()
      zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
    }
  }
}

// aapt (v1, Debian 10) does not understand some aapt2-era syntax found in newer AARs:
//  <id name="x"/>                      -> <item type="id" name="x"/>
//  <attr format=".." name="android:x"/> -> <attr name="android:x"/> (redefining a framework attr's format)
//  "@id/x" used before "@+id/x" in a layout (aapt1 has no forward id refs) -> "@+id/x" in non-values xml
def sanitize = { File res ->
  res.listFiles()?.findAll { it.isDirectory() && !it.name.startsWith('values') }?.each { d ->
    d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
      def t = f.getText('UTF-8'); def o = t
      t = t.replace('"@id/', '"@+id/')
      if (t != o) f.setText(t, 'UTF-8')
    }
  }
  res.listFiles()?.findAll { it.isDirectory() && it.name.startsWith('values') }?.each { vd ->
    vd.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
      def t = f.getText('UTF-8'); def o = t
      t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
      t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
      t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
      t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
      if (t != o) f.setText(t, 'UTF-8')
    }
  }
}

def resDirs = []; def pkgs = [] as LinkedHashSet; def extras = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
  def stamp = new File(dir, '.unpacked')
  if (!stamp.exists()) { dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir); sanitize(new File(dir, 'res')); stamp.text = a.file.path }
  def classes = new File(dir, 'classes.jar')
  if (!classes.exists()) { new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close() }
  a.file = classes
  a.artifactHandler = handler
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
    def x = new DefaultArtifact(a.groupId, a.artifactId + '__' + j.name.replace('.jar',''), a.version, a.scope, 'jar', null, handler)
    x.file = j; extras << x
  }
  def res = new File(dir, 'res')
  if (res.isDirectory() && res.list().length > 0) resDirs << res
  def mf = new File(dir, 'AndroidManifest.xml')
  if (mf.exists()) { def m = (mf.text =~ /package\s*=\s*"([^"]+)"/); if (m.find()) pkgs << m.group(1) }
}
if (extras) { def s = new LinkedHashSet(project.artifacts); s.addAll(extras); project.artifacts = s }

def appPkg = project.properties['android.package']
def skip = (project.properties['android.rSkipPackages'] ?: '').split(',')*.trim().findAll { it } as Set
pkgs.addAll((project.properties['android.rExtraPackages'] ?: '').split(',')*.trim().findAll { it })
pkgs.remove(appPkg); pkgs.removeAll(skip)
def genR = new File(target, 'generated-sources/r'); genR.deleteDir(); genR.mkdirs()
def base = project.basedir
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['android.frameworkRes'],
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets'); if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['-J', genR.path, '-F', new File(target, 'resources.ap_').path]
// android.rMode=full : aapt writes a complete R.java for every library package (--extra-packages; ~2.3 MB each)
// android.rMode=slim : aapt writes only the app R; each library R gets nested classes that *extend* the app's
//                      (static fields are found through the superclass at link time) -> far less to compile.
def rMode = project.properties['android.rMode'] ?: 'slim'
if (pkgs && rMode == 'full') cmd += ['--extra-packages', pkgs.join(':')]
new File(target, 'aapt-command.txt').text = cmd.join(' ')
def p = new ProcessBuilder(cmd as List<String>).redirectErrorStream(true).start()
def out = p.inputStream.text; def rc = p.waitFor()
if (out.trim()) log.info(out)
if (rc != 0) throw new RuntimeException("aapt failed rc=" + rc + " (command in target/aapt-command.txt)")
if (rMode == 'slim') {
  def appR = new File(genR, appPkg.replace('.', '/') + '/R.java')
  def t = appR.getText('UTF-8').replace('public static final class ', 'public static class ')
  appR.setText(t, 'UTF-8')
  def types = (t =~ /public static class (\w+)/).collect { it[1] }
  pkgs.each { pk ->
    def f = new File(genR, pk.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.setText("package ${pk};\n\n/** Generated: delegates to ${appPkg}.R */\npublic final class R {\n  private R() {}\n" +
      types.collect { "  public static final class ${it} extends ${appPkg}.R.${it} {}\n" }.join('') + "}\n", 'UTF-8')
  }
}
project.addCompileSourceRoot(genR.path)
log.info("AARs: " + project.artifacts.count { it.type == 'aar' } + ", res dirs: " + resDirs.size() + ", R packages: " + (pkgs.size() + 1))
