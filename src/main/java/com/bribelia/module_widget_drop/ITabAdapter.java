/*
 * Supplies the views and data for a row of tabs, each with its own pop-up view. It is also told
 * when the tab changes, together with a reason and an optional extra value.
 */
package com.bribelia.module_widget_drop;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ITabAdapter {
    int getTabCount();

    @NotNull
    View getTabView(int pos);

    @NotNull
    View getRootView(@NotNull ViewGroup viewGroup);

    @NotNull
    View getPopView(int pos);

    void bindTab2Root(@NotNull View view);

    @NotNull
    Object getTabData(int pos);

    void changeTab(int pos, @NotNull TabChangeReason tabChangeReason, @Nullable Object param);
}
