/*
 * Event carrying an optional WebViewBackDialogInfo for back or close handling; the value is stored
 * once and read back unchanged through the field or the getter.
 */
package eltetec.user.android.com.web.jsbridge.event;

import androidx.compose.runtime.internal.StabilityInferred;

import eltetec.user.android.com.web.jsbridge.business_bridge.WebViewBackDialogInfo;

import org.jetbrains.annotations.Nullable;

/**
 * H5 -> Native 回退/关闭核心事件
 */
@StabilityInferred(parameters = 0)
public final class WebViewBackDialogEvent {
    /**
     * Nullable, so every receiver needs a path for an event that has no dialog description.
     */
    @Nullable
    public final WebViewBackDialogInfo backDialogInfo;

    public WebViewBackDialogEvent(@Nullable WebViewBackDialogInfo backDialogInfo) {
        this.backDialogInfo = backDialogInfo;
    }

    @Nullable
    public final WebViewBackDialogInfo getBackDialogInfo() {
        return backDialogInfo;
    }
}
