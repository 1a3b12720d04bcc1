/*
 * Hilt base class for the Compose-based MallSearchActivity, built on BaseComposeActivity. A
 * context-available listener triggers a one-time injection through the component, and the
 * component manager is created lazily under a lock. onCreate attaches the SavedStateHandleHolder,
 * onDestroy releases it, and ViewModels are created through Hilt's activity factory.
 */
package com.bribelia.module_func_mall.ui.activities;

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

public abstract class Hilt_MallSearchActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile field read without the lock in componentManager(), so later readers see the manager
     * only after it has been fully built.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true on the first inject() call; later context callbacks then do nothing.
     */
    public boolean injected = false;
    /**
     * Holder for saved state; it is null until onCreate runs initSavedStateHandle.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MallSearchActivity() {
        // Hooking the listener here ensures injection runs before onCreate bodies that depend on
        // injected members.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MallSearchActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips synchronization, and the check under the
        // lock guarantees a single manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    private void initSavedStateHandle() {
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Extras are supplied only when the holder reports itself invalid, so valid saved state is
        // not overwritten.
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build ViewModels with their dependencies, falling back to the activity's
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Idempotent: the flag is set first, so any later or nested call returns without
        // injecting.
        if (!this.injected) {
            this.injected = true;
            ((MallSearchActivity_GeneratedInjector) generatedComponent()).injectMallSearchActivity((MallSearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so that the component and the default creation extras exist.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may still be null if the activity ends before onCreate completes.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
