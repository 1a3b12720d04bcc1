/*
 * Opens the glasses device route for a logged-in user, and otherwise the login/register route.
 * Parameters are ignored, and the route is taken from routerLocalPath at the moment of navigation.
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
public final class ProcessForGlassesPage implements ProcessGotoListener{
    @NotNull
    public static final ProcessForGlassesPage INSTANCE = new ProcessForGlassesPage();

    @NotNull
    public static final String GOTO_PATH = "glasses_page";

    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {

        // No extras are attached, so the target gets nothing from the goto parameters.
        TheRouter.build(routerLocalPath()).navigation();
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // Login state is read on every call, so the same goto can lead to different screens before
        // and after login.
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/device/glasses";
        }else{
            return "/login/register_and_login";
        }
    }
}
