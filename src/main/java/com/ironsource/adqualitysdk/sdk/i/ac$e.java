package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ac$e implements ah.d {
    final ac this$0;
    final List         val$b;
    final JSONArray val$a;
    final ig val$c;

    ac$e(ac bridge, JSONArray events, List pendingItems, ig callback) {
        this.this$0 = bridge;
        this.val$a = events;
        this.val$b = pendingItems;
        this.val$c = callback;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        ac.access$30100(this$0).h(event);

        ac.access$30600(this$0).ﾒ(ac.access$30700(this$0).ﻛ(ac.access$30800(this$0)), event, new ac$e$a(this));
    }
}
