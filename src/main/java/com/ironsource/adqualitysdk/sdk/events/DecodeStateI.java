/*
 * A shared static index, with lock for callers to synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class DecodeStateI {
    static final Object lock = new Object();
    static int index;
}
