/*
 * Static shared index and character, plus a lock object.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class StringCipher {
    static final Object lock = new Object();
    static int index;
    static char current;
}
