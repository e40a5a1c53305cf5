/*
 * Field names shared by event JSON; createEvent uses the last five, and the example's click
 * payload uses adId and adInfo.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class EventKeys {
    static final String AD_ID = "adId";
    static final String AD_INFO = "adInfo";
    static final String AD_TYPE = "adType";
    static final String CATEGORY = "category";
    static final String NAME = "name";
    static final String SOURCE = "source";
    static final String VALUE = "value";
    static final String DATA = "data";
}
