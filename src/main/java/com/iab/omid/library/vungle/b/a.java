package com.iab.omid.library.vungle.b;

import java.util.ArrayList;
import java.util.Collection;

public final class a {
  private static final a a = new a();

  private final ArrayList<com.iab.omid.library.vungle.adsession.a> e = new ArrayList<>();

  public static a a() {
    return a;
  }

  public Collection<com.iab.omid.library.vungle.adsession.a> c() {
    return e;
  }

  public void b(com.iab.omid.library.vungle.adsession.a session) {
    e.add(session);
    if (e.size() == 1) {
      b.a().d(true);
    }
  }

  public void c(com.iab.omid.library.vungle.adsession.a session) {
    if (e.remove(session) && e.isEmpty()) {
      b.a().d(false);
    }
  }
}
