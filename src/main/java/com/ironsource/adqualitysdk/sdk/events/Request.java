/*
 * Holds the Result that ResultProcessor.evaluate inspects.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class Request {
    final Result result;

    Request(Result result) {
        this.result = result;
    }
}
