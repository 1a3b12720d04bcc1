/*
 * Builds the Flutter-to-native callback handlers and registers each with FlutterCallbackManager,
 * keeping them in a shared static list so later calls can skip, rebuild or unregister them.
 * createAndRegisterHandlers returns early when the list is non-empty unless forceRecreate is true,
 * in which case it first runs unregisterAllHandlers. Each handler comes from its own factory
 * lambda invoked inside a try block, so one failing constructor is logged and skipped while the
 * rest still register. getRegisteredHandlers hands out a copy of the list, and
 * unregisterAllHandlers removes each callback from the manager before clearing the list.
 */
package eltetec.user.android.module_flutter.handler;

import android.app.Activity;

import eltetec.user.android.module_flutter_api.FlutterCallbackManager;
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Flutter Handlers 创建工厂
 * 统一管理所有 Handlers 的创建和注册
 */
public final class FlutterHandlerFactory {

    @NotNull
    public static final String TAG = "FlutterHandlerFactory";
    /**
     * The handler list is static, so registration state is process-wide rather than tied to this
     * instance.
     */
    public static final FlutterHandlerFactory INSTANCE = new FlutterHandlerFactory();


    /**
     * 已注册的 Handlers 列表
     */
    @NotNull
    public static final List<FlutterToNativeCallback> handlers = new ArrayList<>();
    
    private FlutterHandlerFactory() {
    }
    
    /**
     * 创建并注册所有 Handlers
     * @param activity 可选的 Activity 上下文
     * @param forceRecreate 是否强制重新创建（默认 false，已注册则跳过）
     */
    public void createAndRegisterHandlers(@Nullable Activity activity, boolean forceRecreate) {
        // 检查是否已经注册过（非强制重新创建时）
        if (!handlers.isEmpty() && !forceRecreate) {
            // With a filled list and no force flag nothing is created, so a second call with a
            // different Activity leaves the navigation and permission handlers built with the
            // first one.
            Timber.tag(TAG).w("Handlers 已经注册，跳过重复注册。如需重新创建，请设置 forceRecreate=true");
            return;
        }
        
        // 如果强制重新创建，先注销之前的
        if (forceRecreate && !handlers.isEmpty()) {
            // Unregistering first keeps FlutterCallbackManager from holding the old handlers
            // alongside the new ones; forceRecreate on an empty list simply falls through to
            // creation.
            unregisterAllHandlers();
        }
        
        Timber.tag(TAG).d("开始创建并注册 Flutter Handlers...");
        
        // 所有 Handlers 的创建函数，逐个创建并注册，单个失败不影响其余
        List<Function0<FlutterToNativeCallback>> handlerFactories = CollectionsKt.<Function0<FlutterToNativeCallback>>listOf(
                // 基础 Handlers
                () -> createUserInfoHandler(),
                () -> createAppBuryHandler(),
                () -> createAppShareHandler(),
                () -> createFlutterLogNativeHandler(),
                // 支付相关 Handlers
                () -> createAppPayHandler(),
                // 路由相关 Handlers
                () -> createFlutterRouteStackHandler(),
                () -> createNavigationHandler(activity),
                // 权限相关 Handlers
                () -> createAppPermissionHandler(activity));
        
        // Lambdas defer each constructor call into the try block, so an exception from one handler
        // does not stop the loop; for example, if the third of the eight throws, the other seven
        // still register and the final count reads 7.
        for (Function0<FlutterToNativeCallback> handlerFactory : handlerFactories) {
            try {
                FlutterToNativeCallback handler = handlerFactory.invoke();
                // Added to the list before registering, so if registerCallback throws, the handler
                // still sits in the list and later counts and unregister calls include it.
                handlers.add(handler);
                FlutterCallbackManager.INSTANCE.registerCallback(handler);
                Timber.tag(TAG).d("已注册 Handler: " + Reflection.getOrCreateKotlinClass(handler.getClass()).getSimpleName());
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "创建 Handler 失败: " + e.getMessage());
            }
        }
        
        // The list is always empty when the loop starts, since a filled list either returned early
        // or was cleared, so this size equals the number of handlers added in this call.
        Timber.tag(TAG).d("所有 Handlers 注册完成，共 " + handlers.size() + " 个");
    }

    /**
     * 创建用户信息 Handler
     */
    private static FlutterToNativeCallback createUserInfoHandler() {
        return new UserInfoHandler();
    }
    
    /**
     * 创建用户埋点 Handler
     */
    private static FlutterToNativeCallback createAppBuryHandler() {
        return new AppBuryHandler();
    }
    
    /**
     * 创建用户分享 Handler
     */
    private static FlutterToNativeCallback createAppShareHandler() {
        return new AppShareHandler();
    }
    
    /**
     * 创建 Flutter 日志回调 Handler
     */
    private static FlutterToNativeCallback createFlutterLogNativeHandler() {
        return new FlutterLogNativeHandler();
    }
    
    /**
     * 创建 App 支付 Handler
     */
    private static FlutterToNativeCallback createAppPayHandler() {
        return new AppPayHandler();
    }
    
    /**
     * 创建 Flutter 路由栈 Handler
     */
    private static FlutterToNativeCallback createFlutterRouteStackHandler() {
        return new FlutterRouteStackHandler();
    }
    
    /**
     * 创建导航 Handler
     */
    private static FlutterToNativeCallback createNavigationHandler(@Nullable Activity activity) {
        return new NavigationHandler(activity);
    }
    
    /**
     * 创建应用权限 Handler
     */
    private static FlutterToNativeCallback createAppPermissionHandler(@Nullable Activity activity) {
        return new AppPermissionHandler(activity);
    }
    
    /**
     * 获取已注册的 Handlers 列表（只读）
     */
    @NotNull
    public final List<FlutterToNativeCallback> getRegisteredHandlers() {
        // Returns a new list, so callers cannot add or remove entries in the live registry through
        // it, and later registrations do not show up in an earlier result.
        return CollectionsKt.toList(handlers);
    }
    
    /**
     * 注销所有 Handlers
     */
    public final void unregisterAllHandlers() {
        Timber.tag(TAG).d("开始注销所有 Handlers...");
        
        for (FlutterToNativeCallback handler : handlers) {
            try {
                // Each unregister call sits in its own try block, so one failure does not stop the
                // remaining handlers from being unregistered.
                FlutterCallbackManager.INSTANCE.unregisterCallback(handler);
                Timber.tag(TAG).d("已注销 Handler: " + Reflection.getOrCreateKotlinClass(handler.getClass()).getSimpleName());
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "注销 Handler 失败: " + e.getMessage());
            }
        }
        
        // Cleared regardless of individual failures, which lets the next createAndRegisterHandlers
        // call get past its early-return check.
        handlers.clear();
        Timber.tag(TAG).d("所有 Handlers 注销完成");
    }

}
