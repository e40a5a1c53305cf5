package com.ironsource.adqualitysdk.sdk.i;

final class ac$e$a$d extends if_ {
    private ac$e$a h;
    private String val$g;
    private ij val$f;

    ac$e$a$d(ac$e$a callback, ij response, String error) {
        this.h = callback;
        this.val$f = response;
        this.val$g = error;
    }

    @Override
    public final void ﾇ() {
        h.this$1.val$c.ｋ(val$f, val$g);
    }
}
