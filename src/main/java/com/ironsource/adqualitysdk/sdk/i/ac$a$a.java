/*
 * Task that, when run, asks the owning ac bridge to schedule a flush.
 */
package com.ironsource.adqualitysdk.sdk.i;

final class ac$a$a extends Task {
    private ac$a f;

    ac$a$a(ac$a handler) {
        f = handler;
    }

    @Override
    public final void execute() {
        ac.scheduleFlush(f.this$0);
    }
}
