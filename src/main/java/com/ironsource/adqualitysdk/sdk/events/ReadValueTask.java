/*
 * Reads one stored string for a key when executed and posts it through TaskRunner in a
 * DeliverValueTask, which calls the ValueCallback; StorageHelper.getValueAsync queues it on the
 * handler thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class ReadValueTask extends Task {
    final StorageHelper.ValueCallback callback;
    private String key;
    private StorageHelper storage;

    ReadValueTask(StorageHelper storageHelper, String key, StorageHelper.ValueCallback valueCallback) {
        this.storage = storageHelper;
        this.key = key;
        this.callback = valueCallback;
    }

    @Override
    public final void execute() {
        TaskRunner.post(new DeliverValueTask(this, this.storage.getValue(this.key)));
    }
}
