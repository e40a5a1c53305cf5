/*
 * Task that gives an HTTP response to the response callback held by the enclosing ac$e, so
 * delivery happens through TaskRunner.
 */
package com.ironsource.adqualitysdk.sdk.i;

final class ac$e$a$a extends Task {
    private ac$e$a g;
    private HttpResponse val$f;

    ac$e$a$a(ac$e$a callback, HttpResponse response) {
        this.g = callback;
        this.val$f = response;
    }

    @Override
    public final void execute() {
        g.this$1.val$c.onResponse(val$f);
    }
}
