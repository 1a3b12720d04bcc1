/*
 * Handles the share_reward goto by opening a web view route loaded with the share URL from
 * H5PagePath and a fixed title, and ignores the goto parameters. A logged-out user is sent to the
 * login route instead, and the same two extras are attached to that navigation.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.bribelia.module_business_base.web_path.H5PagePath;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForShareReward implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForShareReward INSTANCE = new ProcessForShareReward();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "share_reward";

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        // The URL is read from H5PagePath on every call and is not cached here.
        TheRouter.build(routerLocalPath()).
                        withString("webUrl", H5PagePath.INSTANCE.getAPP_SHARE_URL()).
                        withString("pageTitle", "分享有礼").navigation();
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/app/web_view_share";
        } else {
            return "/login/register_and_login";
        }
    }
}
