/*
 * Holds AdInstance objects by id. register and getInstanceValue act on the map at once on the
 * calling thread, while listener, observer, data and clear requests are posted as tasks to the
 * main looper and take effect there in post order. isIdle reports whether no instance is active.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maintains the live mapping between ids and their {@link AdInstance} counterparts.
 * <p>
 * 维护 ID 到 {@link AdInstance} 的实时映射关系
 */
public final class InstanceRegistry {

    /**
     * Package-visible so the posted tasks can read and replace it.
     */
    Map<String, AdInstance> instances;
    private Handler handler;

    /**
     * Creates an empty registry.
     * <p>
     * 创建一个空的实例注册表
     */
    public InstanceRegistry() {
        this.instances = new HashMap<String, AdInstance>();
        // Bound to the main looper, so every posted task runs on the main thread whatever the
        // caller's thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns null for an unknown id, otherwise the instance's getValue result.
     */
    final String getInstanceValue(final String id) {
        AdInstance adInstance;
        if (this.instances != null) {
            adInstance = this.instances.get(id);
        }
        else {
            adInstance = null;
        }
        if (adInstance != null) {
            return adInstance.getValue();
        }
        return null;
    }

    final void register(final String id) {
        // An existing instance under the same id is replaced by a fresh one.
        this.instances.put(id, new AdInstance(id));
    }

    final void addListener(final String id, final AdInstance.InstanceListener listener) {
        // If the id is not registered by the time the task runs on the main thread, the listener
        // is dropped.
        this.handler.post(new AddListenerTask(this, id, listener));
    }

    final void removeObserver(final String id, final AdInstance.InstanceObserver observer) {
        this.handler.post(new RemoveListenerTask(this, id, observer));
    }

    final void setData(final String id, final InstanceData data, final boolean b) {
        this.handler.post(new SetDataTask(this, id, data, b));
    }

    final void clear() {
        // The clear takes effect only when the task runs, so registrations made before then on
        // another thread are wiped too.
        this.handler.post(new ClearRegistryTask(this));
    }

    /**
     * Iterates over a copy of the values; an empty registry counts as idle.
     */
    public final synchronized boolean isIdle() {
        final Iterator<AdInstance> iterator = new ArrayList<AdInstance>(this.instances.values()).iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isActive()) {
                return false;
            }
        }
        return true;
    }

    public interface RegistryCallback extends BaseListener {
    }

}
