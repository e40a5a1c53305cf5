/*
 * An AsyncTask base that gives the publish tasks the StateHolder through which they read and
 * replace the walker's last state.
 */
package com.iab.omid.library.mmadbridge.walking.a;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class StateTask extends AsyncTask<Object, Void, Object> {
  final StateHolder stateHolder;

  public interface StateHolder {
    JSONObject getLastState();

    void setLastState(JSONObject state);
  }

  StateTask(StateHolder stateHolder) {
    this.stateHolder = stateHolder;
  }
}
