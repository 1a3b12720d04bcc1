/*
 * Carries a user's chosen solution, possibly null, as an immutable event object; the value is set
 * once in the constructor and only read afterwards through getSolution or the public field.
 */
package com.bribelia.module_func_home.home_assess.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SelectSolutionEvent {
    @Nullable
    public final UserSolutionResponse.Solution solution;
    public static final int $stable = 8;

    public SelectSolutionEvent(@Nullable UserSolutionResponse.Solution solution) {
        this.solution = solution;
    }

    @Nullable
    public final UserSolutionResponse.Solution getSolution() {
        return this.solution;
    }
}
