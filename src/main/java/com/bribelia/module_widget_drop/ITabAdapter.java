package com.bribelia.module_widget_drop;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The tab count bounds the index passed to getTabView, getPopView and getTabData.
 */
public interface ITabAdapter {
    int getTabCount();

    @NotNull
    View getTabView(int i);

    @NotNull
    View getRootView(@NotNull ViewGroup viewGroup);

    @NotNull
    View getPopView(int i);

    void bindTab2Root(@NotNull View view);

    @NotNull
    Object getTabData(int i);

    /**
     * The reason and the optional payload are passed with each tab switch.
     */
    void changeTab(int i, @NotNull TabChangeReason tabChangeReason, @Nullable Object obj);
}
