/*
 * Stores each event as JSON text under a fresh random UUID. It reads back up to a limit of them as
 * PendingEvent objects whose ids remove accepts.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.events.StorageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

// the queue of pending events, kept in a StorageHelper
final class EventQueue {
    private final StorageHelper storage;

    EventQueue(StorageHelper storage) {
        this.storage = storage;
    }

    void add(JSONObject event) {
        storage.storeValue(UUID.randomUUID().toString(), event.toString());
    }

    List<PendingEvent> pending(int limit) throws JSONException {
        List<PendingEvent> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : storage.getMap("", limit).entrySet()) {
            // A stored value that is not valid JSON throws here and aborts the whole read.
            items.add(new PendingEvent(entry.getKey(), new JSONObject(entry.getValue())));
        }
        return items;
    }

    void remove(String id) {
        storage.remove(id);
    }
}
