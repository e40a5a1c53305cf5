package com.ironsource.adqualitysdk.sdk.i;

final class n {
    static final Object ｋ = new Object();
    static int ﻐ;
}
