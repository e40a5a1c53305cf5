package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

import org.json.JSONObject;

final class ac$d extends if_ {
    private List f;
    private JSONObject g;

    ac$d(List listeners, JSONObject payload) {
        this.f = listeners;
        this.g = payload;
    }

    @Override
    public final void ﾇ() {
        for (ae listener : (List<ae>) f) {
            listener.onEventReceived(g);
        }
    }
}
