/*
 * WeChat callback activity that reuses WeChatActivity's behaviour and only adds a fixed screen
 * orientation after the parent's onCreate runs.
 */
package eltetec.user.android.com.wxapi;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_thirdparty.wx.wechat.WeChatActivity;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WXEntryActivity extends WeChatActivity {
    public static final int $stable = 8;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, locking this screen to portrait.
        setRequestedOrientation(1);
    }
}
