/*
 * Field-less marker event whose type alone carries the signal; instances are interchangeable.
 */
package eltetec.user.android.com.web.jsbridge.event;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * H5登录上传事件。
 */
@StabilityInferred(parameters = 1)
public final class LoginUploadEvent {

    public LoginUploadEvent() {
    }
}
