/*
 * Task that calls the stored DoneCallback's onDone when executed; StorageHelper posts it through
 * TaskRunner once a queued write has finished.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class CompletionTask extends Task {
    private StorageHelper.DoneCallback callback;

    @Override
    public final void execute() {
        this.callback.onDone();
    }

    CompletionTask(StorageHelper.DoneCallback doneCallback) {
        this.callback = doneCallback;
    }
}
