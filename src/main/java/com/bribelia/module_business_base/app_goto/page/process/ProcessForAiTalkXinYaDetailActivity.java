/*
 * Goto handler that opens the XinYa talk detail route with channel, scene and from string extras
 * taken from the params object. It reads params the same way as the talk detail handler but
 * targets its own route. Non-object params, null included, are ignored without navigating or
 * showing a toast.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForAiTalkXinYaDetailActivity implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "xinya_interview_landing_page";

    @NotNull
    public static final ProcessForAiTalkXinYaDetailActivity INSTANCE = new ProcessForAiTalkXinYaDetailActivity();

    private ProcessForAiTalkXinYaDetailActivity() {
    }

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final int $stable = 0;
        @NotNull
        public static final String KEY_CHANNEL = "channel";
        @NotNull
        public static final String KEY_SCENE = "scene";
        @NotNull
        public static final String KEY_FROM = "from";

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        private ParamsKey() {
        }
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            // Defaults apply per missing key, so params {"channel":"c2","from":"ad"} navigate with
            // channel "c2", scene "" and from "ad".
            if (paramsElement instanceof JsonObject) {
                String channel = "";
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_CHANNEL)) {
                    // Numeric values become their string form. An object or explicit null value
                    // makes getAsString throw, and the catch then shows a type error toast with
                    // the exception message instead of navigating.
                    channel = ((JsonObject) paramsElement).get(ParamsKey.KEY_CHANNEL).getAsString();
                }
                String scene = "";
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_SCENE)) {
                    scene = ((JsonObject) paramsElement).get(ParamsKey.KEY_SCENE).getAsString();
                }
                String from = "未知";
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_FROM)) {
                    from = ((JsonObject) paramsElement).get(ParamsKey.KEY_FROM).getAsString();
                }
                TheRouter.build(routerLocalPath())
                        .withString("scene", scene)
                        .withString("channel", channel)
                        .withString("from", from).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @Override
    public @NotNull String routerLocalPath() {
        return "/talk/detail_xin_ya";
    }

}
