/*
 * Empty class carrying only the Compose stability marker field.
 */
package com.eltetec.module_gift;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Holder {
  public static final int $stable = 0;
}
