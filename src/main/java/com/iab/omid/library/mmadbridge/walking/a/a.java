package com.iab.omid.library.mmadbridge.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

abstract class a extends b {
  final HashSet<String> a_6;

  final JSONObject b_3;

  final long c;

  a(b.b_2 callback, HashSet<String> ids, JSONObject state, long time) {
    super(callback);
    a_6 = ids;
    b_3 = state;
    c = time;
  }

  protected void a(String state) {
    d.a(b_3);
  }
}
