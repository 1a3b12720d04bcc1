package com.bribelia.module_business_base.router;

import androidx.compose.runtime.internal.StabilityInferred;

import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class BbcRouterHelper {
    public static final int $stable = 0;
    @NotNull
    public final static BbcRouterHelper INSTANCE = new BbcRouterHelper();

    /**
     * If bit 0 of mask is set, workUrl was left out and becomes null; other bits and marker are ignored.
     */
    public static /* synthetic */ void routeAssistantPage$default(BbcRouterHelper bbcRouterHelper, String workUrl, int mask, Object marker) {
        if ((mask & 1) != 0) {
            workUrl = null;
        }
        bbcRouterHelper.routeAssistantPage(workUrl);
    }

    /**
     * Opens CoursePath.COURSE_ASSISTANT_PATH with workUrl under the "workUrl" key.
     */
    public final void routeAssistantPage(@Nullable String workUrl) {
        TheRouter.build(BbcRouterPath.CoursePath.COURSE_ASSISTANT_PATH).withString("workUrl", workUrl).navigation();
    }
}
