/*
 * Holds one main-looper Handler created at class load; posted tasks run later on the main thread
 * in the order posted.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.os.Handler;
import android.os.Looper;

final class TaskRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // posts the task on the main looper
    static void post(Task task) {
        mainHandler.post(task);
    }
}
