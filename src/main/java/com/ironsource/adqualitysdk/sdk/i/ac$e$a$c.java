/*
 * A Task that passes a response to onError of the callback reached through h, with the message
 * built as code, a space, then text. For example, 500 and "Server Error" give "500 Server Error".
 */
package com.ironsource.adqualitysdk.sdk.i;

final class ac$e$a$c extends Task {
    private ac$e$a h;
    private HttpResponse val$f;
    private int val$g;
    private String val$i;

    ac$e$a$c(ac$e$a callback, HttpResponse response, int code, String message) {
        this.h = callback;
        this.val$f = response;
        this.val$g = code;
        this.val$i = message;
    }

    @Override
    public final void execute() {
        h.this$1.val$c.onError(val$f, val$g + " " + val$i);
    }
}
