/*
 * Wraps one JSON configuration object for package code to read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class ConfigItem {
    final JSONObject json;

    ConfigItem(JSONObject json) {
        this.json = json;
    }
}
