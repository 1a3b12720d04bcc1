/*
 * Hilt entry point installed in the singleton component, declaring the method that injects
 * dependencies into a GxApplication instance.
 */
package eltetec.user.android.com.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GxApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GxApplication_GeneratedInjector {
  void injectGxApplication(GxApplication gxApplication);
}
