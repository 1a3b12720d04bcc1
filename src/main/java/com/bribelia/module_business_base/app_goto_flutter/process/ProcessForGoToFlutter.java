/*
 * Lets Flutter trigger a native goto by sending a complete goto JSON string. parseParamsElement
 * takes goto_json from the params map and hands it to AppGotoHelper.handleGoto, which then picks
 * and runs the matching native handler. This class never calls TheRouter itself, so its
 * routerLocalPath plays no part in navigation.
 */
package com.bribelia.module_business_base.app_goto_flutter.process;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.app_goto.AppGotoHelper;
import com.bribelia.module_business_base.app_goto_flutter.FlutterGotoListener;
import com.bribelia.module_business_base.app_goto_flutter.MapExtendKt;
import com.hjq.toast.Toaster;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForGoToFlutter implements FlutterGotoListener {

    public static final String GOTO_PATH= "goto_page";
    public static final ProcessForGoToFlutter INSTANCE = new ProcessForGoToFlutter();

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final ParamsKey INSTANCE = new ParamsKey();

        @NotNull
        public static final String KEY_GOTO_JSON= "goto_json";

    }

    @Override
    public void parseParamsElement(@Nullable Map<String, ? extends Object> paramsJson) {
        try {

                String gotoJson = "";
                gotoJson = MapExtendKt.optString(paramsJson, ParamsKey.KEY_GOTO_JSON);

                // A null or empty goto string is rejected with a toast before it reaches
                // AppGotoHelper.
                if (TextUtils.isEmpty(gotoJson)) {
                    Toaster.showShort("无法跳转，Flutter GOTO ISNULL");
                    return;
                }

                // Parsing and routing of the embedded JSON happen inside AppGotoHelper; an
                // exception that escapes it is caught below.
                AppGotoHelper.INSTANCE.handleGoto(gotoJson);

        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @NotNull
    @Override
    public String routerLocalPath() {
        // Returns an empty path; parseParamsElement does not read it.
        return "";
    }
}
