package com.ironsource.adqualitysdk.sdk.i;

import android.util.Log;

import org.json.JSONArray;

final class o {

    static void ﻏ(String tag, String message) {
        Log.d(tag, message);
    }

    static void ｋ(String tag, String message, JSONArray data) {
        Log.d(tag, message + data);
    }

    static void ﻛ(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
