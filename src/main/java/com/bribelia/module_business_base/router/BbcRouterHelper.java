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
     * If bit 0 of i is set, str was left out and becomes null; other bits and obj are ignored.
     */
    public static /* synthetic */ void routeAssistantPage$default(BbcRouterHelper bbcRouterHelper, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        bbcRouterHelper.routeAssistantPage(str);
    }

    /**
     * Opens CoursePath.COURSE_ASSISTANT_PATH with str under the "workUrl" key.
     */
    public final void routeAssistantPage(@Nullable String str) {
        TheRouter.build(BbcRouterPath.CoursePath.COURSE_ASSISTANT_PATH).withString("workUrl", str).navigation();
    }
}
