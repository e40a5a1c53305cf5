package com.ironsource.adqualitysdk.sdk.i;

import android.os.Handler;
import android.os.Looper;

final class p {
    private static final Handler ﾇ = new Handler(Looper.getMainLooper());

    // posts the task on the main looper
    static void ﻐ(if_ task) {
        ﾇ.post(task);
    }
}
