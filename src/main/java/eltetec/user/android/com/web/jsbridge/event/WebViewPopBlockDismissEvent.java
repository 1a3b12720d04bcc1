/*
 * Event carrying a nullable response string when a blocking pop-up closes; the string is stored
 * once in a final field and returned as-is by the getter.
 */
package eltetec.user.android.com.web.jsbridge.event;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * H5拦截弹窗关闭事件。
 */
@StabilityInferred(parameters = 1)
public final class WebViewPopBlockDismissEvent {
    @Nullable
    public final String responseData;

    public WebViewPopBlockDismissEvent(@Nullable String responseData) {
        this.responseData = responseData;
    }

    @Nullable
    public final String getResponseData() {
        return responseData;
    }
}
