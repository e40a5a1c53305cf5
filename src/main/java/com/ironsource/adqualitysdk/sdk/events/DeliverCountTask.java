/*
 * Task that hands a count computed by a LoadTask to that task's CountCallback when executed, so
 * delivery is posted separately.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class DeliverCountTask extends Task {
    private int count;
    private LoadTask task;

    DeliverCountTask(LoadTask loadTask, int count) {
        this.task = loadTask;
        this.count = count;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(this.count);
    }
}
