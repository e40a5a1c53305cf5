/*
 * Orders strings with the default locale's Collator rather than by char codes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.text.Collator;

final class CollationUtils {

    static int compare(String lhs, String rhs) {
        return Collator.getInstance().compare(lhs, rhs);
    }
}
