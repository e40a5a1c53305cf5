/*
 * Wall-clock time in milliseconds since the epoch.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class Clock {

    static long now() {
        return System.currentTimeMillis();
    }
}
