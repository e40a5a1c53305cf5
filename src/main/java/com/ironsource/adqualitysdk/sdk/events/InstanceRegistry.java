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

    Map<String, AdInstance> instances;
    private Handler handler;

    /**
     * Creates an empty registry.
     * <p>
     * 创建一个空的实例注册表
     */
    public InstanceRegistry() {
        this.instances = new HashMap<String, AdInstance>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    final String getInstanceValue(final String s) {
        AdInstance adInstance;
        if (this.instances != null) {
            adInstance = this.instances.get(s);
        }
        else {
            adInstance = null;
        }
        if (adInstance != null) {
            return adInstance.getValue();
        }
        return null;
    }

    final void register(final String s) {
        this.instances.put(s, new AdInstance(s));
    }

    final void addListener(final String s, final AdInstance.InstanceListener listener) {
        this.handler.post(new AddListenerTask(this, s, listener));
    }

    final void removeObserver(final String s, final AdInstance.InstanceObserver observer) {
        this.handler.post(new RemoveListenerTask(this, s, observer));
    }

    final void setData(final String s, final InstanceData data, final boolean b) {
        this.handler.post(new SetDataTask(this, s, data, b));
    }

    final void clear() {
        this.handler.post(new ClearRegistryTask(this));
    }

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
