package com.iab.omid.library.mmadbridge.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.mmadbridge.walking.TreeWalker;

public class MeasurementController implements com.iab.omid.library.mmadbridge.a.c, b.a {
  private final com.iab.omid.library.mmadbridge.a.e_2 c;

  private final com.iab.omid.library.mmadbridge.a.b d;

  private static MeasurementController instance;

  private com.iab.omid.library.mmadbridge.a.d e;

  private a f;

  private float volume = 0;

  public MeasurementController(com.iab.omid.library.mmadbridge.a.e_2 monitorFactory, com.iab.omid.library.mmadbridge.a.b settingsProvider) {
    c = monitorFactory;
    d = settingsProvider;
  }

  public static MeasurementController getInstance() {
    if (instance == null) {
      com.iab.omid.library.mmadbridge.a.b settingsProvider = new com.iab.omid.library.mmadbridge.a.b();
      com.iab.omid.library.mmadbridge.a.e_2 monitorFactory = new com.iab.omid.library.mmadbridge.a.e_2();
      instance = new MeasurementController(monitorFactory, settingsProvider);
    }

    return instance;
  }

  private a e() {
    if (f == null) {
      f = a.a();
    }
    return f;
  }

  @Override
  public void a(float vol) {
    volume = vol;

    for (com.iab.omid.library.mmadbridge.adsession.a session : e().c()) {
      session.getAdSessionStatePublisher().a(vol);
    }
  }

  public void a(Context context) {
    com.iab.omid.library.mmadbridge.a.a settings = d.a();
    e = c.a(new Handler(), context, settings, this);
  }

  @Override
  public void a(boolean state) {
    if(state) {
      TreeWalker.getInstance().a();
    } else {
      TreeWalker.getInstance().c();
    }
  }

  public void b() {
    b.a().a(this);
    b.a().b();
    TreeWalker.getInstance().a();
    e.a();
  }

  public void c() {
    TreeWalker.getInstance().b();
    b.a().c();
    e.b();
  }

  public float d() {
    return volume;
  }
}
