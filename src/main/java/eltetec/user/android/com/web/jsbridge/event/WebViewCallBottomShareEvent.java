/*
 * Single-field holder: the constructor stores the WebViewShareInfo reference, and the public final
 * field and getter return it unchanged.
 */
package eltetec.user.android.com.web.jsbridge.event;

import androidx.compose.runtime.internal.StabilityInferred;

import eltetec.user.android.com.web.jsbridge.business_bridge.WebViewShareInfo;

import org.jetbrains.annotations.Nullable;

/**
 * 业务 -> WebViewShareActivity：请求显示底部分享弹窗的事件。
 * 可选携带具体的分享内容（WebViewShareInfo）。
 */
@StabilityInferred(parameters = 0)
public final class WebViewCallBottomShareEvent {
    /**
     * Final, so the reference cannot change after the event is created, though the object it
     * points to still can.
     */
    @Nullable
    public final WebViewShareInfo shareInfo;

    public WebViewCallBottomShareEvent(@Nullable WebViewShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Nullable
    public final WebViewShareInfo getShareInfo() {
        return shareInfo;
    }
}
