/*
 * Stores string values in one private SharedPreferences file and puts a fixed prefix before every
 * key, so other users of the file keep apart. Writes and deletes use apply, so they return before
 * reaching disk. count and readMap scan every entry in the file.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

final class StorageBackend {
    private SharedPreferences preferences;
    private String prefix;

    StorageBackend(Context context, String name, String prefix) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.prefix = prefix;
    }

    final String read(String key) {
        return this.preferences.getString(this.prefix + key, null);
    }

    final void write(String key, String value) {
        this.preferences.edit().putString(this.prefix + key, value).apply();
    }

    final void delete(String key) {
        this.preferences.edit().remove(this.prefix + key).apply();
    }

    final int count(String keyPrefix) {
        int count = 0;
        for (String key : this.preferences.getAll().keySet()) {
            if (key.startsWith(this.prefix + keyPrefix)) {
                count++;
            }
        }
        return count;
    }

    final HashMap<String, String> readMap(String keyPrefix, int limit) {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            // The limit is checked before each entry, so a limit of 0 returns an empty map.
            if (map.size() >= limit) {
                break;
            }
            if (entry.getKey().startsWith(this.prefix + keyPrefix)) {
                // Only this.prefix is stripped. With prefix "event_", a stored key "event_x1"
                // comes back as "x1" whether keyPrefix is "" or "x". Every matching value must be
                // a String or the cast throws.
                map.put(entry.getKey().substring(this.prefix.length()), (String) entry.getValue());
            }
        }
        return map;
    }
}
