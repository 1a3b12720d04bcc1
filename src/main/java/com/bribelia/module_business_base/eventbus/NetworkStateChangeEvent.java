/*
 * Carries one boolean network flag set at construction.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： 网络状态改变
 */
@StabilityInferred(parameters = 1)
public final class NetworkStateChangeEvent {
    public static final int $stable = 0;
    /**
     * The flag is primitive, so every instance states true or false and none leaves the network
     * state unknown.
     */
    public final boolean networkValid;

    public NetworkStateChangeEvent(boolean networkValid) {
        this.networkValid = networkValid;
    }

    public final boolean getNetworkValid() {
        return networkValid;
    }
}
