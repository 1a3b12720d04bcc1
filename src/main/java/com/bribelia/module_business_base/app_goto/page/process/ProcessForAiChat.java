/*
 * Goto handler that opens the AI chat route, or the login route for users who are not logged in;
 * any params are ignored. Navigation is not wrapped in a try/catch.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)

public final class ProcessForAiChat implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "app_ai_chat";

    @NotNull
    public static final ProcessForAiChat INSTANCE = new ProcessForAiChat();

    private ProcessForAiChat() {
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        TheRouter.build(routerLocalPath()).navigation();
    }

    /**
     * Login state is read on each call, so the route reflects the state at the moment
     * parseParamsElement navigates.
     */
    @Override
    public @NotNull String routerLocalPath() {
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/assistant/robot_assistant";
        }
        return "/login/register_and_login";
    }
}
