/*
 * Returns the current epoch time in milliseconds as a decimal string, read fresh on every call.
 */
package com.bribelia.module_net.interceptor.helper;

import org.jetbrains.annotations.NotNull;

public final class ParamsHelper {

    @NotNull
    public static final ParamsHelper INSTANCE = new ParamsHelper();

    @NotNull
    public final String getParamsKeyV() {
        return String.valueOf(System.currentTimeMillis());
    }
}
