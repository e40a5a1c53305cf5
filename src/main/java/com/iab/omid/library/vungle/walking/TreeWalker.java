/*
 * Every 200 ms on the main looper, serializes the geometry and visibility of every session's view.
 * When that text differs from the last walk's, it gives the text with one timestamp to every
 * session's publisher. a() restarts the schedule and c() cancels it. b() also clears lastState, so
 * the next walk always publishes.
 */
package com.iab.omid.library.vungle.walking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class TreeWalker {
  private static final TreeWalker instance = new TreeWalker();

  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable walkRunnable = this::walk;

  private String lastState;

  public static TreeWalker getInstance() {
    return instance;
  }

  public void a() {
    // Cancelling first stops repeated a() calls from stacking walk chains.
    c();
    handler.postDelayed(walkRunnable, 200);
  }

  public void b() {
    c();
    lastState = null;
  }

  public void c() {
    handler.removeCallbacks(walkRunnable);
  }

  private void walk() {
    JSONObject state = new JSONObject();
    try {
      for (com.iab.omid.library.vungle.adsession.a session : com.iab.omid.library.vungle.b.a.a().c()) {
        View view = session.getView();
        state.put(session.getAdSessionId(), new JSONObject().put("left", view.getLeft()).put("top", view.getTop())
            .put("width", view.getWidth()).put("height", view.getHeight()).put("shown", view.isShown()));
      }
    } catch (JSONException exception) {
      throw new IllegalStateException(exception);
    }
    String json = state.toString();
    // lastState starts as null and equals(null) is false, so the first walk after a reset always
    // publishes.
    if (!json.equals(lastState)) {
      lastState = json;
      long time = System.currentTimeMillis();
      for (com.iab.omid.library.vungle.adsession.a session : com.iab.omid.library.vungle.b.a.a().c()) {
        session.getAdSessionStatePublisher().setState(json, time);
      }
    }
    handler.postDelayed(walkRunnable, 200);
  }
}
