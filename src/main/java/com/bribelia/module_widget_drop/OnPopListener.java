package com.bribelia.module_widget_drop;

import org.jetbrains.annotations.NotNull;

public interface OnPopListener {
    /**
     * Called with the tab index and the show or hide action.
     */
    void onPopShowChanged(int i, @NotNull PopAction popAction);
}
