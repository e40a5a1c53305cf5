/*
 * Stand-in for the ad reporting server, which is not rebuilt here: an HTTP server on 127.0.0.1 that takes
 * the event batches that the pipeline POSTs to /<app key>. A key it was not started with gets 403, a body
 * that is not a JSON object 400, any other body 200; each body it took is kept and printed.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportServer {
    private final HttpServer server;
    private final String appKey;
    private final List<JSONObject> bodies = new ArrayList<>();

    // port 0 takes any free port
    public ReportServer(int port, String appKey) throws IOException {
        this.appKey = appKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<JSONObject> bodies() {
        return new ArrayList<>(bodies);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = HttpURLConnection.HTTP_OK;
        if (!exchange.getRequestURI().getPath().equals("/" + appKey)) {
            status = HttpURLConnection.HTTP_FORBIDDEN;
        } else {
            try {
                JSONObject json = new JSONObject(body);
                synchronized (this) {
                    bodies.add(json);
                }
                System.out.println("ReportServer received: " + body);
            } catch (JSONException e) {
                status = HttpURLConnection.HTTP_BAD_REQUEST;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
