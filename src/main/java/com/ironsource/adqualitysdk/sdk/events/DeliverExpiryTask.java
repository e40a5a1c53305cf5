/*
 * Second half of CheckExpiryTask: carries the computed expired flag and, when executed, passes it
 * to that task's ExpiryCallback.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class DeliverExpiryTask extends Task {
    private CheckExpiryTask task;
    private boolean value;

    DeliverExpiryTask(CheckExpiryTask checkExpiryTask, boolean expired) {
        this.task = checkExpiryTask;
        this.value = expired;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(this.value);
    }
}
