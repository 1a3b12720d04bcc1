/*
 * Exposes a single shared instance through INSTANCE; the class declares no methods or instance
 * fields.
 */
package com.bribelia.module_func_estimate.router;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EstimateRouterHelper {
   public static final int $stable = 0;
   @NotNull
   public static final EstimateRouterHelper INSTANCE = new EstimateRouterHelper();
}
