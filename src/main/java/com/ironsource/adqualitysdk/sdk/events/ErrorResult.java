/*
 * A Result subtype that ResultProcessor.evaluate treats as a failure and returns at once.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ErrorResult extends Result {

    ErrorResult(Object value) {
        super(value);
    }
}
