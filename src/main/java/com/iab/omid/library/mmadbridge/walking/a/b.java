package com.iab.omid.library.mmadbridge.walking.a;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class b extends AsyncTask<Object, Void, Object> {
  final b_2 d;

  public interface b_2 {
    JSONObject b();

    void a(JSONObject state);
  }

  b(b_2 callback) {
    d = callback;
  }
}
