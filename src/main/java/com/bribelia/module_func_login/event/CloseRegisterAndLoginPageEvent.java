/*
 * Has no fields, so a receiver learns only from its type which event arrived.
 */
package com.bribelia.module_func_login.event;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CloseRegisterAndLoginPageEvent {
   public static final int $stable = 0;
}
