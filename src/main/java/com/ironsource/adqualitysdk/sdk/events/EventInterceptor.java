/*
 * A hook called with an event's name and its data.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public interface EventInterceptor {
    // what it returns is added to the event's data; null adds nothing
    JSONObject intercept(String event, JSONObject data);
}
