/*
 * Adds dependency injection to the report activity. A listener registered in the constructor calls
 * inject() once the context becomes available, and injection uses a component from a lazily built,
 * lock-guarded ActivityComponentManager. onCreate then takes the SavedStateHandleHolder from that
 * same manager, gives it view-model creation extras when it is invalid, and onDestroy clears it.
 * The default view-model factory is also routed through the component so view models can receive
 * injected dependencies.
 */
package com.bribelia.module_func_home.home_page_v4.activities;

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

public abstract class Hilt_HomeHealthReportActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager; componentManager() calls it at
     * most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_HomeHealthReportActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor, before any lifecycle callback, means injection happens
        // as soon as a context exists and ahead of initSavedStateHandleHolder in onCreate.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HomeHealthReportActivity.this.inject();
            }
        });
    }

    public void inject() {
        // The flag makes injection one-shot, so a repeated context callback does not inject the
        // fields a second time.
        if (!this.injected) {
            this.injected = true;
            ((HomeHealthReportActivity_GeneratedInjector) generatedComponent()).injectHomeHealthReportActivity((HomeHealthReportActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected, so
        // componentManager() is ready to hand out the holder.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens without onCreate having set the holder.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no extras yet; seeding it with the default creation extras lets
        // SavedStateHandle instances be built for injected view models.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
