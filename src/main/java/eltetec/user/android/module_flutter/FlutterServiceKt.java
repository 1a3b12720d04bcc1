/*
 * Exposes the shared FlutterServiceSingleton through a @ServiceProvider method, so TheRouter
 * lookups of IFlutterService always return that one instance.
 */
package eltetec.user.android.module_flutter;

import com.therouter.inject.ServiceProvider;

import eltetec.user.android.module_flutter_api.IFlutterService;

import org.jetbrains.annotations.NotNull;

/**
 * Flutter 服务提供者
 */
public final class FlutterServiceKt {
   @ServiceProvider
   @NotNull
   public static final IFlutterService getFlutterService() {
      return FlutterServiceSingleton.INSTANCE;
   }
}
