/*
 * Object factory for JsonUtils that wraps the child object found under the given key in an
 * EntryConfig; optJSONObject yields null when the key is absent or not an object.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

final class EntryFactory implements JsonUtils.ObjectFactory {

	@Override
	public final Object create(JSONObject obj, String name) {
		return new EntryConfig(obj.optJSONObject(name));
	}
}
