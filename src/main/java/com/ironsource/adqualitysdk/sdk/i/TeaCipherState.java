/*
 * Holds one shared static lock object and a static int index.
 */
package com.ironsource.adqualitysdk.sdk.i;

final class TeaCipherState {
    static final Object lock = new Object();
    /**
     * Starts at zero until other code assigns it.
     */
    static int index;
}
