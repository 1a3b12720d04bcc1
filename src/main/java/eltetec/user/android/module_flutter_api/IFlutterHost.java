package eltetec.user.android.module_flutter_api;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flutter 宿主接口
 * 负责管理 Flutter 引擎生命周期和通信
 */
public interface IFlutterHost {

    // 默认参数桥接：mask 中置位的参数取默认值 null
    static void sendMsgToFlutterWithDefaults(IFlutterHost host, String method, Object arguments, Function1 callback,
            int mask, Object marker) {
        // A non-null marker signals a super call with default arguments, which this bridge always
        // rejects.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMsgToFlutter");
        }
        // Bit 2 sends null as arguments, and bit 4 sends null as callback. method has no default.
        // For example, mask 6 sends method with both set to null.
        host.sendMsgToFlutter(method, (mask & 2) != 0 ? null : arguments, (mask & 4) != 0 ? null : callback);
    }

    /**
     * 初始化 Flutter 引擎
     * @param context 上下文
     */
    void initFlutterEngine(@NotNull Context context);

    /**
     * 发送消息到 Flutter
     * @param method 方法名
     * @param arguments 参数
     * @param callback Flutter 返回结果的回调，可为 null
     */
    void sendMsgToFlutter(
            @NotNull String method,
            @Nullable Object arguments,
            @Nullable Function1<Object, Unit> callback
    );

    /**
     * 销毁 Flutter 引擎资源
     */
    void release();

    /**
     * Holder that forwards to the interface's static bridge, so callers that look it up here get
     * the same behaviour.
     */
    final class DefaultImpls {
        public static void sendMsgToFlutterWithDefaults(IFlutterHost host, String method, Object arguments,
                Function1 callback, int mask, Object marker) {
            IFlutterHost.sendMsgToFlutterWithDefaults(host, method, arguments, callback, mask, marker);
        }
    }
}
