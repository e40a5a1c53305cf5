/*
 * Carries a list produced for a LoadListTask and, when executed, hands that same list reference to
 * the task's callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

final class DeliverListTask extends Task {
    private List list;
    private LoadListTask task;

    DeliverListTask(LoadListTask loadListTask, List list) {
        this.task = loadListTask;
        this.list = list;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(this.list);
    }
}
