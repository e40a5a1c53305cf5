package com.iab.omid.library.vungle.a;

public interface c {
  void a(float volume);
}
