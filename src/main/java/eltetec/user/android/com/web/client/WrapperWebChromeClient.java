/*
 * Forwards WebChromeClient callbacks to a replaceable delegate, so the client attached to a
 * WebView can stay fixed while the behaviour behind it is swapped through setBaseWebChromeClient.
 * Each override reads the delegate field once into a local and calls the delegate only if it is
 * set. With no delegate, void callbacks do nothing and boolean callbacks return the
 * WebChromeClient default. The two getters return the delegate's result when it is non-null and
 * otherwise fall back to the superclass.
 */
package eltetec.user.android.com.web.client;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WrapperWebChromeClient extends WebChromeClient {
    public static final int $stable = 8;
    /**
     * Null means no delegate. Each callback copies this field to a local before testing it, so a
     * change made between the null check and the call cannot lead to a null dereference.
     */
    @Nullable
    public WebChromeClient baseWebChromeClient;

    /**
     * Passing null detaches the current delegate, and later callbacks take their fallback path.
     */
    public final void setBaseWebChromeClient(@Nullable WebChromeClient baseWebChromeClient) {
        this.baseWebChromeClient = baseWebChromeClient;
    }

    @Override
    public void onShowCustomView(@Nullable View view, @Nullable CustomViewCallback callback) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        // With no delegate the custom view is ignored and its callback is never invoked.
        if (baseClient != null) {
            baseClient.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onShowCustomView(@Nullable View view, int requestedOrientation,
            @Nullable CustomViewCallback callback) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // The requested orientation is passed on unchanged.
            baseClient.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    @Override
    @Nullable
    public Bitmap getDefaultVideoPoster() {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            Bitmap defaultVideoPoster = baseClient.getDefaultVideoPoster();
            // A delegate that returns null is treated the same as having no delegate. For example,
            // a delegate is set but returns null, so the superclass poster is returned.
            if (defaultVideoPoster != null) {
                return defaultVideoPoster;
            }
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    @Nullable
    public View getVideoLoadingProgressView() {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            View videoLoadingProgressView = baseClient.getVideoLoadingProgressView();
            // Same fallback as the video poster: a null from the delegate falls through to the
            // superclass view.
            if (videoLoadingProgressView != null) {
                return videoLoadingProgressView;
            }
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(@Nullable ValueCallback<String[]> callback) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        // Without a delegate the callback is never invoked, so no visited history is supplied.
        if (baseClient != null) {
            baseClient.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(@Nullable WebView webView) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onCloseWindow(webView);
        }
    }

    @Override
    public boolean onConsoleMessage(@Nullable ConsoleMessage consoleMessage) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // The delegate's boolean is returned as is. True tells WebView that the message was
            // handled.
            return baseClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(@Nullable WebView webView, boolean isDialog,
            boolean isUserGesture, @Nullable Message message) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // True means the delegate will supply the new WebView through the message. The
            // superclass default returns false, so no window is created.
            return baseClient.onCreateWindow(webView, isDialog, isUserGesture, message);
        }
        return super.onCreateWindow(webView, isDialog, isUserGesture, message);
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onExceededDatabaseQuota(@Nullable String url, @Nullable String databaseIdentifier,
            long quota, long estimatedDatabaseSize, long totalQuota,
            @Nullable WebStorage.QuotaUpdater quotaUpdater) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // The quota and size values are passed through unchanged. Without a delegate the
            // quotaUpdater is never called.
            baseClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize,
                    totalQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(@Nullable String origin,
            @Nullable GeolocationPermissions.Callback geolocationPermissions) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // Only the delegate can answer the geolocation prompt through the given callback.
            // Without one, the callback is never invoked.
            baseClient.onGeolocationPermissionsShowPrompt(origin, geolocationPermissions);
        }
    }

    @Override
    public void onHideCustomView() {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // Pairs with onShowCustomView: it reaches the same delegate that received the custom
            // view.
            baseClient.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(@Nullable WebView webView, @Nullable String url, @Nullable String message,
            @Nullable JsResult jsResult) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // True means the delegate handles the alert and must confirm or cancel jsResult
            // itself. False, the superclass default, lets WebView show its own dialog.
            return baseClient.onJsAlert(webView, url, message, jsResult);
        }
        return super.onJsAlert(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(@Nullable WebView webView, @Nullable String url,
            @Nullable String message, @Nullable JsResult jsResult) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // Same contract as onJsAlert: true obliges the delegate to resolve jsResult.
            return baseClient.onJsBeforeUnload(webView, url, message, jsResult);
        }
        return super.onJsBeforeUnload(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsConfirm(@Nullable WebView webView, @Nullable String url, @Nullable String message,
            @Nullable JsResult jsResult) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // Same contract as onJsAlert: returning true makes the delegate responsible for
            // confirming or cancelling jsResult.
            return baseClient.onJsConfirm(webView, url, message, jsResult);
        }
        return super.onJsConfirm(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(@Nullable WebView webView, @Nullable String url, @Nullable String message,
            @Nullable String defaultValue, @Nullable JsPromptResult jsPromptResult) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // When returning true, the delegate must finish jsPromptResult, either with the
            // entered text or by cancelling it.
            return baseClient.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }
        return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }

    @Override
    public boolean onJsTimeout() {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // The result of this deprecated timeout callback is decided by the delegate when one
            // is set.
            return baseClient.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(@Nullable PermissionRequest permissionRequest) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        // Only the delegate can grant or deny the request. Nothing here touches permissionRequest.
        if (baseClient != null) {
            baseClient.onPermissionRequest(permissionRequest);
        }
    }

    @Override
    public void onPermissionRequestCanceled(@Nullable PermissionRequest permissionRequest) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // The cancellation goes to the same delegate that was offered the request.
            baseClient.onPermissionRequestCanceled(permissionRequest);
        }
    }

    @Override
    public void onProgressChanged(@Nullable WebView webView, int newProgress) {
        // With no delegate, progress updates are dropped.
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // newProgress is the load progress from 0 to 100.
            baseClient.onProgressChanged(webView, newProgress);
        }
    }

    @Override
    public void onReceivedIcon(@Nullable WebView webView, @Nullable Bitmap bitmap) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onReceivedIcon(webView, bitmap);
        }
    }

    @Override
    public void onReceivedTitle(@Nullable WebView webView, @Nullable String title) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // Titles, icons and touch icon URLs reach the delegate only while one is set. Updates
            // that arrive with no delegate are not stored for later.
            baseClient.onReceivedTitle(webView, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(@Nullable WebView webView, @Nullable String url,
            boolean precomposed) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onReceivedTouchIconUrl(webView, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(@Nullable WebView webView) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // Focus requests are ignored when no delegate is set.
            baseClient.onRequestFocus(webView);
        }
    }

    @Override
    public boolean onShowFileChooser(@Nullable WebView webView,
            @Nullable ValueCallback<Uri[]> valueCallback,
            @Nullable FileChooserParams fileChooserParams) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // True means the delegate keeps valueCallback and must call it later, with null if the
            // user cancels. The superclass default returns false.
            return baseClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
