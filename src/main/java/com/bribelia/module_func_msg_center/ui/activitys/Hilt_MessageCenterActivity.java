package com.bribelia.module_func_msg_center.ui.activitys;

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

public abstract class Hilt_MessageCenterActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder  {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Returns the component manager, creating it lazily on first access.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
    // fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_MessageCenterActivity() {
    super();
    // Register the context injector.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // This runs when the context becomes available during super.onCreate. Injected fields are
        // therefore set before the rest of any subclass onCreate runs.
        inject();
      }
    });
  }

  /**
   * Fetches the saved state handle holder and supplies it with the default creation extras if it
   * is not yet valid.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
    // Extras are supplied only when the holder reports invalid. A valid holder is left untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Creates the {@link ActivityComponentManager} instance for this activity. This method
   * can be overridden to return a different component manager if necessary.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated component. This can be cast to a custom component interface for use by
   * subclasses.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can receive injected dependencies. Other view
    // models fall back to the super factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeat calls no-ops, so fields are never injected twice into the same
    // instance.
    if (!injected) {
      injected = true;
      ((MessageCenterActivity_GeneratedInjector) this.generatedComponent()).injectMessageCenterActivity(UnsafeCasts.<MessageCenterActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run after super.onCreate, when injection has happened and default creation extras
    // exist.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null if the activity is destroyed before onCreate reached
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
