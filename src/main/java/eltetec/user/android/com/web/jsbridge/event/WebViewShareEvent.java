/*
 * Holds an optional WebViewShareInfo for a share request; the constructor assigns it to a final
 * field that the getter returns unchanged.
 */
package eltetec.user.android.com.web.jsbridge.event;

import androidx.compose.runtime.internal.StabilityInferred;

import eltetec.user.android.com.web.jsbridge.business_bridge.WebViewShareInfo;

import org.jetbrains.annotations.Nullable;

/**
 * H5 -> Native 分享核心事件
 */
@StabilityInferred(parameters = 0)
public final class WebViewShareEvent {
    /**
     * Nullable; receivers must cope with a request that has no share details.
     */
    @Nullable
    public final WebViewShareInfo shareInfo;

    public WebViewShareEvent(@Nullable WebViewShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Nullable
    public final WebViewShareInfo getShareInfo() {
        return shareInfo;
    }
}
