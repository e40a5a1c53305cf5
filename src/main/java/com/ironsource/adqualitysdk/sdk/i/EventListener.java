package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

/**
 * Receives the event objects delivered to listeners added through ac.addListener.
 */
public interface EventListener {
    void onEventReceived(JSONObject event);
}
