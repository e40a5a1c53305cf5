/*
 * Compares by serialized text; a null other becomes "null" and never matches.
 */
package com.iab.omid.library.mmadbridge.d;

import org.json.JSONObject;

public final class JsonUtils {
  public static boolean isSameJson(JSONObject state, JSONObject other) {
    return state.toString().equals(String.valueOf(other));
  }
}
