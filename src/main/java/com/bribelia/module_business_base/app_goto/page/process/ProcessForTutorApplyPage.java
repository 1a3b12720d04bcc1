/*
 * Opens the route from routerLocalPath for a given counselor, or the login route when the user is
 * logged out. parseParamsElement reads three optional string ids from the goto JSON, and each one
 * defaults to empty. Only the counselor id is required before all three are passed on as router
 * extras. Input that is not an object does nothing, and read failures are caught and shown as a
 * toast.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import android.text.TextUtils;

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
public final class ProcessForTutorApplyPage implements ProcessGotoListener {
    public static final int $stable = 0;

    @NotNull
    public static final ProcessForTutorApplyPage INSTANCE = new ProcessForTutorApplyPage();

    /**
     * 执行goto页面跳转id
     */
    @NotNull
    public static final String GOTO_PATH = "tutor_apply_page";

    /**
     * The JSON key names differ from the extras that are sent: department_id becomes productId,
     * consult_id becomes userCounselorId and tutor_id becomes tutorId.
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
        public static final String KEY_PRODUCT_ID = "department_id";

        /**
         * 咨询师id
         */
        @NotNull
        public static final String KEY_TUTOR_ID = "tutor_id";

        /**
         * 咨询id
         */
        @NotNull
        public static final String KEY_USER_COUNSELOR_ID = "consult_id";
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement gotoParamsElement) {
        try {
            if (gotoParamsElement instanceof JsonObject) {
                // Each id starts empty, so a missing key still yields an empty string extra
                // instead of null.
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
                String userCounselorId = "";
                if (((JsonObject) gotoParamsElement).has(ParamsKey.KEY_USER_COUNSELOR_ID)) {
                    userCounselorId = ((JsonObject) gotoParamsElement).
                            get(ParamsKey.KEY_USER_COUNSELOR_ID).getAsString();
                }
                // Only tutorId is checked. For example, {"tutor_id":"7"} navigates with empty
                // productId and userCounselorId, while {"department_id":"3"} stops here with a
                // toast.
                if (TextUtils.isEmpty(tutorId)) {
                    Toaster.showShort("goto中缺少咨询师id参数");
                    return;
                }
                TheRouter.build(routerLocalPath()).
                                withString("tutorId", tutorId).
                                withString("userCounselorId", userCounselorId).
                                withString("productId", productId).navigation();
            }
        } catch (Exception e) {
            // A non-primitive value for any id, such as a JSON object, makes getAsString throw and
            // ends here with no navigation.
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // For a logged-out user the extras are still attached, but they go to the login route.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/service/counselor_subscribe";
        } else {
            return "/login/register_and_login";
        }
    }
}
