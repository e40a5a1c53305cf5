/*
 * Runs on the registry's handler thread and passes data to the AdInstance registered under key;
 * without a matching instance the data is discarded.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SetDataTask extends Task {

    private InstanceRegistry registry;
    private String key;
    private InstanceData data;

    SetDataTask(final InstanceRegistry registry, final String key, final InstanceData data, final boolean b) {
        this.registry = registry;
        this.key = key;
        this.data = data;
    }

    @Override
    public void run() {
        AdInstance adInstance;
        // The map is looked up when the task runs, so data posted after a clear finds no instance.
        if (this.registry.instances != null) {
            adInstance = this.registry.instances.get(this.key);
        }
        else {
            adInstance = null;
        }
        if (adInstance != null) {
            adInstance.setData(this.data);
        }
    }
}
