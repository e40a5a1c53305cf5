/*
 * Reads one key's entries from storage and parses each value as JSON into a JsonRecord with its
 * entry key. It then posts the list back through TaskRunner.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class LoadListTask extends Task {
    final DataLoader.ListCallback callback;
    private DataLoader loader;
    private String key;
    private int limit;

    LoadListTask(DataLoader dataLoader, String key, int limit, DataLoader.ListCallback listCallback) {
        this.loader = dataLoader;
        this.key = key;
        this.limit = limit;
        this.callback = listCallback;
    }

    @Override
    public final void execute() {
        List<JsonRecord> list = new ArrayList<>();
        // The key gets the loader's name appended, and limit goes to getMap as given.
        for (Map.Entry<String, String> entry : this.loader.backend.getMap(this.loader.appendSuffix(this.key), this.limit).entrySet()) {
            try {
                // One unparsable entry discards everything read so far and posts
                // DeliverEmptyListTask instead.
                list.add(new JsonRecord(new JSONObject(entry.getValue()), entry.getKey()));
            } catch (JSONException e) {
                TaskRunner.post(new DeliverEmptyListTask(this));
                return;
            }
        }
        TaskRunner.post(new DeliverListTask(this, list));
    }
}
