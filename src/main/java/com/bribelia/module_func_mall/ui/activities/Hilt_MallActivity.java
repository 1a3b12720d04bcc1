/*
 * Hilt base class for MallActivity. It holds a lazily created ActivityComponentManager and injects
 * the activity once, when the context becomes available. In onCreate it sets up the
 * SavedStateHandleHolder, and in onDestroy it clears that holder. Its ViewModel factory routes
 * creation through Hilt.
 */
package com.bribelia.module_func_mall.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MallActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that repeated context callbacks inject only once.
     */
    public boolean injected = false;
    /**
     * Set in onCreate and cleared in onDestroy; it stays null if onCreate never reached
     * initSavedStateHandle.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MallActivity() {
        // Registered in the constructor so that injection runs when the context attaches, before
        // subclass code in onCreate can read injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MallActivity.this.inject();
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
        // The first unlocked check avoids taking the lock once the manager exists. The second
        // check, inside the lock, stops two threads from each creating a manager.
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
        // Only an invalid holder receives the default creation extras; a valid holder keeps the
        // state it already has.
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so that Hilt-annotated ViewModels are built with
        // their injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injection, so a reentrant call during injection does not inject a
        // second time.
        if (!this.injected) {
            this.injected = true;
            ((MallActivity_GeneratedInjector) generatedComponent()).injectMallActivity((MallActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the component manager and the creation extras are ready.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check covers an activity destroyed before onCreate assigned the holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
