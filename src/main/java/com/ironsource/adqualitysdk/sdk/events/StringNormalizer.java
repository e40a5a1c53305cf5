package com.ironsource.adqualitysdk.sdk.events;

final class StringNormalizer {

    static String normalize(String str) {
        return str == null ? null : str.trim();
    }
}
