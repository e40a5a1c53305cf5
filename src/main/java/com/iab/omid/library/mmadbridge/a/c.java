package com.iab.omid.library.mmadbridge.a;

public interface c {
  void a(float volume);
}
