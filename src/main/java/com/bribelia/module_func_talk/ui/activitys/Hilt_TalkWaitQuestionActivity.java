/*
 * Base class that injects the TalkWaitQuestionActivity subclass and manages its activity
 * component. The constructor's context-available listener calls inject(), which obtains the
 * component through a lazily created ActivityComponentManager and passes this activity to the
 * matching injector. The inherited onCreate runs before the SavedStateHandleHolder is taken from
 * that manager, and onDestroy clears the holder once the activity is torn down.
 */
package com.bribelia.module_func_talk.ui.activitys;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TalkWaitQuestionActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so threads skipping the lock in componentManager() never see a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TalkWaitQuestionActivity() {
    _addOnContextAvailableListener();
  }

  private void _addOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default ViewModel factory, keeping it as the fallback the returned factory is
    // built from.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock so only the first caller creates the manager and later callers
        // reuse it.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  private void initSavedStateHandle() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Default creation extras are attached only while the holder reports itself invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // If creation stopped before initSavedStateHandle, the holder is still null and nothing is
    // cleared.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag is set before the cast and the injector call, so a second call returns at once.
    if (!injected) {
      injected = true;
      ((TalkWaitQuestionActivity_GeneratedInjector) generatedComponent()).injectTalkWaitQuestionActivity(UnsafeCasts.<TalkWaitQuestionActivity>unsafeCast(this));
    }
  }
}
