/*
 * Base class for GxApplication. It owns the app's root SingletonC and injects the application into
 * it once, before the superclass onCreate runs.
 */
package eltetec.user.android.com.application;

import androidx.annotation.CallSuper;

import com.bribelia.module_base.Global;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GxApplication extends Global implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * The supplier builds the root component when it is first requested, passing this application to
   * ApplicationContextModule so context bindings resolve to it.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerGxApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_GxApplication.this))
                  .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The flag makes repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((GxApplication_GeneratedInjector) generatedComponent()).injectGxApplication(UnsafeCasts.<GxApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so injected fields are already set when Global's onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
