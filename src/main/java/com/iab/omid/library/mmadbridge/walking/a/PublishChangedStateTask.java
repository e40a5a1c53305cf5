/*
 * Publishes a walk snapshot only when it differs from the last one. The background step compares
 * it with the stored state and yields null when they are equal. The main-thread step then hands a
 * non-empty result to the matching sessions' publishers through setState.
 */
package com.iab.omid.library.mmadbridge.walking.a;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class PublishChangedStateTask extends PublishStateTask {
    public PublishChangedStateTask(StateHolder stateHolder, HashSet<String> adSessionIds, JSONObject state, long time) {
      super(stateHolder, adSessionIds, state, time);
    }

    protected String a(Object... params) {
        // With no stored state yet, the snapshot always counts as changed.
        if(com.iab.omid.library.mmadbridge.d.JsonUtils.isSameJson(state, stateHolder.getLastState()))
            return null;
        stateHolder.setLastState(state);
        return state.toString();
    }

    @Override
    protected void a(String string) {
        if (!TextUtils.isEmpty(string)) {
            b(string);
        }
        // lastState is set to this snapshot even when nothing was published.
        super.a(string);
    }

    private void b(String json) {
        com.iab.omid.library.mmadbridge.b.a contextInstance = com.iab.omid.library.mmadbridge.b.a.a();
        if (contextInstance == null) {
            return;
        }

        for (com.iab.omid.library.mmadbridge.adsession.a session : contextInstance.b()) {
            // Only sessions whose ids the walk that built this snapshot collected are updated.
            if (adSessionIds.contains(session.getAdSessionId())) {
                session.getAdSessionStatePublisher().setState(json, time);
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
