/*
 * Base activity that makes its subclass injectable by Hilt and gives it Hilt-aware ViewModel
 * creation. Injection is triggered by a context-available listener added in the constructor; that
 * listener fires during super.onCreate, before subclass code. The ActivityComponentManager is
 * built on first request under a lock and reused afterwards. The SavedStateHandleHolder is
 * obtained in onCreate and cleared in onDestroy, which ties ViewModel saved state to this
 * activity's lifetime.
 */
package com.bribelia.module_func_listen.ui.activities;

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

public abstract class Hilt_ListenPaySuccessActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
    public Hilt_ListenPaySuccessActivity() {
        // Adding the listener here, rather than in onCreate, ensures fields are injected before
        // the subclass's onCreate body runs.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ListenPaySuccessActivity.this.inject();
            }
        });
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock for speed and again inside it, so concurrent callers still
        // share one manager; volatile makes the published instance visible to other threads.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels are built with their injected dependencies; other ViewModels are handed
        // to the wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag before injecting keeps repeated callbacks from injecting a second time.
        if (!this.injected) {
            this.injected = true;
            ((ListenPaySuccessActivity_GeneratedInjector) this.generatedComponent()).injectListenPaySuccessActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        // When the holder is invalid it lacks creation extras, so this activity's defaults are
        // supplied before any SavedStateHandle is made.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null when onCreate did not complete initSavedStateHandleHolder, so
        // clear is called only when it exists.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
}
