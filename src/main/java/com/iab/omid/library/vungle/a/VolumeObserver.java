/*
 * Reports the volume to one listener whenever system settings content changes it. start()
 * registers for the settings URI and its descendants, takes a first reading and reports it once
 * whatever it is. onChange reports only readings that differ from the stored one, and stop()
 * unregisters.
 */
package com.iab.omid.library.vungle.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {
  private final Context context;

  private final AudioManager audioManager;

  private final a settings;

  private final VolumeListener listener;

  private float lastVolume;

  /**
   * Package-private, so MeasurementController obtains one through VolumeObserverFactory; callbacks
   * arrive on the given handler's thread.
   */
  VolumeObserver(Handler handler, Context context, a settings, VolumeListener listener) {
    super(handler);
    this.context = context;
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.settings = settings;
    this.listener = listener;
  }

  public void start() {
    context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    lastVolume = settings.getVolume(audioManager);
    listener.onVolumeChanged(lastVolume);
  }

  public void stop() {
    context.getContentResolver().unregisterContentObserver(this);
  }

  @Override
  public void onChange(boolean selfChange) {
    float volume = settings.getVolume(audioManager);
    if (volume != lastVolume) {
      lastVolume = volume;
      listener.onVolumeChanged(volume);
    }
  }
}
