/*
 * Handles the registration_gift_page goto by opening the gift route with a fixed from extra. It
 * does this whatever parameters the goto carries and without checking login.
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
public final class ProcessForNewUserGiftPage implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForNewUserGiftPage INSTANCE = new ProcessForNewUserGiftPage();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "registration_gift_page";

    /**
     * Holds no keys, since parseParamsElement reads nothing from the goto parameters.
     */
    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        public static final int $stable = 0;

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        try {
            // The source is always the constant "home" and never a value from the goto JSON.
            String from = "home";
            TheRouter.build(routerLocalPath()).
                            withString("from", from).navigation();
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        return "/gift/gift_get_path";
    }
}
