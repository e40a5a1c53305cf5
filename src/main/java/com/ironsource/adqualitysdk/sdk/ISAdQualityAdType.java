/*
 * Ad kinds; fromInt maps 1 to 4 to their constant and anything else to UNKNOWN, e.g. 2 →
 * INTERSTITIAL and 7 → UNKNOWN.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN, BANNER, INTERSTITIAL, REWARDED_VIDEO, NATIVE_AD;

    public static ISAdQualityAdType fromInt(int value) {
        return value > 0 && value < values().length ? values()[value] : UNKNOWN;
    }
}
