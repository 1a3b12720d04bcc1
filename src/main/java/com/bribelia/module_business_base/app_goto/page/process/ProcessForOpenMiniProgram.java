/*
 * Handles the mini_program_page goto by opening a mini program through ThirdPartyShareUtil rather
 * than a router page. parseParamsElement reads an optional page path from the goto JSON and pairs
 * it with the id from AppEnvHelper.H5. It chooses the release or preview type from whether the app
 * environment is online. routerLocalPath returns a home route that parseParamsElement never calls.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.bribelia.module_net.AppEnvHelper;
import com.bribelia.module_thirdparty.wx.wechat.OpenMiniProgramType;
import com.bribelia.module_thirdparty.wx.wechat.ThirdPartyShareUtil;
import com.hjq.toast.Toaster;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForOpenMiniProgram implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForOpenMiniProgram INSTANCE = new ProcessForOpenMiniProgram();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "mini_program_page";

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        public static final int $stable = 0;

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        /**
         * 跳转小程序路径key
         */
        @NotNull
        public static final String KEY_FOR_PAGE_PATH = "path";
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        try {
            // An absent path key leaves the path empty, and the mini program still opens. Only
            // input that is not an object skips the open.
            String path = "";
            if (gotoParamsElement instanceof JsonObject) {
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_FOR_PAGE_PATH)) {
                    path = ((JsonObject) gotoParamsElement).
                            get(ParamsKey.KEY_FOR_PAGE_PATH).getAsString();
                }
                ThirdPartyShareUtil.getInstance().
                        appOpenMimiprogram(AppKit.INSTANCE.getContext(),
                                AppEnvHelper.H5.INSTANCE.getGhId(),
                                path,
                                AppEnvHelper.APP.INSTANCE.isOnline() ?
                                        OpenMiniProgramType.MINI_APP_TYPE_RELEASE : OpenMiniProgramType.MINI_APP_TYPE_PREVIEW);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        return "/app/home";
    }
}
