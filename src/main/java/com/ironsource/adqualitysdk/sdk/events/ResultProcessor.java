/*
 * Evaluates request lists, logs failures and hands processing on to ResultSelector.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

final class ResultProcessor {

    interface ResultCallback {
        Object onResult(List list);
    }

    // The first error result, else the last result
    final Result evaluate(List<Request> requests) {
        // E.g. [ok, error, ok2] gives error, [ok, ok2] gives ok2, and an empty list gives null.
        Result result = null;
        for (Request request : requests) {
            result = request.result;
            if (result instanceof ErrorResult) {
                return result;
            }
        }
        return result;
    }

    final void fail(String message) {
        SdkLogger.log("ResultProcessor", message);
    }

    final Object process(List<Request> requests) {
        return new ResultSelector(this).onResult(requests);
    }
}
