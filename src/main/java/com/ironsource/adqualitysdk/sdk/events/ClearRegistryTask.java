/*
 * Empties the registry's map and installs a new one, dropping every registered AdInstance;
 * clearing first also empties the old map for anything still holding it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;

final class ClearRegistryTask extends Task
{
    private InstanceRegistry registry;

    ClearRegistryTask(final InstanceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void run() {
        this.registry.instances.clear();
        this.registry.instances = new HashMap<String, AdInstance>();
    }
}
