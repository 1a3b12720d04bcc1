/*
 * Opens a group lesson detail route with the lesson id and an optional auto-show cashier flag, or
 * the login route when logged out. A null parameter gets a missing-parameter toast, and an object
 * without group_lesson_id gets a missing-id toast. Any other non-object element does nothing. Read
 * errors are printed and shown in a toast.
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
public final class ProcessForGroupLesson implements ProcessGotoListener {
    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        //是否自动弹出收银台，默认不弹出
        @NotNull
        public static final String KEY_FOR_CASH_DESK_SHOW = "cash_desk_auto_show";

        /**
         * Required key. Its value is forwarded as the trainId extra.
         */
        @NotNull
        public static final String KEY_FOR_GROUP_LESSON_ID = "group_lesson_id";
    }
    @NotNull
    public static final ProcessForGroupLesson INSTANCE = new ProcessForGroupLesson();

    @NotNull
    public static final String GOTO_PATH = "group_lesson";

    @Override
    public void parseParamsElement(@Nullable JsonElement parmsElement) {
        // Only null gets this toast. A JsonArray or a primitive passes this check and then fails
        // the instanceof test silently.
        if(parmsElement == null){
            Toaster.showShort((CharSequence)"goto缺少必要的参数");
        }else {
            try{
                if(parmsElement instanceof JsonObject){
                    if(((JsonObject) parmsElement).has(ParamsKey.KEY_FOR_GROUP_LESSON_ID)){
                        String groupLessonId = ((JsonObject) parmsElement).get(ParamsKey.KEY_FOR_GROUP_LESSON_ID).getAsString();
                        // Defaults to false when the key is absent, matching the documented
                        // default of not showing the cashier.
                        boolean showCashDesk = false;
                        if(((JsonObject) parmsElement).has(ParamsKey.KEY_FOR_CASH_DESK_SHOW)){
                            // Gson parses a string value, so "true" gives true, while a JSON
                            // number such as 1 gives false instead of an error.
                            showCashDesk = ((JsonObject) parmsElement).get(ParamsKey.KEY_FOR_CASH_DESK_SHOW).getAsBoolean();
                        }
                        // The route is chosen here, so a logged-out user goes to login still
                        // carrying trainId and autoShowCashDesk.
                        TheRouter.build(routerLocalPath())
                                .withString("trainId", groupLessonId)
                                .withBoolean("autoShowCashDesk" ,showCashDesk).navigation();
                    }else{
                        Toaster.showShort((CharSequence)"团体课详情goto缺少团体课id");
                    }
                }
            }catch (Exception exception) {
                exception.printStackTrace();
                Toaster.showShort((CharSequence)("goto参数类型错误:" + exception.getMessage()));
            }
        }
    }

    @Override
    @NotNull
    public String routerLocalPath() {
        if(AppKit.INSTANCE.getHasUserLogin()){
            return "/home/more_train_detail";
        }else{
            return "/login/register_and_login";
        }
    }
}
