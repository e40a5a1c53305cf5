package com.iab.omid.library.vungle.publisher;

public final class AdSessionStatePublisher {
  private float a;

  private String b;

  private long c;

  public void a(float volume) {
    a = volume;
  }

  public void a(String state, long time) {
    b = state;
    c = time;
  }

  public float c() {
    return a;
  }

  public String d() {
    return b;
  }
}
