/*
 * Fieldless, so each instance is the same as any other and only its type carries meaning.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： 联系小助手
 */
@StabilityInferred(parameters = 1)
public final class ContactServiceEvent {
    public static final int $stable = 0;
}
