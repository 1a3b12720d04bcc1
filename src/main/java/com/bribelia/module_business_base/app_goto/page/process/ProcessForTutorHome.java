/*
 * Opens the counselor home route with a counselor id and a product id taken from the goto JSON.
 * Unlike most sibling processors, it has no login check and requires neither id. When the input is
 * a JSON object, both ids default to empty strings and are passed on regardless.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForTutorHome implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForTutorHome INSTANCE = new ProcessForTutorHome();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "tutor_page";

    /**
     * KEY_PRODUCT_ID is product_id here, while ProcessForTutorApplyPage reads department_id under
     * the same constant name.
     */
    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        public static final int $stable = 0;

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        /**
         * 商品id
         */
        @NotNull
        public static final String KEY_PRODUCT_ID = "product_id";

        /**
         * 咨询师id
         */
        @NotNull
        public static final String KEY_TUTOR_ID = "tutor_id";
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        try {
            // Null or non-object input skips navigation entirely and shows no toast.
            if (gotoParamsElement instanceof JsonObject) {
                String tutorId = "";
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_TUTOR_ID)) {
                    tutorId = ((JsonObject) gotoParamsElement).
                            get(ParamsKey.KEY_TUTOR_ID).getAsString();
                }
                String productId = "";
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_PRODUCT_ID)) {
                    productId = ((JsonObject) gotoParamsElement).
                            get(ParamsKey.KEY_PRODUCT_ID).getAsString();
                }
                // For example, {"tutor_id":"7"} navigates with an empty productId, and {}
                // navigates with both ids empty.
                TheRouter.build(routerLocalPath()).
                                withString("tutorId", tutorId).
                                withString("productId", productId).navigation();
            }
        } catch (Exception e) {
            // A nested object or JSON null value makes getAsString throw, so no navigation happens
            // and the message is shown as a toast.
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        return "/service/counselor_home_page_new";
    }
}
