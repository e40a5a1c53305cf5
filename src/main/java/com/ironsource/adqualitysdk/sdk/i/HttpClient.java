/*
 * Sends one POST per call on a new thread. The ResponseCallback is called on that thread, never on
 * the caller's.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

// POSTs a JSON body on a background thread
final class HttpClient {

    void post(final String url, final JSONObject body, final ResponseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpResponse response;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setDoOutput(true);
                    // try-with-resources closes the body stream before the status is read.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    // Any status, including 4xx or 5xx such as 500, reaches onResponse. Only an
                    // IOException thrown while connecting, writing or reading the status goes to
                    // onError, and it comes with a null response.
                    response = new HttpResponse(connection.getResponseCode(), connection.getResponseMessage());
                    connection.disconnect();
                } catch (IOException e) {
                    callback.onError(null, String.valueOf(e));
                    return;
                }
                callback.onResponse(response);
            }
        }).start();
    }
}
