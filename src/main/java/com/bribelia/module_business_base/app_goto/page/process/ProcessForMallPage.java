/*
 * Handles the mall_list_page goto by opening the fixed mall route with no extras and no login
 * check, and ignores the goto parameters.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForMallPage implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForMallPage INSTANCE = new ProcessForMallPage();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "mall_list_page";

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        try {
            // Any exception from building or navigating is caught, logged and shown as a toast
            // with its message, so a failed jump never reaches the goto caller.
            TheRouter.build(routerLocalPath()).navigation();
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        return "/mall/mall";
    }
}
