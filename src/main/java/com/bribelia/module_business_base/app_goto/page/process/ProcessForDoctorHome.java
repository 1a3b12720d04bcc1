/*
 * Opens a doctor's home page for the doctor id found in a goto parameter object.
 * parseParamsElement reads doctor_id, using an empty string when it is absent, and navigates with
 * it as the only extra. Read failures are caught and shown in a toast. The destination never
 * changes with login state.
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
final public class ProcessForDoctorHome implements ProcessGotoListener {

    final public static String GOTO_PATH="doctor_page";

    public static final ProcessForDoctorHome INSTANCE = new ProcessForDoctorHome();


    public static final class ParamsKey {
        final public static String KEY_DOCTOR_ID = "doctor_id";

        public static final ParamsKey INSTANCE = new ParamsKey();
    }


    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            // Null or non-object input does nothing and shows no toast.
            if (paramsElement instanceof JsonObject) {
                // A numeric id such as 42 is passed on as "42"; a missing id still opens the page
                // with "".
                String doctorId = ((JsonObject) paramsElement).has(ParamsKey.KEY_DOCTOR_ID) ? ((JsonObject) paramsElement).get(ParamsKey.KEY_DOCTOR_ID).getAsString() : "";
                (TheRouter.build(routerLocalPath())).withString("doctorId", doctorId).navigation();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // No login check, so logged-out users also reach the doctor page directly.
        return "/service/doctor_home_new_page";
    }
}
