package com.ironsource.adqualitysdk.sdk.events;

final class DeliverValueTask extends Task {
    private ReadValueTask task;
    private String value;

    DeliverValueTask(ReadValueTask readValueTask, String str) {
        this.task = readValueTask;
        this.value = str;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(this.value);
    }
}
