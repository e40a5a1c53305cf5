package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// tells the active network type, -1 when offline
final class ir {
    private final Context ﾇ;

    interface b {
        void ﾇ(int state);
    }

    ir(Context context) {
        this.ﾇ = context;
    }

    void ﻐ(b callback) {
        NetworkInfo info = ((ConnectivityManager) ﾇ.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        callback.ﾇ(info != null && info.isConnected() ? info.getType() : -1);
    }
}
