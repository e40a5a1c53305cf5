/*
 * Gives code in other packages a way to build VolumeObservers, whose constructor is
 * package-private.
 */
package com.iab.omid.library.vungle.a;

import android.content.Context;
import android.os.Handler;

public final class VolumeObserverFactory {
  public VolumeObserver create(Handler handler, Context context, a settings, VolumeListener listener) {
    return new VolumeObserver(handler, context, settings, listener);
  }
}
