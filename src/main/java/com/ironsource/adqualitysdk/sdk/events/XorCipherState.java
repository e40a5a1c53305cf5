/*
 * Static shared key and index, plus a lock object for callers.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class XorCipherState {
    static final Object lock = new Object();
    static int key;
    static int index;
}
