/*
 * Ties volume tracking and the tree walker to one controller, created on the first getInstance
 * call. a(Context) builds the volume observer. b() turns on activity forwarding, schedules a walk
 * and starts the observer, and c() undoes all three. Each volume change is stored and pushed to
 * every session's state publisher, while activity changes start or cancel the walk. a(Context)
 * must run before b() or c(), because volumeObserver is only set there.
 */
package com.iab.omid.library.mmadbridge.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.mmadbridge.a.*;
import com.iab.omid.library.mmadbridge.walking.TreeWalker;

public class MeasurementController implements VolumeListener, b.SessionActivityListener {
  private final VolumeObserverFactory volumeObserverFactory;

  private final com.iab.omid.library.mmadbridge.a.b d;

  private static MeasurementController instance;

  private VolumeObserver volumeObserver;

  private a f;

  private float volume = 0;

  public MeasurementController(VolumeObserverFactory observerFactory, com.iab.omid.library.mmadbridge.a.b settingsProvider) {
    volumeObserverFactory = observerFactory;
    d = settingsProvider;
  }

  public static MeasurementController getInstance() {
    if (instance == null) {
      com.iab.omid.library.mmadbridge.a.b settingsProvider = new com.iab.omid.library.mmadbridge.a.b();
      VolumeObserverFactory observerFactory = new VolumeObserverFactory();
      instance = new MeasurementController(observerFactory, settingsProvider);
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
  public void onVolumeChanged(float vol) {
    volume = vol;

    // The sessions come from e(), whose result is fetched once and then cached in f.
    for (com.iab.omid.library.mmadbridge.adsession.a session : e().c()) {
      session.getAdSessionStatePublisher().a(vol);
    }
  }

  public void a(Context context) {
    com.iab.omid.library.mmadbridge.a.a settings = d.a();
    // new Handler() binds to the calling thread's looper, so that thread must have one and
    // receives the observer's callbacks.
    volumeObserver = volumeObserverFactory.create(new Handler(), context, settings, this);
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
    // The listener is registered before forwarding is switched on, because notifyActivity calls it
    // directly. The observer starts last, and its immediate first report reaches the sessions.
    b.a().a(this);
    b.a().b();
    TreeWalker.getInstance().a();
    volumeObserver.start();
  }

  public void c() {
    TreeWalker.getInstance().b();
    b.a().c();
    volumeObserver.stop();
  }

  public float getVolume() {
    return volume;
  }
}
