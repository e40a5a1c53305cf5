/*
 * Runs an expiry check for one key against StorageHelper when executed, then posts the boolean
 * result through TaskRunner in a DeliverExpiryTask, which hands it to the callback kept here.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class CheckExpiryTask extends Task {
    final StorageHelper.ExpiryCallback callback;
    private String key;
    private long maxAge;
    private StorageHelper storage;

    CheckExpiryTask(StorageHelper storageHelper, String key, long maxAge, StorageHelper.ExpiryCallback expiryCallback) {
        this.storage = storageHelper;
        this.key = key;
        this.maxAge = maxAge;
        this.callback = expiryCallback;
    }

    @Override
    public final void execute() {
        TaskRunner.post(new DeliverExpiryTask(this, this.storage.isExpired(this.key, this.maxAge)));
    }
}
