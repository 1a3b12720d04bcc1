/*
 * Goto handler that switches the app's tab by posting an AppTabSelectEvent on the default EventBus
 * rather than navigating. parseParamsElement does not use the returned home route. Tab and sub-tab
 * indexes come from the params object and default to 0 when absent.
 */
package com.bribelia.module_business_base.app_goto.page.process;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener;
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ProcessForAppTab implements ProcessGotoListener {

    public static final int $stable = 0;

    @NotNull
    public static final String GOTO_PATH = "app_tab";

    @NotNull
    public static final ProcessForAppTab INSTANCE = new ProcessForAppTab();

    private ProcessForAppTab() {
    }

    @StabilityInferred(parameters = 1)
    public static final class ParamsKey {
        public static final int $stable = 0;
        @NotNull
        public static final String KEY_TAB_INDEX = "tab_index";
        @NotNull
        public static final String KEY_SUB_TAB_INDEX = "tab_sub_index";

        @NotNull
        public static final ParamsKey INSTANCE = new ParamsKey();

        private ParamsKey() {
        }
    }

    @Override
    public void parseParamsElement(@Nullable JsonElement paramsElement) {
        try {
            if (paramsElement instanceof JsonObject) {
                int tabIndex = 0;
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_TAB_INDEX)) {
                    // getAsInt accepts a number or a numeric string, so "2" yields 2. A
                    // non-numeric string throws NumberFormatException, and the catch shows the
                    // type error toast and posts nothing.
                    tabIndex = ((JsonObject) paramsElement).get(ParamsKey.KEY_TAB_INDEX).getAsInt();
                }
                int tabSubIndex = 0;
                if (((JsonObject) paramsElement).has(ParamsKey.KEY_SUB_TAB_INDEX)) {
                    tabSubIndex = ((JsonObject) paramsElement).get(ParamsKey.KEY_SUB_TAB_INDEX).getAsInt();
                }
                // Params {"tab_index":1} post an event with tab 1, sub-tab 0 and the flag false;
                // non-object params post nothing.
                EventBus.getDefault().post(new AppTabSelectEvent(tabIndex, tabSubIndex, false));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toaster.showShort("goto参数类型错误:" + e.getMessage());
        }
    }

    @Override
    public @NotNull String routerLocalPath() {
        return "/app/home";
    }
}
