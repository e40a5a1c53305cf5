/*
 * Pairs a queued event with its storage key, which is the id EventQueue.remove accepts.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

// a pending event and its id in the queue
final class PendingEvent {
    private final String id;
    private final JSONObject json;

    PendingEvent(String id, JSONObject json) {
        this.id = id;
        this.json = json;
    }

    String getId() {
        return id;
    }

    JSONObject getJson() {
        return json;
    }
}
