/*
 * Opens the feedback page with a fixed source tag, or the login page when no user is logged in.
 * Goto parameters are not read.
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
final public class ProcessForFeedBackPage implements ProcessGotoListener {

    final public static String GOTO_PATH="feedback_page";

    public static final ProcessForFeedBackPage INSTANCE = new ProcessForFeedBackPage();


    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        // postPath is always "home_banner_click" whatever the input, and it is attached even when
        // the destination is the login route.
        TheRouter.build(routerLocalPath()).withString("postPath", "home_banner_click").navigation();
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // The login flag is read at navigation time.
        return AppKit.INSTANCE.getHasUserLogin() ? "/profile/feedback" : "/login/register_and_login";
    }
}
