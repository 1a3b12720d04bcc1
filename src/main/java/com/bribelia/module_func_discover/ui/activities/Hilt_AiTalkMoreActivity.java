/*
 * Base activity that wires Hilt into AiTalkMoreActivity's lifecycle. The constructor registers a
 * context-available listener that runs inject() once, which gets the activity component from the
 * lazily built ActivityComponentManager and calls the injector interface on it. onCreate then
 * binds the SavedStateHandleHolder used by view models, onDestroy clears it, and the default
 * view-model factory is wrapped so Hilt can build view models.
 */
package com.bribelia.module_func_discover.ui.activities;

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

public abstract class Hilt_AiTalkMoreActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field and the lock object means only one manager is
    // created, even if several threads call this at once.
    if (componentManager == null) {
      synchronized (lock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final Object lock = new Object();
  public boolean injected = false;

  public Hilt_AiTalkMoreActivity() {
    super();

    // Injection is hooked to context availability during creation, so injected fields are set
    // before subclass code in onCreate reads them.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AiTalkMoreActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandle() {
    this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given the default view-model creation extras so SavedStateHandle
    // instances can be built from them.
    if (this.savedStateHandleHolder.isInvalid()) {
      this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Placed after super.onCreate, by which point the context listener has already built the
    // component through inject().
    initSavedStateHandle();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards against destruction before initSavedStateHandle ever assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt builds the view models it knows about and passes the rest
    // to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeat listener calls into no-ops, so fields are injected at most once per
    // activity instance.
    if (!injected) {
      injected = true;
      ((AiTalkMoreActivity_GeneratedInjector) generatedComponent()).injectAiTalkMoreActivity(UnsafeCasts.<AiTalkMoreActivity>unsafeCast(this));
    }
  }
}
