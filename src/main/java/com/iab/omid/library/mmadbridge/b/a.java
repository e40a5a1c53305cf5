/*
 * Keeps one process-wide registry with two lists: every created ad session, and the started ones.
 * When the started list goes from empty to non-empty, it calls notifyActivity(true) on b.a(); when
 * that list becomes empty again, it calls notifyActivity(false).
 */
package com.iab.omid.library.mmadbridge.b;

import java.util.ArrayList;
import java.util.Collection;

public final class a {
  private static final a instance = new a();

  private final ArrayList<com.iab.omid.library.mmadbridge.adsession.a> adSessions = new ArrayList<>();

  private final ArrayList<com.iab.omid.library.mmadbridge.adsession.a> activeAdSessions = new ArrayList<>();

  public static a a() {
    return instance;
  }

  /**
   * Returns the live list, not a copy, so callers see later additions and removals.
   */
  public Collection<com.iab.omid.library.mmadbridge.adsession.a> b() {
    return adSessions;
  }

  public Collection<com.iab.omid.library.mmadbridge.adsession.a> c() {
    return activeAdSessions;
  }

  public void addAdSession(com.iab.omid.library.mmadbridge.adsession.a session) {
    adSessions.add(session);
  }

  public void addActiveAdSession(com.iab.omid.library.mmadbridge.adsession.a session) {
    activeAdSessions.add(session);
    // A size of 1 right after adding means the list was empty, so only the first active session
    // sends the call. Duplicates are kept, so starting the same session twice sends nothing more.
    if (activeAdSessions.size() == 1) {
      b.a().notifyActivity(true);
    }
  }

  public void removeAdSession(com.iab.omid.library.mmadbridge.adsession.a session) {
    adSessions.remove(session);
    // remove returns false for a session that was never started, so finishing it cannot trigger
    // notifyActivity(false).
    if (activeAdSessions.remove(session) && activeAdSessions.isEmpty()) {
      b.a().notifyActivity(false);
    }
  }
}
