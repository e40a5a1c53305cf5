package com.iab.omid.library.mmadbridge.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public class e_2 extends a {

  public e_2(b.b_2 callback, HashSet<String> stringHashSet, JSONObject jsonObject, long timestamp) {
    super(callback, stringHashSet, jsonObject, timestamp);
  }

  protected String a(Object... params) {
    return b_3.toString();
  }

  @Override
  protected void a(String string) {
    b(string);
    super.a(string);
  }

  private void b(String json) {
    com.iab.omid.library.mmadbridge.b.a contextInstance = com.iab.omid.library.mmadbridge.b.a.a();
    if (contextInstance == null) {
      return;
    }

    for (com.iab.omid.library.mmadbridge.adsession.a session : contextInstance.b()) {
      if (a_6.contains(session.getAdSessionId())) {
        session.getAdSessionStatePublisher().setFirstState(json, c);
      }
    }
  }

  @Override
  protected Object doInBackground(Object[] objects) {
    return a(objects);
  }

  @Override
  protected void onPostExecute(Object object) {
    a((String) object);
  }
}
