/*
 * Goto handler that opens the talk detail route, passing the channel, scene and from values read
 * from the params object as string extras. Params that are not a JSON object, including null,
 * produce no navigation and no toast.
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
public final class ProcessForAiTalkDetailActivity implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "ai_interview_page";

    @NotNull
    public static final ProcessForAiTalkDetailActivity INSTANCE = new ProcessForAiTalkDetailActivity();

    private ProcessForAiTalkDetailActivity() {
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
            // Missing keys fall back to defaults: an empty channel and scene, and a fixed
            // placeholder for from. For params {"scene":"s1"} the route gets scene "s1", channel
            // "" and from set to that placeholder.
            if (paramsElement instanceof JsonObject) {
                String channel = "";
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_CHANNEL)) {
                    // getAsString turns a number such as 5 into "5", but an object or an explicit
                    // null value throws, which the catch reports as a type error toast.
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
        return "/talk/detail";
    }
}
