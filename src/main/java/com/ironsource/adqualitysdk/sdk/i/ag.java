package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

// a pending event and its id in the queue
final class ag {
    private final String ﾇ;
    private final JSONObject ﻐ;

    ag(String id, JSONObject json) {
        this.ﾇ = id;
        this.ﻐ = json;
    }

    String ｋ() {
        return ﾇ;
    }

    JSONObject ﻐ() {
        return ﻐ;
    }
}
