/*
 * Runs on the registry's handler thread and removes an observer from the AdInstance registered
 * under key, doing nothing when the map is null or the key is absent.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class RemoveListenerTask extends Task
{

    RemoveListenerTask(final InstanceRegistry registry, final String key, final AdInstance.InstanceObserver observer) {
        this.registry = registry;
        this.key = key;
        this.observer = observer;
    }

    private InstanceRegistry registry;
    private String key;
    private AdInstance.InstanceObserver observer;


    @Override
    public void run() {
        AdInstance adInstance;
        // Read at run time, since ClearRegistryTask may have swapped the map after this task was
        // created.
        if (this.registry.instances != null) {
            adInstance = this.registry.instances.get(this.key);
        }
        else {
            adInstance = null;
        }
        if (adInstance != null) {
            adInstance.removeObserver(this.observer);
        }
    }
}
