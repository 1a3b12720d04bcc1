/*
 * Opens the counselor booking page from Flutter. parseParamsElement reads up to eleven fields from
 * the params map: string values through MapExtendKt.optString, a Boolean flag and a positive
 * Integer id. It requires tutor_id, then builds one TheRouter Navigator with all extras and adds
 * userConsultId only when it is valid. routerLocalPath sends logged-out users to the login page,
 * and all the extras go with them.
 */
package com.bribelia.module_business_base.app_goto_flutter.process;

import android.text.TextUtils;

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
public final class ProcessForTutorApplyFlutter implements FlutterGotoListener {

    public static final String GOTO_PATH= "tutor_apply_page";
    public static final ProcessForTutorApplyFlutter INSTANCE = new ProcessForTutorApplyFlutter();

    /**
     * Flutter-side key names; the router extras use separate camelCase names set in the builder
     * below.
     */
    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final ParamsKey INSTANCE = new ParamsKey();

        @NotNull
        public static final String KEY_TUTOR_ID= "tutor_id";

        @NotNull
        public static final String KEY_PRODUCT_ID= "product_id";


        @NotNull
        public static final String KEY_USER_COUNSELOR_ID= "user_counselor_id";

        @NotNull
        public static final String KEY_ORDER_ID= "order_id";

        @NotNull
        public static final String KEY_SOURCE= "source";


        @NotNull
        public static final String KEY_FROM_SOURCE= "from_source";


        @NotNull
        public static final String KEY_WORK_URL= "work_url";

        @NotNull
        public static final String KEY_SHOW_BOTTOM_VIEW= "show_bottom_view";

        @NotNull
        public static final String KEY_USER_CONSULT_ID= "user_consult_id";

        @NotNull
        public static final String KEY_ENTER_SOURCE= "enter_source";

        @NotNull
        public static final String KEY_DISPATCH_TASK_ID= "dispatch_task_id";

    }

    /**
     * All fields are read before the tutorId check, so a missing tutor_id still costs every lookup
     * but navigates nowhere.
     */
    @Override
    public void parseParamsElement(@Nullable Map<String, ? extends Object> paramsJson) {
        try {
            String tutorId = "";
            tutorId = MapExtendKt.optString(paramsJson, ParamsKey.KEY_TUTOR_ID);

            String productId = "";
            productId = MapExtendKt.optString(paramsJson, ParamsKey.KEY_PRODUCT_ID);

            String userCounselorId = "";
            userCounselorId = MapExtendKt.optString(paramsJson, ParamsKey.KEY_USER_COUNSELOR_ID);

            String orderId = "";
            orderId = MapExtendKt.optString(paramsJson, ParamsKey.KEY_ORDER_ID);

            String workUrl = "";
            workUrl = MapExtendKt.optString(paramsJson, ParamsKey.KEY_WORK_URL);


            String source = "";
            source = MapExtendKt.optString(paramsJson, ParamsKey.KEY_SOURCE);

            String fromSource = "";
            fromSource = MapExtendKt.optString(paramsJson, ParamsKey.KEY_FROM_SOURCE);


            boolean showBottomView = true;
            // showBottomView stays true unless the map holds an actual Boolean. For example, the
            // string "false" or a missing key both leave it true.
            Object showBottomViewValue = paramsJson != null ? paramsJson.get(ParamsKey.KEY_SHOW_BOTTOM_VIEW) : null;
            // Any non-Boolean value, including null, is treated as absent.
            Boolean  showBottomViewObject = showBottomViewValue instanceof Boolean ? (Boolean) showBottomViewValue : null;
             showBottomView = showBottomViewObject != null ? showBottomViewObject : true;


            String enterSource = "";
            enterSource = MapExtendKt.optString(paramsJson, ParamsKey.KEY_ENTER_SOURCE);


            String dispatchTaskId = "";
            dispatchTaskId = MapExtendKt.optString(paramsJson, ParamsKey.KEY_DISPATCH_TASK_ID);

            // userConsultId is kept only when it is a boxed Integer greater than zero. For
            // example, 0 or -3 become null, and so does a Long or Double such as 12.0 because it
            // fails the instanceof check.
            Object consultValue = paramsJson != null ? paramsJson.get(ParamsKey.KEY_USER_CONSULT_ID) : null;
            Integer number = consultValue instanceof Integer ? (Integer) consultValue : null;
            // A null number means the extra is left off entirely instead of being sent as zero.
            if (number==null || number <= 0) number = null;

            // tutor_id is the only required field; an empty or missing value toasts and returns
            // without navigation.
            if (TextUtils.isEmpty(tutorId)) {
                Toaster.showShort("goto中缺少咨询师id参数");
                return;
            }

            // selectDay and onlineState are always sent as the fixed values "" and 0, whatever the
            // params contain.
            Navigator navigator = TheRouter.build(routerLocalPath())
                    .withString("tutorId", tutorId)
                    .withString("productId", productId)
                    .withString("userCounselorId", userCounselorId)
                    .withString("orderId", orderId)
                    .withString("source", source)
                    .withString("workUrl", workUrl)
                    .withString("selectDay", "")
                    .withInt("onlineState", 0)
                    .withString("fromSource", fromSource)
                    .withBoolean("showBottomView", showBottomView)
                    .withString("enterSource", enterSource)
                    .withString("dispatchTaskId", dispatchTaskId);

            // withInt is applied to the same Navigator before navigation(), so the conditional
            // extra is included in the launch.
            if (number != null) {
                navigator.withInt("userConsultId", number);
            }

            // navigation() must come last; extras added after it would not reach the target.
            navigator.navigation();

        } catch (Exception e) {
            e.printStackTrace();
            // A failure in any lookup or router call is printed and reported as a toast with the
            // exception message.
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // A logged-out user is sent to login with the full set of booking extras.
        if (AppKit.INSTANCE.getHasUserLogin()) {
         return "/service/counselor_subscribe";} else {
             return "/login/register_and_login";
         }
    }
}
