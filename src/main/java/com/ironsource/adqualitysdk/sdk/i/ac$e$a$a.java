package com.ironsource.adqualitysdk.sdk.i;

final class ac$e$a$a extends if_ {
    private ac$e$a g;
    private ij val$f;

    ac$e$a$a(ac$e$a callback, ij response) {
        this.g = callback;
        this.val$f = response;
    }

    @Override
    public final void ﾇ() {
        g.this$1.val$c.ﾇ(val$f);
    }
}
