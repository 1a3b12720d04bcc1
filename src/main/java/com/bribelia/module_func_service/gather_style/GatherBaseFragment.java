/*
 * Base for fragments that load their page data on request. Subclasses must implement
 * fetchFragmentPageData. Two flags are kept for them, firstNotShow starting true and fromEvent
 * starting false, and nothing here reads or changes either one.
 */
package com.bribelia.module_func_service.gather_style;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.fragment.BaseFragment;

@StabilityInferred(parameters = 0)
public abstract class GatherBaseFragment extends BaseFragment {
    public static final int $stable = 8;
    public boolean firstNotShow = true;
    public boolean fromEvent;

    public final boolean getFirstNotShow() {
        return this.firstNotShow;
    }

    public final void setFirstNotShow(boolean firstNotShow) {
        this.firstNotShow = firstNotShow;
    }

    public final boolean getFromEvent() {
        return this.fromEvent;
    }

    public final void setFromEvent(boolean fromEvent) {
        this.fromEvent = fromEvent;
    }

    public abstract void fetchFragmentPageData();
}
