/*
 * Runs runnables later on the main thread, in the order they are posted.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

final class TaskRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
