/*
 * Goto handler that navigates to a fixed discover route without reading any params. Any exception
 * thrown while building or running the navigation is printed and shown to the user as a toast that
 * includes the exception message.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForAiEvaluationsPage implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "ai_evaluations_page";

    @NotNull
    public static final ProcessForAiEvaluationsPage INSTANCE = new ProcessForAiEvaluationsPage();

    private ProcessForAiEvaluationsPage() {
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            TheRouter.build(routerLocalPath()).navigation();
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    /**
     * The route does not depend on login state, unlike several other goto handlers.
     */
    @Override
    public @NotNull String routerLocalPath() {
        return "/discover/more_talk_page";
    }
}
