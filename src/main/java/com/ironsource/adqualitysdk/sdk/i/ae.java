package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

public interface ae {
    void onEventReceived(JSONObject event);
}
