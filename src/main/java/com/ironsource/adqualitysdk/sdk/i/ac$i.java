package com.ironsource.adqualitysdk.sdk.i;

final class ac$i implements ir.b {
    final ac this$0;
    private boolean val$a;

    ac$i(ac bridge, boolean immediate) {
        this.this$0 = bridge;
        this.val$a = immediate;
    }

    @Override
    public final void ﾇ(int state) {
        ac.access$31200(this$0).removeCallbacksAndMessages(null);
        // no delay when the state check passes or an immediate run was requested
        ac.access$31200(this$0).postDelayed(new ac$i$a(this), (ac.access$30400(this$0, state) || val$a) ? 0L : ac.access$31400(this$0));
    }
}
