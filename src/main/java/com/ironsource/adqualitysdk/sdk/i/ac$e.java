/*
 * Upload callback that holds a batch's events, its pending items and the caller's response
 * callback; each generated event goes to hub listeners, then is posted to the app-key endpoint
 * URL, with ac$e$a handling the result.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ac$e implements EventHub.Callback {
    final ac this$0;
    final List         val$b;
    final JSONArray val$a;
    final ResponseCallback val$c;

    ac$e(ac bridge, JSONArray events, List pendingItems, ResponseCallback callback) {
        this.this$0 = bridge;
        this.val$a = events;
        this.val$b = pendingItems;
        this.val$c = callback;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        ac.eventHub(this$0).notifyListeners(event);

        ac.httpClient(this$0).post(ac.endpoint(this$0).url(ac.appKey(this$0)), event, new ac$e$a(this));
    }
}
