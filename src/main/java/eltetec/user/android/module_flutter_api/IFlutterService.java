package eltetec.user.android.module_flutter_api;

import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Flutter 服务提供者接口
 * 用于获取 IFlutterHost 实例
 */
@Singleton
public interface IFlutterService {

    /**
     * 获取 Flutter 宿主Host实例
     */
    @NotNull IFlutterHost getFlutterHost();
}
