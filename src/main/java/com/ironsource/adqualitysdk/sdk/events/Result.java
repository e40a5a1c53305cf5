/*
 * Holds one outcome value; the ErrorResult subclass marks a failure.
 */
package com.ironsource.adqualitysdk.sdk.events;

class Result {
    final Object value;

    Result(Object value) {
        this.value = value;
    }
}
