/*
 * An empty marker type with no fields, so it carries no state of its own.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： H5 返回 到我购买的课程
 */
@StabilityInferred(parameters = 1)
public final class H5BackUserClasses {
    public static final int $stable = 0;
}
