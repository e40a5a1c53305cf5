package com.ironsource.adqualitysdk.sdk.i;

final class ac$i implements NetworkTypeReader.Callback {
    final ac this$0;
    private boolean val$a;

    ac$i(ac bridge, boolean immediate) {
        this.this$0 = bridge;
        this.val$a = immediate;
    }

    @Override
    public final void onNetworkType(int state) {
        ac.handler(this$0).removeCallbacksAndMessages(null);
        // no delay when the state check passes or an immediate run was requested
        ac.handler(this$0).postDelayed(new ac$i$a(this), (ac.isWifi(this$0, state) || val$a) ? 0L : ac.flushDelay(this$0));
    }
}
