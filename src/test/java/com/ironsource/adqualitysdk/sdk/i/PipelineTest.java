/*
 * Runs queued events through the object built by pipeline() against a local ReportServer under
 * Robolectric. The tests expect listeners to hear each event and then one batch to be POSTed,
 * either after a delay or at once on Wi-Fi. Refusals and connection errors are checked through
 * added callbacks and the log tag "ac". Each test starts its own server on a free port, and stop()
 * shuts it afterwards.
 */
package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import server.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class PipelineTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<JSONObject> heard = new ArrayList<>();
    private ReportServer server;

    /**
     * The server accepts only the path "app", so any other key draws 403; heard keeps what
     * listeners receive, in order.
     */
    private ac pipeline(String key) throws Exception {
        server = new ReportServer(0, "app");
        ac pipeline = new ac(ctx, server.baseUrl(), key);
        pipeline.addListener(heard::add);
        return pipeline;
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s, idling the main looper each pass so work posted
     * back from other threads can run; the last assert fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("ac").stream().anyMatch(l -> l.msg.contains(text));
    }

    private void wifi() {
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void queuedEventReachesListenersAndFlushesAfterDelayThenSendsOneBatch() throws Exception {
        ac pipeline = pipeline("app");
        pipeline.queueEvent("click", new JSONObject().put("adId", "a1"));
        pipeline.queueEvent("view", new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("click", heard.get(0).getString("name"));
        assertEquals("a1", heard.get(0).getJSONObject("data").getString("adId"));
        // The looper clock has not moved, so an empty server here shows nothing is sent before the
        // delay.
        Thread.sleep(200);
        assertTrue(server.bodies().isEmpty());
        // Advancing the clock by 30 s runs the delayed flush, which must send both events in one
        // body.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> server.bodies().size() == 1);
        assertEquals(2, server.bodies().get(0).getJSONObject("data").getJSONArray("events").length());
        // heard holds click, then view, then the sent batch at index 2.
        assertEquals(server.bodies().get(0).toString(), heard.get(2).toString());
    }

    @Test
    public void onWifiTheFlushRunsAtOnce() throws Exception {
        wifi();
        pipeline("app").queueEvent("click", new JSONObject());
        await(() -> server.bodies().size() == 1);
    }

    @Test
    public void refusalTellsCallbacksAndFlushFails() throws Exception {
        wifi();
        ac pipeline = pipeline("other");
        int[] refused = {0};
        pipeline.addCallback(() -> refused[0]++);
        pipeline.queueEvent("click", new JSONObject());
        await(() -> refused[0] == 1 && logged("403 Forbidden"));
        // Nothing is stored because the server keeps only bodies sent to its own key.
        assertTrue(server.bodies().isEmpty());
    }

    @Test
    public void noReplyReportsTheError() throws Exception {
        wifi();
        ac pipeline = pipeline("app");
        // With nothing listening on the port, the send cannot connect.
        server.stop();
        pipeline.queueEvent("click", new JSONObject());
        await(() -> logged("ConnectException"));
    }

    @Test
    public void blockCipherRoundTrips() {
        int[] keys = new int[18], out = new int[2];
        int[][] boxes = new int[4][256];
        // keys[j] ends as 7919 times the largest i below 256 with i % 18 == j; box.length is 256,
        // so every box holds 287 * i.
        for (int i = 0; i < 256; i++) {
            keys[i % 18] = i * 7919;
            for (int[] box : boxes) box[i] = i * 31 + box.length * i;
        }
        FeistelCipher.apply(0x12345678, 0x9abcdef0, true, 16, keys, boxes, out);
        assertNotEquals(0x9abcdef0, out[0]);
        // This call reads out[0] and out[1] as values before overwriting them, so decrypting in
        // place works.
        FeistelCipher.apply(out[0], out[1], false, 16, keys, boxes, out);
        assertArrayEquals(new int[]{0x12345678, 0x9abcdef0}, out);
    }

    @Test
    public void webViewUrlComesThroughTheReader() {
        WebView webView = new WebView(ctx);
        // Robolectric's WebView keeps the last URL given to loadUrl.
        webView.loadUrl("https://example.com/ad");
        assertEquals("https://example.com/ad", new WebViewUrlReader().read(webView));
    }
}
