/*
 * Holds a single shared INSTANCE of an otherwise empty constants holder for the exchange module.
 */
package com.bribelia.module_func_profile.exchange;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * 模块常量。
 */
@StabilityInferred(parameters = 1)
public final class Constant {

    public static final int $stable = 0;

    @NotNull
    public static final Constant INSTANCE = new Constant();
}
