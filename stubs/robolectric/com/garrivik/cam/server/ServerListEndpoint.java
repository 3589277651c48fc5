package com.garrivik.cam.server;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the app's server-list endpoint (NetManager.GETSERVERLISTS): an HTTP server on
 * 127.0.0.1 answering {"server_status": "<ServerState.serverStatus>", "server_list": ["<address>"]},
 * where the address is the one pingServerList "connects" to.
 */
public class ServerListEndpoint {
    static final String PATH = "/serverlist";
    private static HttpServer http;

    static synchronized String address() {
        if (http == null) {
            // Started from a daemon thread, so that its own threads are daemons too.
            Thread t = new Thread(ServerListEndpoint::start);
            t.setDaemon(true);
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    /** The URL the app's start-up GETs, with the query it sends. */
    public static String url() {
        return "http://" + address() + PATH + "?channel=23&version=1.0.2";
    }

    private static void start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext(PATH, x -> {
            byte[] body = ("{\"server_status\": \"" + ShadowNetManager.serverStatus() + "\", \"server_list\": [\""
                    + address() + "\"]}").getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().add("Content-Type", "application/json");
            x.sendResponseHeaders(200, body.length);
            try (OutputStream o = x.getResponseBody()) {
                o.write(body);
            }
        });
        http.start();
    }
}
