/*
 * Contract for one legend row: a symbol string paired with its description text.
 */
package com.bribelia.module_func_device.ui.components;

import org.jetbrains.annotations.NotNull;

public interface BandLegendEntry {
    @NotNull
    String getSymbol();

    @NotNull
    String getDescription();
}
