package com.iab.omid.library.vungle.walking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class TreeWalker {
  private static final TreeWalker a = new TreeWalker();

  private final Handler d = new Handler(Looper.getMainLooper());

  private final Runnable e = this::d;

  private String f;

  public static TreeWalker getInstance() {
    return a;
  }

  public void a() {
    c();
    d.postDelayed(e, 200);
  }

  public void b() {
    c();
    f = null;
  }

  public void c() {
    d.removeCallbacks(e);
  }

  private void d() {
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
    if (!json.equals(f)) {
      f = json;
      long time = System.currentTimeMillis();
      for (com.iab.omid.library.vungle.adsession.a session : com.iab.omid.library.vungle.b.a.a().c()) {
        session.getAdSessionStatePublisher().setState(json, time);
      }
    }
    d.postDelayed(e, 200);
  }
}
