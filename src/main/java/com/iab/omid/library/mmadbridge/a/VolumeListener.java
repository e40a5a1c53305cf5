/*
 * Receives the new volume each time a VolumeObserver reports a change.
 */
package com.iab.omid.library.mmadbridge.a;

public interface VolumeListener {
  void onVolumeChanged(float volume);
}
