package com.ironsource.adqualitysdk.sdk.i;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

// HTTP client: POSTs a JSON body on a background thread
final class ih {

    void ﾒ(final String url, final JSONObject body, final ig callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ij response;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    response = new ij(connection.getResponseCode(), connection.getResponseMessage());
                    connection.disconnect();
                } catch (IOException e) {
                    callback.ｋ(null, String.valueOf(e));
                    return;
                }
                callback.ﾇ(response);
            }
        }).start();
    }
}
