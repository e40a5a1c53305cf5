package com.ironsource.adqualitysdk.sdk.i;

final class ac$e$a$b extends if_ {
    private iq.b f;

    ac$e$a$b(iq.b callback) {
        this.f = callback;
    }

    @Override
    public final void ﾇ() {
        f.ｋ();
    }
}
