/*
 * Two sample kinds. allTypes returns a fresh array on each call.
 */
package com.selraro.ble;

public enum SampleType {
    EEG, IMU;

    public static final SampleType[] allTypes() {
        return new SampleType[]{EEG, IMU};
    }
}
