/*
 * Hilt entry point installed in the activity component: Hilt_HomeActivity casts its generated
 * component to this interface and calls injectHomeActivity to fill HomeActivity's injected fields.
 */
package eltetec.user.android.com.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity unsafeCastActivity);
}
