package com.iab.omid.library.vungle.b;

final class b {
  private static final b a = new b();

  private a b;

  private boolean c;

  interface a {
    void a(boolean active);
  }

  static b a() {
    return a;
  }

  void a(a listener) {
    b = listener;
  }

  void b() {
    c = true;
  }

  void c() {
    c = false;
  }

  void d(boolean active) {
    if (c) {
      b.a(active);
    }
  }
}
