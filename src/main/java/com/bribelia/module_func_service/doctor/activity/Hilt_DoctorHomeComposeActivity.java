/*
 * Base activity that connects DoctorHomeComposeActivity to Hilt's activity component. The
 * constructor registers a context-available listener, so inject() runs when the context appears.
 * The listener reaches the component through a lazily created ActivityComponentManager. onCreate
 * then takes the SavedStateHandleHolder from that same manager, and onDestroy clears it. The
 * default ViewModel factory is wrapped so view models resolve through this activity's component.
 */
package com.bribelia.module_func_service.doctor.activity;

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

public abstract class Hilt_DoctorHomeComposeActivity extends BaseComposeActivity implements
        GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the lock-free fast path see a finished manager. The second null
    // check inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  public Hilt_DoctorHomeComposeActivity() {
    super();

    registerContextListener();
  }

  public boolean injected = false;

  public void inject() {
    // The flag turns repeat calls into no-ops, so members are injected at most once even if the
    // listener fires again.
    if (!injected) {
      injected = true;
      ((DoctorHomeComposeActivity_GeneratedInjector) generatedComponent()).injectDoctorHomeComposeActivity(UnsafeCasts.<DoctorHomeComposeActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initSavedStateHandle();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

    // Only an invalid holder gets the activity's default creation extras; a holder that is already
    // valid keeps what it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder stays null if onCreate never reached initSavedStateHandle, so it is cleared only
    // when it was actually obtained.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate, so view model creation goes through the
    // activity factory built from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
