/*
 * Thin static wrappers over android.util.Log; the JSONArray overload appends the array's JSON text
 * straight after the message, with no separator.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.util.Log;

import org.json.JSONArray;

final class Logger {

    static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    static void debug(String tag, String message, JSONArray data) {
        Log.d(tag, message + data);
    }

    static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
