/*
 * Immutable value holding two flags, composeViewShowState and pageShowState, with equality,
 * hashing and text form all built from both of them. New states come from copy, or from
 * copy$default, which takes chosen values from an existing state instead of the passed ones.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PageState {
    public static final int $stable = 0;

    public final boolean composeViewShowState;

    public final boolean pageShowState;

    public PageState(boolean composeViewShowState, boolean pageShowState) {
        this.composeViewShowState = composeViewShowState;
        this.pageShowState = pageShowState;
    }

    // Each bit set in mask keeps the matching value of the given state instead of the passed one.
    public static PageState copy$default(PageState pageState, boolean composeViewShowState, boolean pageShowState, int mask, Object marker) {
        // Example: mask 1 keeps the old composeViewShowState and uses the passed pageShowState,
        // while mask 3 keeps both, giving a state equal to the original.
        if ((mask & 1) != 0) {
            composeViewShowState = pageState.composeViewShowState;
        }
        if ((mask & 2) != 0) {
            pageShowState = pageState.pageShowState;
        }
        // A new instance is returned even when every bit is set.
        return pageState.copy(composeViewShowState, pageShowState);
    }

    public final boolean getComposeViewShowState() {
        return this.composeViewShowState;
    }

    public final boolean getPageShowState() {
        return this.pageShowState;
    }

    public final boolean component1() {
        return this.composeViewShowState;
    }

    public final boolean component2() {
        return this.pageShowState;
    }

    @NotNull
    public final PageState copy(boolean composeViewShowState, boolean pageShowState) {
        return new PageState(composeViewShowState, pageShowState);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) other;
        // Two states are equal only when both flags match, which agrees with hashCode using the
        // same two fields.
        if (this.composeViewShowState != pageState.composeViewShowState) {
            return false;
        }
        return this.pageShowState == pageState.pageShowState;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398 and (false, true) to 1237 * 31 + 1231 = 39578.
        return (Boolean.hashCode(this.composeViewShowState) * 31) + Boolean.hashCode(this.pageShowState);
    }

    @Override
    @NotNull
    public String toString() {
        return "PageState(composeViewShowState=" + this.composeViewShowState + ", pageShowState=" + this.pageShowState + ")";
    }
}
