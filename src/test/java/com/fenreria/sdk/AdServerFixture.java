package com.fenreria.sdk;

import adserver.AdServerHandler;
import stubserver.StubServer;

/**
 * Serves a fresh AdServerHandler as api.sdk-backend.example and api.adserver.example on the shared
 * stand-in server (the hosts file and trust store of the test run point those names at it).
 */
final class AdServerFixture {
    final AdServerHandler handler = new AdServerHandler();

    AdServerFixture() throws Exception {
        StubServer.HOSTS.put("api.sdk-backend.example", handler);
        StubServer.HOSTS.put("api.adserver.example", handler);
        StubServer.start();
    }

    String host() {
        return "api.sdk-backend.example";
    }

    void stop() {
        StubServer.stop();
    }
}
