/*
 * Goto handler that opens the assistant page with a workUrl string extra read from the params
 * object, or the login route when no user is logged in. Non-object params, null included, lead to
 * no navigation. Read or navigation failures show a type error toast.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForAssistant implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "assistant_page";

    @NotNull
    public static final ProcessForAssistant INSTANCE = new ProcessForAssistant();

    private ProcessForAssistant() {
    }

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final int $stable = 0;
        @NotNull
        public static final String KEY_WORK_URL = "work_url";

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        private ParamsKey() {
        }
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                // Unlike the other string readers here, the default is null, so a missing work_url
                // key passes a null workUrl extra rather than an empty string.
                String workUrl = null;
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_WORK_URL)) {
                    workUrl = ((JsonObject) paramsElement).get(ParamsKey.KEY_WORK_URL).getAsString();
                }
                TheRouter.build(routerLocalPath())
                        .withString("workUrl", workUrl).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @Override
    public @NotNull String routerLocalPath() {
        // Checked at navigation time; when the user is logged out, the workUrl extra still travels
        // with the login route.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/course/assistant_page";
        }
        return "/login/register_and_login";
    }
}
