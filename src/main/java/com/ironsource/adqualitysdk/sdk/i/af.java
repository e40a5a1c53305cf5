package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.events.StorageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

// the queue of pending events, kept in a StorageHelper
final class af {
    private final StorageHelper ﾇ;

    af(StorageHelper storage) {
        this.ﾇ = storage;
    }

    void ﻐ(JSONObject event) {
        ﾇ.storeValue(UUID.randomUUID().toString(), event.toString());
    }

    List<ag> ﾇ(int limit) throws JSONException {
        List<ag> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : ﾇ.getMap("", limit).entrySet()) {
            items.add(new ag(entry.getKey(), new JSONObject(entry.getValue())));
        }
        return items;
    }

    void ﻛ(String id) {
        ﾇ.remove(id);
    }
}
