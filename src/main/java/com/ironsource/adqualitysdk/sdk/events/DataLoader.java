/*
 * Runs storage reads for one named set on StorageHelper's handler and reports back through
 * callbacks. Keys get the name appended, e.g. "events" with name "_a" becomes "events_a". count
 * and load only post tasks and return at once.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class DataLoader {
    final StorageHelper backend;
    private String name;

    public interface CountCallback {
        void onResult(int count);
    }

    public interface ListCallback {
        void onResult(List list);
    }

    public DataLoader(StorageHelper storageHelper, String name) {
        this.backend = storageHelper;
        this.name = name;
    }

    final String appendSuffix(String key) {
        return key + this.name;
    }

    public final void count(CountCallback countCallback) {
        StorageHelper.getHandler().post(new LoadTask(this, countCallback));
    }

    public final void load(String key, int limit, ListCallback listCallback) {
        StorageHelper.getHandler().post(new LoadListTask(this, key, limit, listCallback));
    }
}
