package com.ironsource.adqualitysdk.sdk.events;

final class DeliverCountTask extends Task {
    private int count;
    private LoadTask task;

    DeliverCountTask(LoadTask loadTask, int i) {
        this.task = loadTask;
        this.count = i;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(this.count);
    }
}
