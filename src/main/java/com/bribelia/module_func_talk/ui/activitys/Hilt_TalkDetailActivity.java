/*
 * Base class that injects the TalkDetailActivity subclass and keeps its activity component.
 * Injection is started by a listener added in the constructor, which calls inject() once a context
 * exists; inject() takes the component from a manager created on first use and calls the injector
 * with this activity. onCreate then wires up the SavedStateHandleHolder from that manager, and
 * onDestroy clears it again.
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

public abstract class Hilt_TalkDetailActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile backing field for the double-checked creation in componentManager();
   * componentManagerLock serialises the slow path.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TalkDetailActivity() {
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
    // The inherited factory is passed in as the fallback, and the returned factory lets injected
    // ViewModels be created for this activity.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called only from componentManager(), inside the lock, so at most one manager is built per
   * activity.
   */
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
    // An invalid holder is given the activity's default creation extras; otherwise it is left
    // unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle never ran, so the check avoids a call on a missing holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // Setting injected before the injector call makes inject() idempotent.
    if (!injected) {
      injected = true;
      ((TalkDetailActivity_GeneratedInjector) generatedComponent()).injectTalkDetailActivity(UnsafeCasts.<TalkDetailActivity>unsafeCast(this));
    }
  }
}
