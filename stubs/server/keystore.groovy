// Build step (gmavenplus, generate-test-resources): makes the stand-in server's self-signed
// certificate for every name in stubs/server/hosts with the JDK's keytool, into target/stub-server:
// keystore.p12 (key + certificate, read by StubServer) and truststore.p12 (the certificate alone,
// javax.net.ssl.trustStore of test and start runs). Made again when the hosts file changes.
File base = project.basedir
File hosts = new File(base, 'stubs/server/hosts')
File dir = new File(project.properties.getProperty('stub.server.dir'))
File ks = new File(dir, 'keystore.p12'), ts = new File(dir, 'truststore.p12'), crt = new File(dir, 'server.crt')
if (ts.isFile() && ks.isFile() && ks.lastModified() >= hosts.lastModified()) return
dir.mkdirs(); [ks, ts, crt].each { it.delete() }
def names = hosts.readLines().collect { it.replaceAll('#.*', '').trim() }.findAll { it }
        .collectMany { it.split(/\s+/).drop(1).toList() }.unique()
String san = (names.collect { "dns:$it" } + ['ip:127.0.0.1']).join(',')
String keytool = new File(System.getProperty('java.home'), 'bin/keytool').path
def run = { List<String> args ->
    def p = ([keytool] + args).execute(); p.waitForProcessOutput(System.out, System.err)
    if (p.exitValue() != 0) throw new IllegalStateException("keytool failed: ${args}")
}
run(['-genkeypair', '-alias', 'stub', '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650',
     '-dname', 'CN=stub-server', '-ext', "SAN=${san}", '-keystore', ks.path, '-storetype', 'PKCS12',
     '-storepass', 'changeit', '-keypass', 'changeit'])
run(['-exportcert', '-alias', 'stub', '-keystore', ks.path, '-storepass', 'changeit', '-rfc', '-file', crt.path])
run(['-importcert', '-noprompt', '-alias', 'stub', '-file', crt.path, '-keystore', ts.path,
     '-storetype', 'PKCS12', '-storepass', 'changeit'])
log.info("stub server certificate for ${names}")
