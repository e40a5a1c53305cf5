/*
 * Keeps one process-wide list of started ad sessions. It calls notifyActivity(true) on b.a() when
 * the list becomes non-empty, and notifyActivity(false) when it empties.
 */
package com.iab.omid.library.vungle.b;

import java.util.ArrayList;
import java.util.Collection;

public final class a {
  private static final a instance = new a();

  private final ArrayList<com.iab.omid.library.vungle.adsession.a> activeAdSessions = new ArrayList<>();

  public static a a() {
    return instance;
  }

  public Collection<com.iab.omid.library.vungle.adsession.a> c() {
    return activeAdSessions;
  }

  public void addActiveAdSession(com.iab.omid.library.vungle.adsession.a session) {
    activeAdSessions.add(session);
    // Size 1 right after adding means the list was empty, so only the first active session sends
    // the call.
    if (activeAdSessions.size() == 1) {
      b.a().notifyActivity(true);
    }
  }

  public void removeAdSession(com.iab.omid.library.vungle.adsession.a session) {
    // ArrayList.remove drops one occurrence, so a session started twice keeps the list non-empty
    // after one finish.
    if (activeAdSessions.remove(session) && activeAdSessions.isEmpty()) {
      b.a().notifyActivity(false);
    }
  }
}
