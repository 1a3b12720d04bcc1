/*
 * Connects ReportActivity to Hilt's activity component. The constructor registers a
 * context-available listener, which ComponentActivity fires inside super.onCreate, so inject()
 * fills the fields before initSavedStateHandle runs. Both steps share one
 * ActivityComponentManager, built lazily by componentManager(). onDestroy clears the saved-state
 * holder that onCreate fetched, and the default ViewModel factory is wrapped so view models
 * resolve through this component.
 */
package com.bribelia.module_func_device.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

//- 该文件由 Hilt 自动生成，不应手动编辑。
public abstract class Hilt_ReportActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the lock-free first read in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once this is true, inject() returns without work, so fields are injected at most once per
   * activity instance.
   */
  public boolean injected = false;

  public Hilt_ReportActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the outer test skips the lock after creation, and the inner test
      // stops two racing threads from each building a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandle() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives this activity's default creation extras; a valid holder is
    // left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ReportActivity_GeneratedInjector) generatedComponent()).injectReportActivity(UnsafeCasts.<ReportActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    // The holder stays null if initSavedStateHandle never assigned it, so the clear call is
    // skipped.
    if (holder != null) {
      holder.clear();
    }
  }
}
