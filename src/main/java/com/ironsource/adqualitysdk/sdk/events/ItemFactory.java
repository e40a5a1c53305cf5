/*
 * Array factory for JsonUtils that wraps the object at the given index of a JSON array in a
 * ConfigItem.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONArray;

final class ItemFactory implements JsonUtils.ArrayFactory {

	@Override
	public final Object create(JSONArray array, int index) {
		return new ConfigItem(array.optJSONObject(index));
	}
}
