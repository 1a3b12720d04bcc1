/*
 * Handles a goto action by opening the free-clinic order route for a logged-in user, or the
 * login/register route otherwise, and then posting a CloseFreeClinicalPageEvent on the default
 * EventBus. Parameters are ignored. The route is read from routerLocalPath at call time, so login
 * state is checked at the moment of navigation.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.bribelia.module_business_base.eventbus.CloseFreeClinicalPageEvent;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForFreeDoctorApplyPage implements ProcessGotoListener{
    @NotNull
    public static final ProcessForFreeDoctorApplyPage INSTANCE = new ProcessForFreeDoctorApplyPage();

    @NotNull
    public static final String GOTO_PATH = "doctor_free_apply_page";
    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {

        // Navigation comes before the event is posted, and the event is posted unconditionally, so
        // it goes out even when the login route was chosen.
        TheRouter.build(routerLocalPath()).navigation();
        //通知关闭免费问诊相关页面
        EventBus.getDefault().post(new CloseFreeClinicalPageEvent());
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/home/home_free_clinical_order_path";
        }else{
            return "/login/register_and_login";
        }
    }
}
