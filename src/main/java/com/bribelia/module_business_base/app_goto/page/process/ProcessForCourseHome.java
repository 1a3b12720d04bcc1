/*
 * Opens the course home page for the course named in a goto parameter object, or the login page
 * when nobody is logged in. parseParamsElement reads the course id, defaulting to an empty string,
 * and the course type, defaulting to "1". It then navigates with the activity flag set and with
 * class and student ids passed as null. Exceptions from reading the fields are caught and shown in
 * a toast.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import android.content.Intent;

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
final public class ProcessForCourseHome implements ProcessGotoListener {

    final public static String GOTO_PATH="course_home";

    public static final ProcessForCourseHome INSTANCE = new ProcessForCourseHome();


    public static final class ParamsKey {
        final public static String KEY_COURSE_ID = "course_id";
        final public static String KEY_COURSE_TYPE = "course_type";

        public static final ParamsKey INSTANCE = new ParamsKey();
    }


    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                // A missing course_id is still sent as "", so the course page is opened even
                // without an id.
                String courseId = ((JsonObject) paramsElement).has(ParamsKey.KEY_COURSE_ID) ? ((JsonObject) paramsElement).get(ParamsKey.KEY_COURSE_ID).getAsString() : "";
                // Unlike the id, an absent course_type defaults to "1" rather than an empty
                // string.
                String courseType = ((JsonObject) paramsElement).has(ParamsKey.KEY_COURSE_TYPE) ? ((JsonObject) paramsElement).get(ParamsKey.KEY_COURSE_TYPE).getAsString() : "1";

                
                        TheRouter.build(routerLocalPath())
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withString("courseId", courseId)
                                .withString("courseType", courseType)
                                .withString("classId", null)
                                .withString("studentId", null)
                        .navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }

    }

    @Override
    @NotNull
    public String routerLocalPath() {
        // Evaluated at each call, so the login check reflects the current session.
        return AppKit.INSTANCE.getHasUserLogin() ? "/course/home_page" : "/login/register_and_login";
    }
}
