/*
 * Array factory for JsonUtils that reads the array element at the given index as a string and
 * hands it to StringNormalizer before returning it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONArray;

final class NameListParser implements JsonUtils.ArrayFactory {

	@Override
	public final Object create(JSONArray array, int index) {
		return StringNormalizer.normalize(array.optString(index));
	}
	
}
