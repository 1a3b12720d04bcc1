/*
 * Declares typed put and get pairs keyed by non-null strings for boolean, string, int, long, float
 * and double values, each getter taking a default of its type, plus a bulk clear.
 */
package com.bribelia.module_business_base.sharedpreference;

import org.jetbrains.annotations.NotNull;

public interface SharedPreferenceCallback {
    void putBooleanData(@NotNull String key, boolean status);
    boolean getBooleanData(@NotNull String key, boolean defaultValue);

    void putStringData(@NotNull String key, @NotNull String value);
    /**
     * The string getter and its default are both declared non-null, so callers need no null check
     * on the result.
     */
    @NotNull
    String getStringData(@NotNull String key, @NotNull String defaultValue);

    void putIntData(@NotNull String key, int value);
    int getIntData(@NotNull String key, int defaultValue);

    void putLongData(@NotNull String key, long value);
    long getLongData(@NotNull String key, long defaultValue);

    void putFloatData(@NotNull String key, float value);
    float getFloatData(@NotNull String key, float defaultValue);

    void putDoubleData(@NotNull String key, double value);
    double getDoubleData(@NotNull String key, double defaultValue);

    /**
     * This is the only member declared to throw InterruptedException, so callers must catch it or
     * pass it on.
     */
    void clearData() throws InterruptedException;

}
