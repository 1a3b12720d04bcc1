/*
 * Opens the free medical intention page, or login when no user is logged in. Any goto parameters
 * are ignored.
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
final public class ProcessForDoctorIntentionPage implements ProcessGotoListener{

    final public static String GOTO_PATH = "doctor_free_intention_page";

    public static final ProcessForDoctorIntentionPage INSTANCE = new ProcessForDoctorIntentionPage();

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        // The argument is never read, so every call, null input included, performs the same plain
        // navigation with no extras.
        TheRouter.build(routerLocalPath()).navigation();
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // Chosen at call time from the current login flag.
        return AppKit.INSTANCE.getHasUserLogin() ? "/home/home_free_medical_fail_path" : "/login/register_and_login";
    }

}
