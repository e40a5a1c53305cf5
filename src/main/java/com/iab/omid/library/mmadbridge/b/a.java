package com.iab.omid.library.mmadbridge.b;

import java.util.ArrayList;
import java.util.Collection;

public final class a {
  private static final a a = new a();

  private final ArrayList<com.iab.omid.library.mmadbridge.adsession.a> d = new ArrayList<>();

  private final ArrayList<com.iab.omid.library.mmadbridge.adsession.a> e = new ArrayList<>();

  public static a a() {
    return a;
  }

  public Collection<com.iab.omid.library.mmadbridge.adsession.a> b() {
    return d;
  }

  public Collection<com.iab.omid.library.mmadbridge.adsession.a> c() {
    return e;
  }

  public void a(com.iab.omid.library.mmadbridge.adsession.a session) {
    d.add(session);
  }

  public void b(com.iab.omid.library.mmadbridge.adsession.a session) {
    e.add(session);
    if (e.size() == 1) {
      b.a().d(true);
    }
  }

  public void c(com.iab.omid.library.mmadbridge.adsession.a session) {
    d.remove(session);
    if (e.remove(session) && e.isEmpty()) {
      b.a().d(false);
    }
  }
}
