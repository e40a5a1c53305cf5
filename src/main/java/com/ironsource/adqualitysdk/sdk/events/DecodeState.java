/*
 * A shared static key and index, with lock for callers to synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class DecodeState {
    static final Object lock = new Object();
    static int key;
    static int index;
}
