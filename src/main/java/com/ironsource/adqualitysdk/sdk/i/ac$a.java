package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

class ac$a implements ah.d {

    final ac this$0;

    ac$a(ac bridge) {
        this.this$0 = bridge;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        ac.access$30100(this$0).h(event);

        ac.access$30300(this$0, event, new ac$a$a(this));
    }
}
