/*
 * An immutable pair of a value and an active flag that AdInstance stores and hands to its
 * listeners.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class InstanceData {
    private String value;
    private boolean active;

    InstanceData(String value, boolean active) {
        this.value = value;
        this.active = active;
    }

    final String getValue() {
        return this.value;
    }

    final boolean isActive() {
        return this.active;
    }
}
