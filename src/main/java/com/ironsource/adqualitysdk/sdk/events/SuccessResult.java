/*
 * A Result subtype for success; the value goes to Result's constructor.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SuccessResult extends Result {

    SuccessResult(Object value) {
        super(value);
    }
}
