/*
 * Entry point for app goto commands given as a JSON string. handleGoto logs the raw string, reads
 * its "path" and "params" members and an optional "event" block, and posts a statistics event when
 * that block is valid. It then looks up a handler for the path and hands it the params. Each step
 * parses the same string with its own Gson call and catches its own failures, so one malformed
 * part does not stop the other steps from running.
 */
package com.bribelia.module_business_base.app_goto;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.bribelia.module_business_base.app_goto.page.PageConstraint;
import com.bribelia.module_business_base.eventbus.StatisticsEvent;
import com.hjq.toast.Toaster;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

@StabilityInferred(parameters = 1)
public final class AppGotoHelper {

    public static final int $stable = 0;

    /**
     * Shared singleton; the constructor is private and every working method is static.
     */
    @NotNull
    public static final AppGotoHelper INSTANCE = new AppGotoHelper();

    private AppGotoHelper() {
    }

    //params
    public static JsonElement parseParams(String data) {
        // Returns the raw "params" member, which may be any JSON type including JsonNull. Returns
        // null when data is null, is not a JSON object, or lacks the member; parse errors are
        // printed and turned into null.
        JsonElement params = null;
        try {
            if (data != null) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                params = jsonObject.get("params");
            }
            return params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //path
    public static String parsePath(String data) {
        // Returns "path" as a string, so a numeric path such as 12 yields "12". A missing member
        // makes get return null and the next call throw, which, like bad JSON or null data, ends
        // in null.
        try {
            if (data != null) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                return jsonObject.get("path").getAsString();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts a StatisticsEvent only when "event" is an object with a non-blank primitive
     * "event_id"; otherwise it returns silently. For example {"event":{"event_id":"e1"}} posts
     * group "goto", id "e1", name "goto_event_name" and null attributes.
     */
    public static void postStatistics(String data) {
        try {
            if (data != null) {
                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                JsonElement jsonElement = jsonObject.get("event");
                if (!(jsonElement instanceof JsonObject)) return;
                if (!((JsonObject) jsonElement).has("event_id")) return;
                String eventId = null;
                JsonElement element = ((JsonObject) jsonElement).get("event_id");
                if (element != null) {
                    // A non-primitive value, including an explicit JSON null, is treated as
                    // absent, so getAsString is never called on an object or array.
                    if (!element.isJsonPrimitive()) element = null;
                    if (element != null) eventId = element.getAsString();
                }
                if (eventId == null || StringsKt.isBlank(eventId)) return;
                String eventGroupId = null;
                element = ((JsonObject) jsonElement).get("event_type");
                if (element != null) {
                    if (!element.isJsonPrimitive()) element = null;
                    if (element != null) eventGroupId = element.getAsString();
                }
                if (eventGroupId == null) eventGroupId = "goto";
                String eventName = null;
                element = ((JsonObject) jsonElement).get("event_name");
                if (element != null) {
                    if (!element.isJsonPrimitive()) element = null;
                    if (element != null) eventName = element.getAsString();
                }
                if (eventName == null) eventName = "goto_event_name";
                Map<String, Object> attributes = null;
                if (((JsonObject) jsonElement).has("attributes")) {
                    element = ((JsonObject) jsonElement).get("attributes");
                    if (element instanceof JsonObject) {
                        // Attributes are read only when they form a JSON object; Gson turns it
                        // into a map whose JSON numbers come back as Double values.
                        Type type = new TypeToken<Map<String, ? extends Object>>() {
                        }.getType();
                        attributes = new Gson().fromJson(element, type);
                    }
                }
                EventBus.getDefault().post(new StatisticsEvent(eventGroupId, eventId, eventName, attributes));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Statistics are posted before the path is resolved, so an unsupported path still reports its
     * event. An unmatched path shows an upgrade-prompt toast instead of navigating.
     */
    public static void handleGoto(@Nullable String data) {
        Timber.Forest.tag("handleGoto").d(data);
        String path = parsePath(data);
        JsonElement params = parseParams(data);
        postStatistics(data);
        PageConstraint.AppGotoPreload strategy = PageConstraint.INSTANCE.searchPreload(path);
        if (strategy != null) {
            strategy.getGotoProcess().parseParamsElement(params);
        } else {
            Toaster.showShort("当前版本不支持，请升级到最新版。");
        }
    }

}
