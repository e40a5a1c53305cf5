/*
 * A per-session holder for the latest volume and the latest walk state JSON with its time.
 */
package com.iab.omid.library.vungle.publisher;

public final class AdSessionStatePublisher {
  private float volume;

  private String state;

  private long stateTime;

  public void a(float volume) {
    this.volume = volume;
  }

  public void setState(String state, long time) {
    this.state = state;
    stateTime = time;
  }

  public float getVolume() {
    return volume;
  }

  public String getState() {
    return state;
  }
}
