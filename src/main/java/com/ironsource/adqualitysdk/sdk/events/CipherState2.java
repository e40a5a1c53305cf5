package com.ironsource.adqualitysdk.sdk.events;

final class CipherState2 {
    static final Object lock = new Object();
    static int index;
}
