/*
 * Holds one rule's JSON together with its name and the name of its script.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class RuleConfig {
    final String scriptName;
    final String name;
    final JSONObject json;

    RuleConfig(String scriptName, String name, JSONObject json) {
        this.scriptName = scriptName;
        this.name = name;
        this.json = json;
    }
}
