/*
 * Samples the geometry and visibility of every session's view on the main looper every 200 ms and
 * hands the snapshot to a background task. The first walk after a reset publishes it as the first
 * state, and later walks publish only when it differs from the last one. a() restarts the schedule
 * and c() cancels it. b() also clears lastState and firstWalk, so the next walk counts as first
 * again.
 */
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
  private static final TreeWalker instance = new TreeWalker();

  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable walkRunnable = this::walk;

  private JSONObject lastState;

  private boolean firstWalk = true;

  /**
   * Gives the tasks read and write access to lastState, which the walker and the tasks share.
   */
  private final StateTask.StateHolder stateHolder = new StateTask.StateHolder() {
    @Override
    public JSONObject getLastState() {
      return lastState;
    }

    @Override
    public void setLastState(JSONObject state) {
      lastState = state;
    }
  };

  public static TreeWalker getInstance() {
    return instance;
  }

  public void a() {
    // Cancelling first keeps a repeated a() from leaving two walk chains running.
    c();
    handler.postDelayed(walkRunnable, 200);
  }

  public void b() {
    c();
    lastState = null;
    firstWalk = true;
  }

  public void c() {
    handler.removeCallbacks(walkRunnable);
  }

  private void walk() {
    JSONObject state = new JSONObject();
    HashSet<String> ids = new HashSet<>();
    try {
      for (com.iab.omid.library.mmadbridge.adsession.a session : com.iab.omid.library.mmadbridge.b.a.a().c()) {
        View view = session.getView();
        // An example snapshot: {"s1":{"left":0,"top":10,"width":320,"height":50,"shown":true}}.
        state.put(session.getAdSessionId(), new JSONObject().put("left", view.getLeft()).put("top", view.getTop())
            .put("width", view.getWidth()).put("height", view.getHeight()).put("shown", view.isShown()));
        ids.add(session.getAdSessionId());
      }
    } catch (JSONException exception) {
      throw new IllegalStateException(exception);
    }
    long time = System.currentTimeMillis();
    if (firstWalk) {
      firstWalk = false;
      new PublishFirstStateTask(stateHolder, ids, state, time).execute();
    } else {
      new PublishChangedStateTask(stateHolder, ids, state, time).execute();
    }
    // Rescheduling here keeps the walk repeating until c() or b() removes it.
    handler.postDelayed(walkRunnable, 200);
  }
}
