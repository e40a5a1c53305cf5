/*
 * Robolectric tests for MeasurementController. Each starts with one started session s on view v
 * and f.a(x) called with the application context. Helpers set the music stream volume and fire the
 * settings observers, advance the main looper 200 ms, or check whether any main-looper task is
 * pending. down() leaves no controller work or open sessions for the next test.
 */
package com.iab.omid.library.mmadbridge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import com.iab.omid.library.mmadbridge.a.b;
import com.iab.omid.library.mmadbridge.a.VolumeObserverFactory;
import com.iab.omid.library.mmadbridge.adsession.a;
import com.iab.omid.library.mmadbridge.b.MeasurementController;
import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;
import com.iab.omid.library.mmadbridge.walking.TreeWalker;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MeasurementControllerTest {
  Context x = RuntimeEnvironment.getApplication();
  View v = new View(x);
  a s = new a(v);
  AdSessionStatePublisher p = s.getAdSessionStatePublisher();
  MeasurementController f = new MeasurementController(new VolumeObserverFactory(), new b());

  @Before public void up() {
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // AsyncTask inline; onPostExecute still needs the looper
    s.start();
    f.a(x);
  }

  @After public void down() {
    f.c();
    // Iterating a copy keeps finish calls from changing the list being walked.
    for (a t : new ArrayList<>(com.iab.omid.library.mmadbridge.b.a.a().b())) t.finish();
  }

  a start() { a t = new a(new View(x)); t.start(); return t; }
  void volume(int i) {
    x.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
    // Notifying the settings URI lets registered content observers see the new level; idle then
    // runs their callbacks.
    x.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
    shadowOf(getMainLooper()).idle();
  }
  void walk() { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200)); }
  /**
   * Robolectric reports a zero time when nothing is queued.
   */
  boolean scheduled() { return !shadowOf(getMainLooper()).getNextScheduledTaskTime().isZero(); }

  @Test public void volumeObserverSendsChangedVolumeOnce() {
    x.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
    f.b();
    // Level 3 gives .2 and level 6 gives .4, both the level divided by 15.
    assertEquals(.2f, f.getVolume(), 1e-6);
    volume(6);
    assertEquals(.4f, f.getVolume(), 1e-6);
    assertEquals(.4f, p.getVolume(), 1e-6);
    f.onVolumeChanged(.9f);
    // The stream is already at 6, so nothing new is sent and the .9 set directly stays.
    volume(6);
    assertEquals(.9f, f.getVolume(), 0);
  }

  @Test public void volumeGoesToActiveSessionsOnly() {
    a t = start(), u = start();
    u.finish();
    f.onVolumeChanged(.5f);
    assertEquals(.5f, f.getVolume(), 0);
    assertEquals(.5f, p.getVolume(), 0);
    assertEquals(.5f, t.getAdSessionStatePublisher().getVolume(), 0);
    // u finished before the change, so it keeps 0.
    assertEquals(0, u.getAdSessionStatePublisher().getVolume(), 0);
  }

  @Test public void walkerStartsPausesAndStopsWithObservers() {
    f.a(true);
    assertTrue(scheduled());
    f.a(false);
    assertFalse(scheduled());
    f.b();
    f.c();
    assertFalse(scheduled());
    s.finish();
    start();
    assertFalse(scheduled());
    f.onVolumeChanged(.9f);
    // After f.c(), a new stream level no longer reaches f, so .9 remains.
    volume(9);
    assertEquals(.9f, f.getVolume(), 0);
  }

  @Test public void walkerPublishesFirstStateToListedThenOnlyChanges() {
    a t = new a(new View(x));
    TreeWalker.getInstance().a();
    walk();
    assertTrue(p.getFirstState().contains(s.getAdSessionId()));
    assertNull(t.getAdSessionStatePublisher().getFirstState());
    walk();
    // An unchanged view tree publishes nothing, so the state stays null.
    assertNull(p.getState());
    v.layout(1, 2, 4, 8);
    walk();
    // Layout 1,2,4,8 gives a width of 4 - 1 = 3.
    assertTrue(p.getState().contains("\"width\":3"));
  }

  @Test public void firstStartAndLastFinishResumeAndPauseWalker() {
    f.b();
    s.finish();
    assertFalse(scheduled());
    start();
    assertTrue(scheduled());
  }
}
