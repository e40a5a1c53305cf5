/*
 * Trims surrounding whitespace; null in gives null out.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class StringNormalizer {

    static String normalize(String value) {
        return value == null ? null : value.trim();
    }
}
