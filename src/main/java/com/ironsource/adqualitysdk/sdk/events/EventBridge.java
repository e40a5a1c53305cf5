/*
 * Builds event JSON from its parts and passes events with their data to the pipeline's queueEvent,
 * optionally merging extra fields in first.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.i.ac;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the reporter's events on to the event pipeline.
 */
public final class EventBridge {
    private final ac pipeline;

    public EventBridge(ac pipeline) {
        this.pipeline = pipeline;
    }

    static JSONObject createEvent(String category, String name, String source, String value, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put(EventKeys.CATEGORY, category);
            event.put(EventKeys.NAME, name);
            event.put(EventKeys.SOURCE, source);
            event.put(EventKeys.VALUE, value);
            // org.json drops a key whose value is null, so a null data leaves no data field.
            event.put(EventKeys.DATA, data);
        } catch (JSONException e) {
            SdkLogger.log("EventBridge", String.valueOf(e));
        }
        return event;
    }

    final void dispatch(String event, JSONObject data, JSONObject extras) {
        // Changes data in place, with extras overwriting equal keys; extras must be non-null,
        // since merge reads its keys directly.
        JsonUtils.merge(data, extras);
        pipeline.queueEvent(event, data);
    }

    final void submit(String event, JSONObject data) {
        pipeline.queueEvent(event, data);
    }
}
