/*
 * Holds one shared EstimateConstant instance; the class has no fields or methods of its own.
 */
package com.bribelia.module_api_estimate;

import org.jetbrains.annotations.NotNull;

public final class EstimateConstant {
   @NotNull
   public static final EstimateConstant INSTANCE = new EstimateConstant();
}
