/*
 * Static fields shared by all callers, plus a lock object.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ShiftCipherState {
    static final Object lock = new Object();
    static int index;
    static char current;
    static int rotation;
}
