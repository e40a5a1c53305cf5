/*
 * Task that passes an HTTP response and its error string to the onError method of the ac$e's
 * response callback, run via TaskRunner.
 */
package com.ironsource.adqualitysdk.sdk.i;

final class ac$e$a$d extends Task {
    private ac$e$a h;
    private String val$g;
    private HttpResponse val$f;

    /**
     * The arguments arrive as response then error, and are relayed in that order to onError.
     */
    ac$e$a$d(ac$e$a callback, HttpResponse response, String error) {
        this.h = callback;
        this.val$f = response;
        this.val$g = error;
    }

    @Override
    public final void execute() {
        h.this$1.val$c.onError(val$f, val$g);
    }
}
