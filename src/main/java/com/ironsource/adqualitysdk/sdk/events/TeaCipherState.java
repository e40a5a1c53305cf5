/*
 * Static shared index, plus a lock object for callers.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class TeaCipherState {
    static final Object lock = new Object();
    static int index;
}
