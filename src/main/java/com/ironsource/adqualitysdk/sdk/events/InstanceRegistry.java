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

    /**
     * Creates an empty registry.
     * <p>
     * 创建一个空的实例注册表
     */
    public InstanceRegistry() {
        this.instances = new HashMap<String, AdInstance>();
        new Handler(Looper.getMainLooper());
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
