package com.garrivik.cam.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the app's server-list endpoint (NetManager.GETSERVERLISTS): an HTTP server on
 * 127.0.0.1 answering {"server_status": "<ServerState.serverStatus>", "server_list": ["<address>"]},
 * where the address is the one pingServerList "connects" to.
 * <p>
 * It also stands in for the pay sites (NetManager.CREDITCARDPAY, PAYPALPAY): a POST to p/sp or
 * p/c with the form fields amount and biz_content ({"AccountId", "ProductId", "ChannelId"}) is
 * taken as an order in ServerState.payOrders and answered {"data": "<its checkout page>"}; a
 * request that is not an order gets status 400. The checkout page only says that the order is not
 * paid: it takes no payment and never leads to a success address, so no coins are added.
 */
public class ServerListEndpoint {
    static final String PATH = "/serverlist", CHECKOUT = "/checkout";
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

    /** The base address of both pay sites: their paths p/sp and p/c are answered here. */
    public static String payUrl() {
        return "http://" + address() + "/";
    }

    private static void start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext(PATH, x -> {
            ServerState s = ShadowNetManager.current();
            reply(x, 200, "application/json", "{\"server_status\": \"" + (s == null ? 1 : s.serverStatus)
                    + "\", \"server_list\": [\"" + address() + "\"]}");
        });
        for (String site : new String[] {"p/sp", "p/c"}) {
            http.createContext("/" + site, x -> {
                ServerState s = ShadowNetManager.current();
                Map<String, String> form = form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                int order = s == null || !"POST".equals(x.getRequestMethod()) ? 0
                        : s.payOrder(site, form.get("amount"), form.get("biz_content"));
                if (order == 0) {
                    reply(x, 400, "text/plain", "not an order");
                } else {
                    reply(x, 200, "application/json", "{\"data\": \"" + payUrl() + CHECKOUT.substring(1) + "?order=" + order + "\"}");
                }
            });
        }
        http.createContext(CHECKOUT, x -> {
            Map<String, String> query = form(x.getRequestURI().getRawQuery());
            ServerState s = ShadowNetManager.current();
            int n;
            try {
                n = Integer.parseInt(query.get("order"));
            } catch (NumberFormatException e) {
                n = 0;
            }
            if (s == null || n < 1 || n > s.payOrders.size()) {
                reply(x, 404, "text/plain", "no such order");
                return;
            }
            ServerState.PayOrder o = s.payOrders.get(n - 1);
            reply(x, 200, "text/html", "<html><body><h1>Order " + n + "</h1><p>" + o.productId + " for account " + o.accountId
                    + ": " + o.amount + " USD</p><p>Not paid. This pay site stand-in takes no payment.</p></body></html>");
        });
        http.start();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> r = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return r;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    private static void reply(HttpExchange x, int status, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().add("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }
}
