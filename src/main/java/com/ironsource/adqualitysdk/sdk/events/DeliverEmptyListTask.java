/*
 * Task that answers a LoadListTask's callback with a fresh empty ArrayList when executed, so the
 * callback gets a non-null list.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;

final class DeliverEmptyListTask extends Task {
    private LoadListTask task;

    DeliverEmptyListTask(LoadListTask loadListTask) {
        this.task = loadListTask;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(new ArrayList<>());
    }
}
