package com.ironsource.adqualitysdk.sdk.i;

// the server endpoint, built on the base URL
final class ii {
    private final String ﾇ;

    ii(String baseUrl) {
        this.ﾇ = baseUrl;
    }

    String ﻛ(String path) {
        return ﾇ + path;
    }
}
