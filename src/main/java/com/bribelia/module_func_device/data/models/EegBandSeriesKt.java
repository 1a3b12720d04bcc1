/*
 * Holds the shared EEG band window length of 11 samples.
 */
package com.bribelia.module_func_device.data.models;

public final class EegBandSeriesKt {

    public static final int EEG_BAND_WINDOW_SAMPLES = 11;
}
