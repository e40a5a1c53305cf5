package com.iab.omid.library.vungle.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class d extends ContentObserver {
  private final Context a;

  private final AudioManager b;

  private final a c;

  private final c d;

  private float e;

  d(Handler handler, Context context, a settings, c listener) {
    super(handler);
    a = context;
    b = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    c = settings;
    d = listener;
  }

  public void a() {
    a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    e = c.a(b);
    d.a(e);
  }

  public void b() {
    a.getContentResolver().unregisterContentObserver(this);
  }

  @Override
  public void onChange(boolean selfChange) {
    float volume = c.a(b);
    if (volume != e) {
      e = volume;
      d.a(volume);
    }
  }
}
