/*
 * Holds process-wide reporting switches in one instance built at class load: whether sampling is
 * off, the sample rate and whether duplicate reports are allowed. There is no locking, and each
 * getter returns whatever the setter last stored.
 */
package com.ironsource.adqualitysdk.sdk.events;

final class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();
    /**
     * Starts true, so sampling stays off until setSamplingDisabled(false) is called.
     */
    private boolean samplingDisabled = true;
    private double sampleRate = 100.0;
    private boolean duplicateReportingEnabled;

    static SdkSettings getInstance() {
        return instance;
    }

    boolean isSamplingDisabled() {
        return samplingDisabled;
    }

    void setSamplingDisabled(boolean samplingDisabled) {
        this.samplingDisabled = samplingDisabled;
    }

    // percent of the reports that are sent
    double getSampleRate() {
        return sampleRate;
    }

    void setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
    }

    boolean isDuplicateReportingEnabled() {
        return duplicateReportingEnabled;
    }

    void setDuplicateReportingEnabled(boolean duplicateReportingEnabled) {
        this.duplicateReportingEnabled = duplicateReportingEnabled;
    }
}
