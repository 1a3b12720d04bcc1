/*
 * Goto handler for a successful calendar activity booking. It opens the booking success route with
 * poll, store and activity id extras from the params object, then posts a CalendarSuccessEvent on
 * the default EventBus. Logged-out users are routed to login with the same extras, and the event
 * is still posted. Non-object params trigger neither step.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.bribelia.module_business_base.eventbus.CalendarSuccessEvent;
import com.hjq.toast.Toaster;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForCalendarActivity implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "activity_calendar_page_success";

    @NotNull
    public static final ProcessForCalendarActivity INSTANCE = new ProcessForCalendarActivity();

    private ProcessForCalendarActivity() {
    }

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final int $stable = 0;
        @NotNull
        public static final String KEY_STORE_ID = "store_id";
        @NotNull
        public static final String KEY_POLL_ID = "user_poll_id";
        @NotNull
        public static final String KEY_ACTIVITY_ID = "activity_id";

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        private ParamsKey() {
        }
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                // Missing keys default to "" for the poll and activity ids and "1" for the store
                // id. So params {"activity_id":"9"} send userPollId "", storeId "1" and activityId
                // "9".
                String userPollId = "";
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_POLL_ID)) {
                    userPollId = ((JsonObject) paramsElement).get(ParamsKey.KEY_POLL_ID).getAsString();
                }
                String storeId = "1";
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_STORE_ID)) {
                    storeId = ((JsonObject) paramsElement).get(ParamsKey.KEY_STORE_ID).getAsString();
                }
                String activityId = "";
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_ACTIVITY_ID)) {
                    activityId = ((JsonObject) paramsElement).get(ParamsKey.KEY_ACTIVITY_ID).getAsString();
                }
                TheRouter.build(routerLocalPath())
                        .withString("userPollId", userPollId)
                        .withString("storeId", storeId)
                        .withString("activityId", activityId).navigation();
                // Posted only after navigation returns. If reading a value or navigating throws,
                // the catch shows the type error toast and no event is posted.
                EventBus.getDefault().post(new CalendarSuccessEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @Override
    public @NotNull String routerLocalPath() {
        // Checked when the route is built, after all three ids have been read.
        if (AppKit.INSTANCE.getHasUserLogin()) {
            return "/home/calendar_book_success_path";
        }
        return "/login/register_and_login";
    }
}
