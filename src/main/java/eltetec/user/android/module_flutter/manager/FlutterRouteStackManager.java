/*
 * Holds one process-wide page depth in a volatile static field, which starts at 1 and is never set
 * below 1. hasInternalPages is true only when the depth is 2 or more, and reset returns the depth
 * to 1.
 */
package eltetec.user.android.module_flutter.manager;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Flutter 路由栈管理器
 * 跟踪 Flutter 内部的页面深度
 *
 * 使用方式：
 * 1. 更新深度：FlutterRouteStackManager.INSTANCE.updateDepth(depth)
 * 2. 判断是否还有页面：FlutterRouteStackManager.INSTANCE.hasInternalPages()
 */
public final class FlutterRouteStackManager {

    @NotNull
    public static final String TAG = "FlutterRouteStack";
    public static final int MIN_DEPTH = 1;

    @NotNull
    public static final FlutterRouteStackManager INSTANCE = new FlutterRouteStackManager();

    public static volatile int pageDepth = MIN_DEPTH;

    public int getPageDepth() {
        return pageDepth;
    }

    public boolean hasInternalPages() {
        return pageDepth > MIN_DEPTH;
    }

    public void reset() {
        pageDepth = MIN_DEPTH;
    }

    /** 更新 Flutter 页面深度（自动校正最小值）并记录日志 */
    public void updateDepth(int depth) {
        // Values below the minimum are raised to 1; for example, updateDepth(0) stores 1, and the
        // log line notes the original 0.
        int newDepth = Math.max(depth, MIN_DEPTH);
        pageDepth = newDepth;

        // 日志提示深度变化
        String log = "Flutter 路由栈深度变化: " + newDepth;
        if (newDepth != depth) {
            log += "（原始值 " + depth + " 已归一化）";
        }
        Timber.tag(TAG).d(log);
    }
}
