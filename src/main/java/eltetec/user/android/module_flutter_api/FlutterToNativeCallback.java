package eltetec.user.android.module_flutter_api;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flutter -> Native 回调接口
 * 当 Flutter 调用 Native 方法时触发
 */
public interface FlutterToNativeCallback {

    /**
     * 方法调用回调
     * @param method 方法名
     * @param arguments 参数 Map
     * @return 返回结果
     */
    @Nullable
    Object onMethodCall(
            @NotNull String method,
            @Nullable Map<String, ? extends Object> arguments
    );
}
