/*
 * The shared base for both publish tasks, holding one walk's snapshot, session ids and time. Its
 * a(String) always records the snapshot as the last state.
 */
package com.iab.omid.library.mmadbridge.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

abstract class PublishStateTask extends StateTask {
  final HashSet<String> adSessionIds;

  final JSONObject state;

  final long time;

  PublishStateTask(StateHolder stateHolder, HashSet<String> adSessionIds, JSONObject state, long time) {
    super(stateHolder);
    this.adSessionIds = adSessionIds;
    this.state = state;
    this.time = time;
  }

  protected void a(String json) {
    stateHolder.setLastState(state);
  }
}
