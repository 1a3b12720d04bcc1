/*
 * Immutable pair of flags recording whether a compose view and its page are showing. Value
 * equality, hashing and toString use both fields. Because the fields are final, copy and
 * copy$default build new instances rather than changing an existing one.
 */
package com.bribelia.module_business_base.compose_widget;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PageExposureState {
    public static final int $stable = 0;
    public final boolean composeViewShowState;
    public final boolean pageShowState;

    /**
     * Each set bit in mask keeps the existing field instead of the argument: bit 1 keeps
     * composeViewShowState and bit 2 keeps pageShowState. Example: mask 2 on (true, true) with
     * arguments (false, false) yields (false, true).
     */
    public static PageExposureState copy$default(PageExposureState pageExposureState, boolean composeViewShow, boolean pageShow, int mask, Object marker) {
        if ((mask & 1) != 0) {
            composeViewShow = pageExposureState.composeViewShowState;
        }
        if ((mask & 2) != 0) {
            pageShow = pageExposureState.pageShowState;
        }
        return pageExposureState.copy(composeViewShow, pageShow);
    }

    public final boolean component1() {
        return this.composeViewShowState;
    }

    public final boolean component2() {
        return this.pageShowState;
    }

    @NotNull
    public final PageExposureState copy(boolean composeViewShow, boolean pageShow) {
        return new PageExposureState(composeViewShow, pageShow);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageExposureState)) {
            return false;
        }
        PageExposureState pageExposureState = (PageExposureState) obj;
        if (this.composeViewShowState == pageExposureState.composeViewShowState && this.pageShowState == pageExposureState.pageShowState) {
            return true;
        }
        return false;
    }

    public final boolean getComposeViewShowState() {
        return this.composeViewShowState;
    }

    public final boolean getPageShowState() {
        return this.pageShowState;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398. Swapping the flags gives 39578, so order matters.
        return (Boolean.hashCode(this.composeViewShowState) * 31) + Boolean.hashCode(this.pageShowState);
    }

    @Override
    @NotNull
    public String toString() {
        return "PageExposureState(composeViewShowState=" + this.composeViewShowState + ", pageShowState=" + this.pageShowState + ")";
    }

    public PageExposureState(boolean composeViewShow, boolean pageShow) {
        this.composeViewShowState = composeViewShow;
        this.pageShowState = pageShow;
    }
}
