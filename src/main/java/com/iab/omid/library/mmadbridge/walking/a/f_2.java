package com.iab.omid.library.mmadbridge.walking.a;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f_2 extends a {
    public f_2(b.b_2 listener, HashSet<String> set, JSONObject jsonObject, long timestamp) {
      super(listener, set, jsonObject, timestamp);
    }

    protected String a(Object... params) {
        if(com.iab.omid.library.mmadbridge.d.b.b(b_3, d.b()))
            return null;
        d.a(b_3);
        return b_3.toString();
    }

    @Override
    protected void a(String string) {
        if (!TextUtils.isEmpty(string)) {
            b(string);
        }
        super.a(string);
    }

    private void b(String json) {
        com.iab.omid.library.mmadbridge.b.a contextInstance = com.iab.omid.library.mmadbridge.b.a.a();
        if (contextInstance == null) {
            return;
        }

        for (com.iab.omid.library.mmadbridge.adsession.a session : contextInstance.b()) {
            if (a_6.contains(session.getAdSessionId())) {
                session.getAdSessionStatePublisher().setState(json, c);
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
