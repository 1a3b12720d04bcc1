/*
 * Holds app-module meta-data key names as static constants; INSTANCE is the only object, since the
 * constructor is private.
 */
package eltetec.user.android.com;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * 维护 app module 层面 meta-data key的常量
 */
@StabilityInferred(parameters = 1)
public final class MateDataConstant {

    public static final int $stable = 0;
    @NotNull
    public static final String BUGLY_APP_ID_KEY = "BUGLY_APPID";
    @NotNull
    public static final MateDataConstant INSTANCE = new MateDataConstant();

    private MateDataConstant() {
    }
}
