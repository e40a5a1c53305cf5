/*
 * A Runnable whose run calls execute with no exception handling, so failures reach the looper.
 */
package com.ironsource.adqualitysdk.sdk.i;

abstract class Task implements Runnable {

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
