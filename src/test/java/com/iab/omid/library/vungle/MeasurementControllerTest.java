/*
 * Robolectric checks of MeasurementController with one started session s on view v and f.a(x) in
 * setup. Stream volume changes are fired through settings observers, and the main looper advances
 * 200 ms per walk.
 */
package com.iab.omid.library.vungle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import com.iab.omid.library.vungle.a.b;
import com.iab.omid.library.vungle.a.VolumeObserverFactory;
import com.iab.omid.library.vungle.adsession.a;
import com.iab.omid.library.vungle.b.MeasurementController;
import com.iab.omid.library.vungle.publisher.AdSessionStatePublisher;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementControllerTest {
  Context x = RuntimeEnvironment.getApplication();
  View v = new View(x);
  a s = new a(v);
  AdSessionStatePublisher p = s.getAdSessionStatePublisher();
  MeasurementController f = new MeasurementController(new VolumeObserverFactory(), new b());

  @Before public void up() { s.start(); f.a(x); }

  @After public void down() {
    f.c();
    // Copying first keeps finish calls from changing the list being iterated.
    for (a t : new ArrayList<>(com.iab.omid.library.vungle.b.a.a().c())) t.finish();
  }

  void volume(int i) {
    x.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
    x.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
    // Idling runs the observer callbacks before the assertions read the volume.
    shadowOf(getMainLooper()).idle();
  }
  void walk() { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200)); }

  @Test public void volumeChangeReachesSessions() {
    f.b();
    volume(6);
    // Level 6 maps to .4 on both the controller and the started session.
    assertEquals(.4f, f.getVolume(), 1e-6);
    assertEquals(.4f, p.getVolume(), 1e-6);
  }

  @Test public void volumeIsKeptAndHandedToSessions() {
    a t = new a(v);
    t.start();
    f.onVolumeChanged(.5f);
    assertEquals(.5f, f.getVolume(), 0);
    assertEquals(.5f, p.getVolume(), 0);
    assertEquals(.5f, t.getAdSessionStatePublisher().getVolume(), 0);
  }

  @Test public void walkerPublishesChangesPausesAndStops() {
    f.a(true);
    walk();
    assertTrue(p.getState().contains(s.getAdSessionId()));
    // Clearing the state lets the next walk show only what it publishes.
    p.setState(null, 0);
    walk();
    assertNull(p.getState());
    v.layout(1, 2, 4, 8);
    walk();
    // Layout 1,2,4,8 makes the width 4 - 1 = 3.
    assertTrue(p.getState().contains("\"width\":3"));
    p.setState(null, 0);
    f.a(false);
    v.layout(0, 0, 5, 5);
    walk();
    // After f.a(false), a layout change is not published.
    assertNull(p.getState());
    f.b();
    f.c();
    s.finish();
    a t = new a(v);
    t.start();
    walk();
    // A session started after f.c() gets no state from walking.
    assertNull(t.getAdSessionStatePublisher().getState());
    f.onVolumeChanged(.9f);
    volume(9);
    // The new level 9 no longer replaces the .9 set directly.
    assertEquals(.9f, f.getVolume(), 0);
  }
}
