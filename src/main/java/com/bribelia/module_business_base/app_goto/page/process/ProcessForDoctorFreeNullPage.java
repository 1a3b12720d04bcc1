/*
 * Opens the free medical page, or the login page when no user is logged in. It takes no
 * parameters.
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
final public class ProcessForDoctorFreeNullPage implements ProcessGotoListener {

    final public static String GOTO_PATH = "doctor_free_null_page";

    public static final ProcessForDoctorFreeNullPage INSTANCE = new ProcessForDoctorFreeNullPage();

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        // paramsElement is ignored, so any input, including null, leads to the same navigation. No
        // try/catch is needed here, since nothing is parsed.
        TheRouter.build(routerLocalPath()).navigation();
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // The login state is read on each call.
        return AppKit.INSTANCE.getHasUserLogin() ? "/home/home_free_medical_hot_page" : "/login/register_and_login";
    }
}
