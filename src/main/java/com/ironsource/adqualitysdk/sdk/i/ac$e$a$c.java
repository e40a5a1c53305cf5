package com.ironsource.adqualitysdk.sdk.i;

final class ac$e$a$c extends if_ {
    private ac$e$a h;
    private ij val$f;
    private int val$g;
    private String val$i;

    ac$e$a$c(ac$e$a callback, ij response, int code, String message) {
        this.h = callback;
        this.val$f = response;
        this.val$g = code;
        this.val$i = message;
    }

    @Override
    public final void ﾇ() {
        h.this$1.val$c.ｋ(val$f, val$g + " " + val$i);
    }
}
