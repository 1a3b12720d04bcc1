package com.bribelia.module_widget_drop;

import org.jetbrains.annotations.NotNull;

/**
 * Only onPopShowChanged has to be implemented. The other two callbacks default to doing nothing,
 * so implementers override just the events they need.
 */
public interface OnPopListener {
    void onPopShowChanged(int tabPos, @NotNull PopAction popAction);

    /**
     * Called when the menu opens or closes.
     */
    default void onDdmStatusChanged(@NotNull DdmStatus status) {
    }

    default void onSelectedChanged(int tabPos, @NotNull String selectedText, boolean isShowTipTxt) {
    }
}
