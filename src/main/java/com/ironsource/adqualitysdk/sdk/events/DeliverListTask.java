package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

final class DeliverListTask extends Task {
    private List list;
    private LoadListTask task;

    DeliverListTask(LoadListTask loadListTask, List list2) {
        this.task = loadListTask;
        this.list = list2;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(this.list);
    }
}
