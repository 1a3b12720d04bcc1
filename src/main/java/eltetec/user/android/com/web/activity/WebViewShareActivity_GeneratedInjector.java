/*
 * Hilt entry point installed in the ActivityComponent. Hilt_WebViewShareActivity casts its
 * component to this type and calls injectWebViewShareActivity to fill the activity's injected
 * members.
 */
package eltetec.user.android.com.web.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewShareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewShareActivity_GeneratedInjector {
  void injectWebViewShareActivity(WebViewShareActivity webViewShareActivity);
}
