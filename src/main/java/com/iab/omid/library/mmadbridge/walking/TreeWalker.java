package com.iab.omid.library.mmadbridge.walking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.iab.omid.library.mmadbridge.walking.a.StateTask;
import com.iab.omid.library.mmadbridge.walking.a.PublishFirstStateTask;
import com.iab.omid.library.mmadbridge.walking.a.PublishChangedStateTask;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class TreeWalker {
  private static final TreeWalker a = new TreeWalker();

  private final Handler d = new Handler(Looper.getMainLooper());

  private final Runnable e = this::d;

  private JSONObject f;

  private boolean g = true;

  private final StateTask.StateHolder h = new StateTask.StateHolder() {
    @Override
    public JSONObject getLastState() {
      return f;
    }

    @Override
    public void setLastState(JSONObject state) {
      f = state;
    }
  };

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
    g = true;
  }

  public void c() {
    d.removeCallbacks(e);
  }

  private void d() {
    JSONObject state = new JSONObject();
    HashSet<String> ids = new HashSet<>();
    try {
      for (com.iab.omid.library.mmadbridge.adsession.a session : com.iab.omid.library.mmadbridge.b.a.a().c()) {
        View view = session.getView();
        state.put(session.getAdSessionId(), new JSONObject().put("left", view.getLeft()).put("top", view.getTop())
            .put("width", view.getWidth()).put("height", view.getHeight()).put("shown", view.isShown()));
        ids.add(session.getAdSessionId());
      }
    } catch (JSONException exception) {
      throw new IllegalStateException(exception);
    }
    long time = System.currentTimeMillis();
    if (g) {
      g = false;
      new PublishFirstStateTask(h, ids, state, time).execute();
    } else {
      new PublishChangedStateTask(h, ids, state, time).execute();
    }
    d.postDelayed(e, 200);
  }
}
