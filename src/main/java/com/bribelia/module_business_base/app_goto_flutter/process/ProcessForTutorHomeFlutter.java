/*
 * Opens a counselor's home page from Flutter. parseParamsElement reads tutor_id, product_id and
 * from_source through MapExtendKt.optString and passes them to TheRouter as camelCase extras.
 * Unlike the booking handler, no field is required, so navigation always happens unless an
 * exception is thrown. routerLocalPath sends logged-out users to the login page.
 */
package com.bribelia.module_business_base.app_goto_flutter.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto_flutter.FlutterGotoListener;
import com.bribelia.module_business_base.app_goto_flutter.MapExtendKt;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForTutorHomeFlutter implements FlutterGotoListener {

    public static final String GOTO_PATH= "tutor_page";
    public static final ProcessForTutorHomeFlutter INSTANCE = new ProcessForTutorHomeFlutter();

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final ParamsKey INSTANCE = new ParamsKey();

        @NotNull
        public static final String KEY_TUTOR_ID= "tutor_id";

        @NotNull
        public static final String KEY_PRODUCT_ID= "product_id";
        /**
         * Key for where the request came from; forwarded unchanged as the fromSource extra.
         */
        @NotNull
        public static final String KEY_FROM_SOURCE= "from_source";
    }

    @Override
    public void parseParamsElement(@Nullable Map<String, ? extends Object> paramsJson) {
        try {

            // No emptiness check on tutorId, so the page can be opened with whatever optString
            // returns for a missing key.
            String tutorId = "";
                tutorId = MapExtendKt.optString(paramsJson, ParamsKey.KEY_TUTOR_ID);

            String productId = "";
                productId = MapExtendKt.optString(paramsJson, ParamsKey.KEY_PRODUCT_ID);

            String fromSource = "";
            fromSource = MapExtendKt.optString(paramsJson, ParamsKey.KEY_FROM_SOURCE);


         // The same three extras are sent whether the target is the counselor page or the login
         // route.
         TheRouter.build(routerLocalPath())
                 .withString("tutorId", tutorId)
                 .withString("productId", productId)
                 .withString("fromSource",fromSource).navigation();

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions during lookup or routing are printed and shown as a short toast.
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // Login is checked on each call, so the target follows the current session state.
        if (AppKit.INSTANCE.getHasUserLogin()) {
        return  "/service/counselor_home_page_new";
        } else {
            return "/login/register_and_login";
        }
    }
}
