/*
 * Abstract base for banner items. Each subclass supplies a data object, which may be null.
 */
package com.bribelia.module_widget_banner.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class BaseBannerBean {
    public static final int $stable = 0;

    @Nullable
    public abstract Object getData();
}
