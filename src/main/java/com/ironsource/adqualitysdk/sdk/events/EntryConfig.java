/*
 * Wraps one JSON entry configuration for package code to read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class EntryConfig {
    final JSONObject json;

    EntryConfig(JSONObject json) {
        this.json = json;
    }
}
