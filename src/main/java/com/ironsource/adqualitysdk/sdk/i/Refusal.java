/*
 * Holds the Callback type that ac.addCallback collects.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class Refusal {

    // told when the server refuses the app
    public interface Callback {
        void onRefused();
    }
}
