/*
 * Holds one ad's current InstanceData and notifies the listeners whenever it is replaced. getValue
 * and isActive read through the data, giving null and false before any data is set.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;

final class AdInstance {
    private String id;
    private InstanceData data;
    private List<InstanceListener> listeners = new ArrayList<>();

    interface InstanceListener extends BaseListener {
        void onDataChanged(String id, InstanceData data);
    }

    interface InstanceObserver extends InstanceListener {
    }

    AdInstance(String id) {
        this.id = id;
    }

    final String getValue() {
        return this.data != null ? this.data.getValue() : null;
    }

    final boolean isActive() {
        return this.data != null && this.data.isActive();
    }

    final void setData(InstanceData instanceData) {
        this.data = instanceData;
        // Iterating a copy lets a listener add or remove listeners during the callback without a
        // ConcurrentModificationException.
        for (InstanceListener listener : new ArrayList<>(this.listeners)) {
            listener.onDataChanged(this.id, instanceData);
        }
    }

    final void addListener(InstanceListener listener) {
        // Duplicates are kept, and removeObserver drops only one occurrence per call.
        this.listeners.add(listener);
    }

    final void removeObserver(InstanceObserver observer) {
        this.listeners.remove(observer);
    }
}
