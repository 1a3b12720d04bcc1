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
    @Nullable
    public WebChromeClient baseWebChromeClient;

    /**
     * Passing null detaches the delegate, and later callbacks fall back to those defaults.
     */
    public final void setBaseWebChromeClient(@Nullable WebChromeClient baseWebChromeClient) {
        this.baseWebChromeClient = baseWebChromeClient;
    }

    @Override
    public void onShowCustomView(@Nullable View view, @Nullable CustomViewCallback callback) {
        // The field is read once into a local, so a concurrent setBaseWebChromeClient between the
        // null check and the call cannot hand a null to the call. Every method below follows this
        // pattern.
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onShowCustomView(@Nullable View v, int n, @Nullable CustomViewCallback c) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onShowCustomView(v, n, c);
        }
    }

    @Override
    @Nullable
    public Bitmap getDefaultVideoPoster() {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // A null poster from the delegate is not returned. It falls through to the superclass
            // default, and getVideoLoadingProgressView below does the same.
            Bitmap defaultVideoPoster = baseClient.getDefaultVideoPoster();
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
            if (videoLoadingProgressView != null) {
                return videoLoadingProgressView;
            }
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(@Nullable ValueCallback<String[]> v) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.getVisitedHistory(v);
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
            // The delegate's boolean is returned as is. The superclass is consulted only when no
            // delegate is set, not when the delegate declines.
            return baseClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onCreateWindow(@Nullable WebView webView, boolean b, boolean b1,
            @Nullable Message message) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // Without a delegate the superclass returns false, so no new window is opened.
            return baseClient.onCreateWindow(webView, b, b1, message);
        }
        return super.onCreateWindow(webView, b, b1, message);
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onExceededDatabaseQuota(@Nullable String s, @Nullable String s1, long l, long l1,
            long l2, @Nullable WebStorage.QuotaUpdater quotaUpdater) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onExceededDatabaseQuota(s, s1, l, l1, l2, quotaUpdater);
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
    public void onGeolocationPermissionsShowPrompt(@Nullable String s,
            @Nullable GeolocationPermissions.Callback geolocationPermissions) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onGeolocationPermissionsShowPrompt(s, geolocationPermissions);
        }
    }

    @Override
    public void onHideCustomView() {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(@Nullable WebView webView, @Nullable String s, @Nullable String s1,
            @Nullable JsResult jsResult) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // If the delegate returns true, it must confirm or cancel jsResult itself, or the page
            // waits on the dialog. The same rule applies to onJsBeforeUnload, onJsConfirm and
            // onJsPrompt.
            return baseClient.onJsAlert(webView, s, s1, jsResult);
        }
        return super.onJsAlert(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(@Nullable WebView webView, @Nullable String s,
            @Nullable String s1, @Nullable JsResult jsResult) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            return baseClient.onJsBeforeUnload(webView, s, s1, jsResult);
        }
        return super.onJsBeforeUnload(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsConfirm(@Nullable WebView webView, @Nullable String s, @Nullable String s1,
            @Nullable JsResult jsResult) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            return baseClient.onJsConfirm(webView, s, s1, jsResult);
        }
        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsPrompt(@Nullable WebView webView, @Nullable String s, @Nullable String s1,
            @Nullable String s2, @Nullable JsPromptResult jsPromptResult) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            return baseClient.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }
        return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
    }

    @Override
    public boolean onJsTimeout() {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            return baseClient.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(@Nullable PermissionRequest permissionRequest) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onPermissionRequest(permissionRequest);
        }
    }

    @Override
    public void onPermissionRequestCanceled(@Nullable PermissionRequest permissionRequest) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onPermissionRequestCanceled(permissionRequest);
        }
    }

    @Override
    public void onProgressChanged(@Nullable WebView webView, int n) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // n is the load progress from 0 to 100.
            baseClient.onProgressChanged(webView, n);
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
    public void onReceivedTitle(@Nullable WebView webView, @Nullable String s) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onReceivedTitle(webView, s);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(@Nullable WebView webView, @Nullable String s,
            boolean b) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onReceivedTouchIconUrl(webView, s, b);
        }
    }

    @Override
    public void onRequestFocus(@Nullable WebView webView) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            baseClient.onRequestFocus(webView);
        }
    }

    @Override
    public boolean onShowFileChooser(@Nullable WebView webView,
            @Nullable ValueCallback<Uri[]> valueCallback,
            @Nullable FileChooserParams fileChooserParams) {
        WebChromeClient baseClient = this.baseWebChromeClient;
        if (baseClient != null) {
            // If the delegate returns true, it must call valueCallback exactly once, with null to
            // cancel. Returning false ends the chooser request.
            return baseClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}
