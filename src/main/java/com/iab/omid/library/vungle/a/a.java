/*
 * Returns music-stream volume divided by its maximum; casting to float first keeps 7 of 15 at
 * about 0.47.
 */
package com.iab.omid.library.vungle.a;

import android.media.AudioManager;

public final class a {
  float getVolume(AudioManager audioManager) {
    return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
  }
}
