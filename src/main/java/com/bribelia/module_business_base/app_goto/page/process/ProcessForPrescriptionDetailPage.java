/*
 * Opens the route from routerLocalPath with a prescription id taken from the goto JSON, or opens
 * the login route when the user is logged out. parseParamsElement first rejects null input. It
 * then requires a JSON object that holds the id key, and it reports each missing piece with its
 * own toast.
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
public final class ProcessForPrescriptionDetailPage implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForPrescriptionDetailPage INSTANCE = new ProcessForPrescriptionDetailPage();

    /**
     * This is the goto id for this processor, in the same form as the other processors' GOTO_PATH.
     */
    @NotNull
    public static final String GOTO_PATH = "prescription_page_detail";

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final int $stable = 0;

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        /**
         * The same name serves both as the JSON key that is read and as the router extra that is
         * passed on.
         */
        @NotNull
        public static final String KEY_PRESCRIPTION_ID = "prescription_id";
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        // Null input is rejected with a toast. Sibling processors instead return silently or
        // navigate anyway.
        if (gotoParamsElement == null) {
            Toaster.showShort("goto缺少必要的参数");
            return;
        }
        try {
            // A non-null element that is not an object, such as an array, falls through with no
            // toast and no navigation.
            if (gotoParamsElement instanceof JsonObject) {
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_PRESCRIPTION_ID)) {
                    String prescriptionId = ((JsonObject) gotoParamsElement).
                            get(ParamsKey.KEY_PRESCRIPTION_ID).getAsString();
                    TheRouter.build(routerLocalPath()).
                                    withString("prescription_id", prescriptionId).navigation();
                } else {
                    // A JSON object without the id key gets its own toast. An id that is present
                    // but empty still navigates.
                    Toaster.showShort("goto缺少处方id参数");
                }
            }
        } catch (Exception e) {
            // A non-primitive id value, such as a nested object, makes getAsString throw and ends
            // here without navigating.
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/payment/order/order_pay_wait";
        } else {
            return "/login/register_and_login";
        }
    }
}
