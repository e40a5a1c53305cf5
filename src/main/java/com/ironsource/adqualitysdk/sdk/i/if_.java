package com.ironsource.adqualitysdk.sdk.i;

abstract class if_ implements Runnable {

    public abstract void ﾇ();

    @Override
    public void run() {
        ﾇ();
    }
}
