package com.ironsource.adqualitysdk.sdk.i;

final class DecodeState {
    static final Object lock = new Object();
    static int index;
}
