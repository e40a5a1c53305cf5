/*
 * Receives each volume a VolumeObserver reports after a change.
 */
package com.iab.omid.library.vungle.a;

public interface VolumeListener {
  void onVolumeChanged(float volume);
}
