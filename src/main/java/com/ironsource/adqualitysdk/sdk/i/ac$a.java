/*
 * Bridge callback that first passes each generated event to the hub's listeners, then stores it
 * with a task that schedules a flush.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

class ac$a implements EventHub.Callback {

    final ac this$0;

    ac$a(ac bridge) {
        this.this$0 = bridge;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        ac.eventHub(this$0).notifyListeners(event);

        ac.store(this$0, event, new ac$a$a(this));
    }
}
