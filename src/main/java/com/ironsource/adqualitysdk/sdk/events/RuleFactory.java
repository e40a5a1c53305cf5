/*
 * Object factory for JsonUtils that builds a RuleConfig from the child object under the given key.
 * It passes the script name fixed at construction and uses the key itself as the rule's name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

final class RuleFactory implements JsonUtils.ObjectFactory {

    /**
     * Shared by every RuleConfig this factory creates.
     */
    private String scriptName;

	RuleFactory(String scriptName) {
        this.scriptName = scriptName;
    }

	@Override
	public final Object create(JSONObject obj, String name) {
		return new RuleConfig(scriptName, name, obj.optJSONObject(name));
	}
}
