/*
 * Forwards activity changes to a single listener, only while started is set by b() and not yet
 * cleared by c(). The listener must be set before b().
 */
package com.iab.omid.library.vungle.b;

final class b {
  private static final b instance = new b();

  private SessionActivityListener listener;

  private boolean started;

  interface SessionActivityListener {
    void a(boolean active);
  }

  static b a() {
    return instance;
  }

  void a(SessionActivityListener listener) {
    this.listener = listener;
  }

  void b() {
    started = true;
  }

  void c() {
    started = false;
  }

  void notifyActivity(boolean active) {
    if (started) {
      listener.a(active);
    }
  }
}
