package com.fenreria.sdk;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import adserver.AdServerHandler;
import ads.core.FenreRiaSdk;

/**
 * Serves AdServerHandler over HTTPS on 127.0.0.1 (a throw-away certificate made with keytool and
 * trusted by this JVM) and points the SDK's api.sdk-backend.example at it with setCustomHosts,
 * which keeps the https scheme.
 */
final class AdServerFixture {
    private static final char[] PASS = "changeit".toCharArray();
    private static SSLContext ssl;

    final AdServerHandler handler = new AdServerHandler();
    final HttpsServer server;

    AdServerFixture() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", handler);
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext().getSocketFactory());
        FenreRiaSdk.setCustomHosts(Collections.singletonMap("api.sdk-backend.example", host()));
    }

    String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    private static synchronized SSLContext sslContext() throws Exception {
        if (ssl == null) {
            File store = File.createTempFile("adserver", ".p12");
            store.delete();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "adserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                    .inheritIO().start();
            p.waitFor();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(store)) {
                ks.load(in, PASS);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        }
        return ssl;
    }
}
