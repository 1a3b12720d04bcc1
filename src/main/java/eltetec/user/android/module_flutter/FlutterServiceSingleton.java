/*
 * Stateless IFlutterService implementation whose getFlutterHost returns the shared
 * FlutterHostSingleton instance; callers reach it through the static INSTANCE, so all of them
 * share one object.
 */
package eltetec.user.android.module_flutter;

import eltetec.user.android.module_flutter_api.IFlutterHost;
import eltetec.user.android.module_flutter_api.IFlutterService;

import org.jetbrains.annotations.NotNull;

public final class FlutterServiceSingleton implements IFlutterService {
   @NotNull
   public static final FlutterServiceSingleton INSTANCE = new FlutterServiceSingleton();

   @Override
   @NotNull
   public IFlutterHost getFlutterHost() {
      return FlutterHostSingleton.INSTANCE;
   }
}
