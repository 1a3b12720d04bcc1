/*
 * Base activity that runs Hilt field injection: the constructor registers a listener that calls
 * inject() once a context is available, and inject() casts the generated component to the injector
 * interface and injects this activity.
 */
package eltetec.user.android.com.web.talk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import eltetec.user.android.com.web.activity.WebViewShareActivity;

public abstract class Hilt_AiTalkReportWebActivity extends WebViewShareActivity {
  /**
   * Set to true before injection runs, so any repeated inject() call, from the listener or
   * elsewhere, does nothing.
   */
  public boolean injected2 = false;

  public Hilt_AiTalkReportWebActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      ((AiTalkReportWebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAiTalkReportWebActivity((AiTalkReportWebActivity) UnsafeCasts.<AiTalkReportWebActivity>unsafeCast(this));
    }
  }
}
