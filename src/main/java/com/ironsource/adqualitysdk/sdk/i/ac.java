/*
 * Turns named data into timestamped events through EventHub and persists them in a StorageHelper
 * named "adquality_events" with key prefix "event_". It sends them in batches of up to 100. Static
 * methods that take the pipeline as an argument let package code reach its private state. Any
 * reply to a batch leads to scheduleFlush, which first reads the network type; transport errors
 * are only logged.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.events.StorageHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event pipeline: events are stored, then sent in batches to the server at base URL + app key.
 */
public class ac implements ResponseCallback {
    private static final int BATCH_SIZE = 100;
    private final EventHub hub = new EventHub();
    private final EventQueue queue;
    private final HttpClient httpClient = new HttpClient();
    private final Endpoint endpoint;
    private final String appKey;
    private final List<Refusal.Callback> refusalCallbacks = new ArrayList<>();
    /**
     * cancelFlush clears every pending callback and message on this handler, not just flush work.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 30000 ms is 30 seconds, read through flushDelay.
     */
    private final long flushDelay = 30000L;
    private final NetworkTypeReader networkTypeReader;

    public ac(Context context, String baseUrl, String appKey) {
        this.queue = new EventQueue(new StorageHelper(context, "adquality_events", "event_"));
        this.endpoint = new Endpoint(baseUrl);
        this.appKey = appKey;
        this.networkTypeReader = new NetworkTypeReader(context);
    }

    public final void addListener(EventListener listener) {
        hub.addListener(listener);
    }

    public final synchronized void addCallback(Refusal.Callback callback) {
        refusalCallbacks.add(callback);
    }

    public final void queueEvent(String name, JSONObject data) {
        // The event is built synchronously on the caller's thread before ac$a receives it.
        hub.generate(name, data, new ac$a(this));
    }

    // a reply to a flush re-arms the schedule
    @Override
    public final void onResponse(HttpResponse response) {
        scheduleFlush(this);
    }

    @Override
    public final void onError(HttpResponse response, String error) {
        // Only logs; unlike onResponse, this does not call scheduleFlush.
        Logger.debug("ac", error);
    }

    static EventHub eventHub(ac pipeline) {
        return pipeline.hub;
    }

    static void scheduleFlush(ac pipeline) {
        pipeline.networkTypeReader.read(new ac$i(pipeline, false));
    }

    static void store(ac pipeline, JSONObject event, Task done) {
        // The write comes before the post, so done runs on the main looper after the event is
        // queued.
        pipeline.queue.add(event);
        TaskRunner.post(done);
    }

    static boolean isWifi(ac pipeline, int state) {
        // Only ConnectivityManager.TYPE_WIFI counts, so the -1 reported when offline and any
        // mobile type return false.
        return state == ConnectivityManager.TYPE_WIFI;
    }

    static HttpClient httpClient(ac pipeline) {
        return pipeline.httpClient;
    }

    static Endpoint endpoint(ac pipeline) {
        return pipeline.endpoint;
    }

    static String appKey(ac pipeline) {
        return pipeline.appKey;
    }

    static EventQueue queue(ac pipeline) {
        return pipeline.queue;
    }

    static List<Refusal.Callback> refusalCallbacks(ac pipeline) {
        return pipeline.refusalCallbacks;
    }

    static Handler handler(ac pipeline) {
        return pipeline.handler;
    }

    static void cancelFlush(ac pipeline) {
        pipeline.handler.removeCallbacksAndMessages(null);
    }

    static long flushDelay(ac pipeline) {
        return pipeline.flushDelay;
    }

    static void flush(ac pipeline) throws JSONException {
        // Order follows the storage map, not insertion order. With 250 stored events, one flush
        // sends 100 and leaves 150.
        List<PendingEvent> items = pipeline.queue.pending(BATCH_SIZE);
        if (items.isEmpty()) {
            // With nothing stored, there is no batch event and no request.
            return;
        }
        JSONArray events = new JSONArray();
        for (PendingEvent item : items) {
            events.put(item.getJson());
        }
        // The batch is itself an event named "batch" whose data holds the events array. The items
        // list, which carries their ids, goes along with it.
        pipeline.hub.generate("batch", new JSONObject().put("events", events), new ac$e(pipeline, events, items, pipeline));
    }
}
