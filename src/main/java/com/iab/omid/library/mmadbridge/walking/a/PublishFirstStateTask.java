/*
 * Publishes the first snapshot after a reset without comparing it. The background step serializes
 * it. The main-thread step records it with setFirstState on every session whose id the walk
 * collected, then stores it as the last state.
 */
package com.iab.omid.library.mmadbridge.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public class PublishFirstStateTask extends PublishStateTask {

  public PublishFirstStateTask(StateHolder stateHolder, HashSet<String> adSessionIds, JSONObject state, long time) {
    super(stateHolder, adSessionIds, state, time);
  }

  protected String a(Object... params) {
    return state.toString();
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
      // Sessions missing from the walk's id set, such as ones added since, are skipped.
      if (adSessionIds.contains(session.getAdSessionId())) {
        session.getAdSessionStatePublisher().setFirstState(json, time);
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
