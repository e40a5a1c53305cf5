/*
 * Task that hands one JSON payload to each listener in a list, in list order, when run.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

import org.json.JSONObject;

final class ac$d extends Task {
    private List f;
    private JSONObject g;

    ac$d(List listeners, JSONObject payload) {
        this.f = listeners;
        this.g = payload;
    }

    @Override
    public final void execute() {
        // The raw list is cast unchecked, so an element that is not an EventListener throws
        // ClassCastException partway through delivery.
        for (EventListener listener : (List<EventListener>) f) {
            listener.onEventReceived(g);
        }
    }
}
