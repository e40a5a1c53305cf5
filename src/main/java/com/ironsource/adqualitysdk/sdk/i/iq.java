package com.ironsource.adqualitysdk.sdk.i;

public final class iq {

    // told when the server refuses the app
    public interface b {
        void ｋ();
    }
}
