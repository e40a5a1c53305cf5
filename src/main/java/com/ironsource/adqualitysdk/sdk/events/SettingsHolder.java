/*
 * A lazily created singleton holding one switch that defaults to enabled. getInstance is
 * synchronized, so concurrent first calls still share one instance.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SettingsHolder {
    private static SettingsHolder instance;
    private boolean enabled = true;

    static synchronized SettingsHolder getInstance() {
        if (instance == null) {
            instance = new SettingsHolder();
        }
        return instance;
    }

    final boolean isEnabled() {
        return this.enabled;
    }

    final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
