package com.iab.omid.library.vungle.a;

import android.content.Context;
import android.os.Handler;

public final class e_2 {
  public d a(Handler handler, Context context, a settings, c listener) {
    return new d(handler, context, settings, listener);
  }
}
