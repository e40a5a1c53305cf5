/*
 * Looks up the active network on each read and answers synchronously on the calling thread with a
 * ConnectivityManager type constant.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// tells the active network type, -1 when offline
final class NetworkTypeReader {
    private final Context context;

    interface Callback {
        void onNetworkType(int type);
    }

    NetworkTypeReader(Context context) {
        this.context = context;
    }

    void read(Callback callback) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that exists but is not connected also reports -1.
        callback.onNetworkType(info != null && info.isConnected() ? info.getType() : -1);
    }
}
