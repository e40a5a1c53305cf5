package com.ironsource.adqualitysdk.sdk.i;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// the event hub: generates events and tells the listeners
final class ah {
    private final List<ae> ﾇ = new ArrayList<>();

    interface d {
        void onEventGenerated(JSONObject event);
    }

    synchronized void ﾇ(ae listener) {
        ﾇ.add(listener);
    }

    void ﻐ(String name, JSONObject data, d callback) {
        JSONObject event = new JSONObject();
        try {
            event.put("name", name);
            event.put("data", data);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            o.ﻛ("ah", "event", e);
        }
        callback.onEventGenerated(event);
    }

    synchronized void h(JSONObject event) {
        p.ﻐ(new ac$d(new ArrayList<>(ﾇ), event));
    }
}
