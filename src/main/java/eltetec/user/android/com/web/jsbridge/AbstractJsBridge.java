/*
 * Defines the base for business bridges that a web page drives. A subclass runs a named command
 * with its JSON parameters and sends results back through handleCallback, which forwards them to
 * the JsBridgeCallback set last.
 */
package eltetec.user.android.com.web.jsbridge;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public abstract class AbstractJsBridge {

    // 业务桥的回调
    public interface JsBridgeCallback {
        /**
         * @param callback        H5注入的方法
         * @param callbackData 需要调用H5方法的参数
         */
        void onJsBridgeCallback(@Nullable String callback, @Nullable String callbackData);
    }

    /**
     * Holds one listener only, so each setJsBridgeCallback call replaces the previous one.
     */
    @Nullable
    public JsBridgeCallback callback;

    public final void setJsBridgeCallback(@Nullable JsBridgeCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing while no callback is set, so a result sent before setJsBridgeCallback is
     * dropped rather than queued.
     */
    public final void handleCallback(@Nullable String registerHandler, @Nullable String params) {
        if (callback != null) {
            callback.onJsBridgeCallback(registerHandler, params);
        }
    }

    /**
     * @param registerHandler 注入的方法
     * @param command         业务命令
     * @param requestParams   业务参数
     */
    public abstract boolean runCommand(@Nullable AppCompatActivity activity, @Nullable WebJsInterface webJsInterface, @Nullable WebView webView,
                                       @Nullable String registerHandler, @Nullable String command, @Nullable JSONObject requestParams) throws JSONException;

    /**
     * Lets a subclass free what it holds when the page is done; PayBridge uses it to leave the
     * event bus.
     */
    public abstract void release();

}
