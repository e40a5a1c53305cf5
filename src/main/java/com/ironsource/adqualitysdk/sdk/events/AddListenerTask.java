/*
 * Runs on the registry's handler thread and adds a listener to the AdInstance registered under
 * key; nothing happens when the map is null or holds no such key.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class AddListenerTask extends Task
{
    private InstanceRegistry registry;
    private String key;
    private AdInstance.InstanceListener listener;

    AddListenerTask(final InstanceRegistry registry, final String key, final AdInstance.InstanceListener listener) {
        this.registry = registry;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void run() {
        AdInstance adInstance;
        // The map is read when the task runs, not when it is built, since ClearRegistryTask may
        // have replaced it in between.
        if (this.registry.instances != null) {
            adInstance = this.registry.instances.get(this.key);
        }
        else {
            adInstance = null;
        }
        if (adInstance != null) {
            adInstance.addListener(this.listener);
        }
    }
}
