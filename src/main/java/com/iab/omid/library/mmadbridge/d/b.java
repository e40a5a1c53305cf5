package com.iab.omid.library.mmadbridge.d;

import org.json.JSONObject;

public final class b {
  public static boolean b(JSONObject state, JSONObject other) {
    return state.toString().equals(String.valueOf(other));
  }
}
