/*
 * Second half of ReadValueTask: holds the string read from storage, which may be null, and passes
 * it to that task's ValueCallback when executed.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class DeliverValueTask extends Task {
    private ReadValueTask task;
    private String value;

    DeliverValueTask(ReadValueTask readValueTask, String value) {
        this.task = readValueTask;
        this.value = value;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(this.value);
    }
}
