/*
 * A per-session holder for the latest volume, the latest changed walk state and the first walk
 * state, each state stored with the time it was taken. MeasurementController writes the volume and
 * the publish tasks write the states.
 */
package com.iab.omid.library.mmadbridge.publisher;

public final class AdSessionStatePublisher {
  private float volume;

  private String state;

  private long stateTime;

  private String firstState;

  private long firstStateTime;

  public void a(float volume) {
    this.volume = volume;
  }

  public void setState(String state, long time) {
    this.state = state;
    stateTime = time;
  }

  public void setFirstState(String state, long time) {
    firstState = state;
    firstStateTime = time;
  }

  public float getVolume() {
    return volume;
  }

  public String getState() {
    return state;
  }

  public String getFirstState() {
    return firstState;
  }
}
