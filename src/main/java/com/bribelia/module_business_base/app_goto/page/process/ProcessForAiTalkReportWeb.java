/*
 * Goto handler that opens a web view route for a talk report. It builds the page URL by appending
 * the params' web_path to the H5 base path from the environment helper. Logged-out users are
 * routed to login with the same extras, and non-object params cause no navigation.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.bribelia.module_net.AppEnvHelper;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForAiTalkReportWeb implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "ai_talk_report_web";

    @NotNull
    public static final ProcessForAiTalkReportWeb INSTANCE = new ProcessForAiTalkReportWeb();

    private ProcessForAiTalkReportWeb() {
    }

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final int $stable = 0;

        @NotNull
        public static final String KEY_WEB_PATH = "web_path";

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        private ParamsKey() {
        }
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                String webPath = "";
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_WEB_PATH)) {
                    webPath = ((JsonObject) paramsElement).get(ParamsKey.KEY_WEB_PATH).getAsString();
                }

                // Plain concatenation with no separator added. A base ending in "/" plus web_path
                // "report/7" gives that base followed by "report/7"; a missing web_path leaves the
                // base path alone.
                String webUrl = AppEnvHelper.H5.INSTANCE.getH5Path()+webPath;
                // The title extras are fixed for every report; only webUrl varies with the params.
                TheRouter.build(routerLocalPath())
                        .withString("webUrl", webUrl)
                        .withString("pageTitle", "")
                        .withBoolean("useWebTitle", false).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @Override
    public @NotNull String routerLocalPath() {
        // Login state is checked when navigation is built, after the URL has been composed.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/app/app_talk_report_web_view";
        }
        return "/login/register_and_login";
    }
}
