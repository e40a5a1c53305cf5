/*
 * A marker interface with no methods, extended by AdInstance.InstanceListener.
 */
package com.ironsource.adqualitysdk.sdk.events;

interface BaseListener {
}
