/*
 * Handles payment commands from the web page by turning each request's JSON fields into an event
 * posted on the default EventBus, and reports a successful payment back to the page. runCommand
 * stores the request, then picks a handler by command name, and each handler reads its optional
 * fields and posts one event. The bridge joins the bus when it is constructed, so onMessageEvent
 * gets PayStateEvent on the main thread. On success, sendPayResult writes a pay_result flag into
 * the stored request and passes it to handleCallback. Calling release takes the bridge off the
 * bus.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.bribelia.module_business_base.eventbus.AgreementInput;
import com.bribelia.module_business_base.eventbus.CommonBridgePayEvent;
import com.bribelia.module_business_base.eventbus.ConsultPayEvent;
import com.bribelia.module_business_base.eventbus.PayStateEvent;
import com.bribelia.module_business_base.eventbus.ScalePayEvent;
import com.bribelia.module_business_base.eventbus.UserPaySignEvent;

import kotlin.collections.MapsKt;

import eltetec.user.android.com.web.jsbridge.AbstractJsBridge;
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface;

import kotlin.TuplesKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public final class PayBridge extends AbstractJsBridge {

    {
        // Subscribing at construction means the bus keeps a reference to this bridge and delivers
        // events to it until release is called.
        EventBus.getDefault().register(this);
    }

    /**
     * Last request given to runCommand; sendPayResult reads it and writes into it, so a newer
     * command replaces the request that a pending payment result is sent for.
     */
    @Nullable
    public JSONObject requestParams;

    public final void handleCommonToPay(JSONObject requestParams, AppCompatActivity activity) {
        String goods_price = null;

        try {

            // Each field is read only when present, so a missing key gives null; getString turns a
            // numeric value such as 9.9 into "9.9".
            String goodsName = requestParams != null && requestParams.has("goods_name")
                    ? requestParams.getString("goods_name") : null;
            String goodsId = requestParams != null && requestParams.has("goods_id")
                    ? requestParams.getString("goods_id") : null;
            goods_price = requestParams != null && requestParams.has("goods_price")
                    ? requestParams.getString("goods_price") : null;
            String service_type = requestParams != null && requestParams.has("service_type")
                    ? requestParams.getString("service_type") : null;

            // String.valueOf turns a missing price or service type into the text "null", while id
            // and name stay null; for example {"goods_price":10} posts price "10" and service type
            // "null".
            EventBus.getDefault().post(new CommonBridgePayEvent(goodsId, goodsName,
                    String.valueOf(goods_price), String.valueOf(service_type)));

        } catch (Exception e) {
            // A parsing failure is only printed, so no event is posted, yet runCommand still
            // returns true.
            e.printStackTrace();
        }

    }

    public final void handleConsultToPay(JSONObject requestParams, AppCompatActivity activity) {
        String goods_price = null;

        try {

            String goodsName = requestParams != null && requestParams.has("goods_name")
                    ? requestParams.getString("goods_name") : null;
            String tutor_id = requestParams != null && requestParams.has("tutor_id")
                    ? requestParams.getString("tutor_id") : null;
            String product_id = requestParams != null && requestParams.has("product_id")
                    ? requestParams.getString("product_id") : null;
            String package_id = requestParams != null && requestParams.has("package_id")
                    ? requestParams.getString("package_id") : null;
            String service_type = requestParams != null && requestParams.has("service_type")
                    ? requestParams.getString("service_type") : null;
            goods_price = requestParams != null && requestParams.has("goods_price")
                    ? requestParams.getString("goods_price") : null;

            // Follows the same rule as commonToPay: a missing price or service type becomes
            // "null", while the tutor, product and package ids stay null.
            EventBus.getDefault().post(new ConsultPayEvent(tutor_id, goodsName,
                    String.valueOf(goods_price), product_id, package_id, String.valueOf(service_type)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void handleScaleToPay(JSONObject requestParams, AppCompatActivity activity) {
        String goods_price = null;

        try {

            String goodsName = requestParams != null && requestParams.has("goods_name")
                    ? requestParams.getString("goods_name") : null;
            String goodsId = requestParams != null && requestParams.has("goods_id")
                    ? requestParams.getString("goods_id") : null;
            goods_price = requestParams != null && requestParams.has("goods_price")
                    ? requestParams.getString("goods_price") : null;
            String service_type = requestParams != null && requestParams.has("service_type")
                    ? requestParams.getString("service_type") : null;

            // Takes the same fields as commonToPay but posts them as a ScalePayEvent.
            EventBus.getDefault().post(new ScalePayEvent(goodsId, goodsName,
                    String.valueOf(goods_price), String.valueOf(service_type)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void handleUserPaySign(JSONObject requestParams, AppCompatActivity activity) {

        try {

            String userPaySignUrl = requestParams != null && requestParams.has("userPaySignUrl")
                    ? requestParams.getString("userPaySignUrl") : null;
            String userPayAgreeId = requestParams != null && requestParams.has("agreement_id")
                    ? requestParams.getString("agreement_id") : null;
            // getJSONObject throws if agreement_input is not an object, which skips both the post
            // and finishing the activity.
            JSONObject agreementInput = requestParams != null && requestParams.has("agreement_input")
                    ? requestParams.getJSONObject("agreement_input") : null;

            // A missing agreement_input becomes the text "null", which Gson parses to a null
            // AgreementInput; otherwise Gson maps the nested object onto AgreementInput by field
            // name.
            EventBus.getDefault().post(new UserPaySignEvent(userPaySignUrl, userPayAgreeId, new Gson().fromJson(String.valueOf(agreementInput), AgreementInput.class)));

            // The screen closes only after the sign event has been posted.
            if (activity != null) {
                activity.finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@Nullable PayStateEvent event) throws JSONException {
        if (event != null) {
            Boolean success = event.getSuccess();
            // getSuccess is a Boolean that may be null, and both null and false send nothing back
            // to the page.
            if (success != null && success) {
                sendPayResult();
            }

        }
    }

    // 支付成功后把结果回传给H5
    public final void sendPayResult() throws JSONException {
        // optString never returns null, so with a stored request the handler name is always a
        // string.
        String registerHandler = requestParams != null ? requestParams.optString("registerHandler") : null;
        if (requestParams != null) {
            // params becomes a JSON string rather than a nested object, so the page gets
            // "params":"{\"pay_result\":true}".
            requestParams.put("params", new Gson().toJson(MapsKt.mapOf(TuplesKt.to("pay_result", true))));
        }

        // With no stored request, the handler is null and the data is the text "null".
        handleCallback(registerHandler, String.valueOf(requestParams));
    }
    @Override
    public void release() {
        // From here on, PayStateEvent no longer reaches this bridge.
        EventBus.getDefault() .unregister(this);
    }

    @Override
    public boolean runCommand(@Nullable AppCompatActivity activity, @Nullable WebJsInterface webJsInterface, @Nullable WebView webView, @Nullable String registerHandler, @Nullable String command, @Nullable JSONObject requestParams) {

        // Stored before dispatch so that a later PayStateEvent answers this request.
        this.requestParams = requestParams;
        if (command != null) {
            // An unknown command matches no case and does nothing.
            switch (command) {

                case "commonToPay":
                    handleCommonToPay(requestParams,activity);
                    break;
                case "consultToPay":
                    handleConsultToPay(requestParams,activity);
                    break;
                case "userPaySign":
                    handleUserPaySign(requestParams,activity);
                    break;
                case "scaleToPay":
                    handleScaleToPay(requestParams,activity);
                    break;
            }
        }

        // Returns true for every command, including unknown ones and those whose handler failed.
        return true;
    }

}
