/*
 * Holds only Compose's stability marker field and no other members.
 */
package com.bribelia.module_func_home.welcome_gift;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class WelcomeGiftStability {
    public static final int $stable = 0;
}
