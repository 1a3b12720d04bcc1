/*
 * Opens the coupon tab route on a chosen tab, or the login route when the user is logged out. The
 * tab index comes from the goto JSON when present and is 0 otherwise, so null or non-object input
 * still navigates.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForProfileCouponPage implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForProfileCouponPage INSTANCE = new ProcessForProfileCouponPage();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "coupon_tab_page";

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        public static final int $stable = 0;

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        /**
         * tab下标
         */
        @NotNull
        public static final String KEY_TAB_INDEX = "tab_index";
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        try {
            // 0 is used when the input is null, is not an object, or lacks the key. For example,
            // {"tab_index":2} passes 2 and {} passes 0.
            int tabIndex = 0;
            if (gotoParamsElement instanceof JsonObject) {
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_TAB_INDEX)) {
                    // A numeric string such as "1" is accepted. A non-numeric value like "x"
                    // throws and lands in the catch, so no navigation happens.
                    tabIndex = ((JsonObject) gotoParamsElement).
                            get(ParamsKey.KEY_TAB_INDEX).getAsInt();
                }
            }
            // The extra name tabIndex differs from the JSON key tab_index.
            TheRouter.build(routerLocalPath()).
                            withInt("tabIndex", tabIndex).navigation();
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/profile/coupon_tab_page";
        } else {
            return "/login/register_and_login";
        }
    }
}
