package com.ironsource.adqualitysdk.sdk.i;

final class ac$a$a extends if_ {
    private ac$a f;

    ac$a$a(ac$a handler) {
        f = handler;
    }

    @Override
    public final void ﾇ() {
        ac.access$30200(f.this$0);
    }
}
