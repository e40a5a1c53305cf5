package com.ironsource.adqualitysdk.sdk.events;

final class CompletionTask extends Task {
    @Override
    public final void execute() {
    }

    CompletionTask(StorageHelper.DoneCallback doneCallback) {
    }
}
