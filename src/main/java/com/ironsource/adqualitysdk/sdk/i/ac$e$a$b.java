/*
 * Task that calls onRefused on one refusal callback; one is posted per registered callback.
 */
package com.ironsource.adqualitysdk.sdk.i;

final class ac$e$a$b extends Task {
    private Refusal.Callback f;

    ac$e$a$b(Refusal.Callback callback) {
        this.f = callback;
    }

    @Override
    public final void execute() {
        f.onRefused();
    }
}
