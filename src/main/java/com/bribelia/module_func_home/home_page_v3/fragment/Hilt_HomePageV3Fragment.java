/*
 * Base for HomePageV3Fragment that ties dependency injection to the fragment lifecycle. On attach
 * it wraps the host context once and then injects the fragment once, through a component manager
 * that is created lazily under a lock. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so anything that looks up dependencies through them reaches the fragment's component.
 * The default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package com.bribelia.module_func_home.home_page_v3.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.bribelia.module_business_base.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomePageV3Fragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach or getContext call, and is reused after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager set under the lock is visible to threads that read it without the
     * lock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean fragmentGetContextFixDisabled = false;
    /**
     * Guards inject, because both onAttach overloads call it.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag from super.getContext(),
        // and later calls keep both values.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context means views inflated through it see the
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, which happens when the
        // fragment is reattached to a new activity after being retained.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached this returns null, unless the fix flag is disabled, in
        // which case the wrapper is returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public void inject() {
        // Without this check, the second onAttach overload would inject the same fragment again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((HomePageV3Fragment_GeneratedInjector) generatedComponent()).injectHomePageV3Fragment((HomePageV3Fragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in, so DefaultViewModelFactories can build on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
