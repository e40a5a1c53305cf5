/*
 * Writes messages to the Android log at debug level under the given tag.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.util.Log;

final class SdkLogger {

    static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
