package com.iab.omid.library.mmadbridge.publisher;

public final class AdSessionStatePublisher {
  private float a;

  private String b;

  private long c;

  private String d;

  private long e;

  public void a(float volume) {
    a = volume;
  }

  public void a(String state, long time) {
    b = state;
    c = time;
  }

  public void b(String state, long time) {
    d = state;
    e = time;
  }

  public float c() {
    return a;
  }

  public String d() {
    return b;
  }

  public String e() {
    return d;
  }
}
