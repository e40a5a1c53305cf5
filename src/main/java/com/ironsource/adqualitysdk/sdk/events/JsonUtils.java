/*
 * JSON helpers: merge copies keys between objects, and toList and toMap turn a JSONArray or
 * JSONObject into a Java collection by calling a factory per element or key.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonUtils {

    interface ArrayFactory {
        Object create(JSONArray array, int index);
    }

    interface ObjectFactory {
        Object create(JSONObject obj, String name);
    }

    // Copies every key of the source into the target
    static void merge(JSONObject target, JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            try {
                // A key whose put fails is logged and skipped, and the rest are still copied;
                // existing target keys are overwritten.
                target.put(name, source.opt(name));
            } catch (JSONException e) {
                SdkLogger.log("JsonUtils", String.valueOf(e));
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> toList(JSONArray array, ArrayFactory factory) {
        // A null array gives null, while an empty array gives an empty list.
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // The cast is unchecked, so a factory that returns the wrong type fails only where the
            // caller uses the element.
            list.add((T) factory.create(array, i));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    static <T> Map<String, T> toMap(JSONObject obj, ObjectFactory factory) {
        if (obj == null) {
            return null;
        }
        // A HashMap, so the result keeps no key order.
        Map<String, T> map = new HashMap<>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            map.put(name, (T) factory.create(obj, name));
        }
        return map;
    }
}
