/*
 * Wraps a name and data into an event stamped with the current time and hands it synchronously to
 * a callback. It also delivers events to a snapshot of its listeners via the main looper.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// generates events and tells the listeners
final class EventHub {
    private final List<EventListener> listeners = new ArrayList<>();

    interface Callback {
        void onEventGenerated(JSONObject event);
    }

    synchronized void addListener(EventListener listener) {
        listeners.add(listener);
    }

    void generate(String name, JSONObject data, Callback callback) {
        JSONObject event = new JSONObject();
        try {
            event.put("name", name);
            event.put("data", data);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            // A failed put is only logged, and the callback still receives the event as built so
            // far.
            Logger.error("ah", "event", e);
        }
        callback.onEventGenerated(event);
    }

    synchronized void notifyListeners(JSONObject event) {
        // Copying under the lock means listeners added after this call do not get this event.
        TaskRunner.post(new ac$d(new ArrayList<>(listeners), event));
    }
}
