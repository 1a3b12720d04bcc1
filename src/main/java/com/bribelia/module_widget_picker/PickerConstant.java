package com.bribelia.module_widget_picker;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Has a private constructor and holds nothing but the single INSTANCE field, so no other instance
 * can be created.
 */
@StabilityInferred(parameters = 1)
public final class PickerConstant {
    public static final int $stable = 0;
    @NotNull
    public static final PickerConstant INSTANCE = new PickerConstant();

    private PickerConstant() {
    }
}
