/*
 * Handles dependency injection and saved-state setup for the store detail activity. A listener
 * added in the constructor calls inject when the context appears, and inject runs once, casting
 * this object to BookStoreV2StoreDetailActivity for the component's injector. A single
 * ActivityComponentManager, created on first use and cached, serves both injection and the
 * saved-state holder. The holder is filled after super.onCreate and cleared in onDestroy.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities;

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

public abstract class Hilt_BookStoreV2StoreDetailActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
   /**
    * Set in onCreate from the component manager, and read and cleared in onDestroy.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile is required for the unlocked first read in componentManager to be correct.
    */
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final ActivityComponentManager componentManager() {
      // The second null check inside the lock keeps a racing thread from replacing a manager that
      // another thread already created.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }
      return this.cachedComponentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      // Because the flag flips before the injector runs, later context callbacks do nothing and a
      // thrown injection is not repeated. This object must be a BookStoreV2StoreDetailActivity for
      // the cast to succeed.
      if (!this.injected) {
         this.injected = true;
         BookStoreV2StoreDetailActivity_GeneratedInjector injector = (BookStoreV2StoreDetailActivity_GeneratedInjector)this.generatedComponent();
         BookStoreV2StoreDetailActivity activity = (BookStoreV2StoreDetailActivity)UnsafeCasts.unsafeCast(this);
         injector.injectBookStoreV2StoreDetailActivity(activity);
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_BookStoreV2StoreDetailActivity.this.inject();
         }
      }));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models known to the component come from Hilt's factory, and any other request falls
      // through to the inherited factory passed in here.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initSavedStateHandle() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras, and a valid one is
      // left alone.
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandle();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // The check skips clearing when the holder was never set, for example when onCreate did not
      // reach initSavedStateHandle.
      if (holder != null) {
         holder.clear();
      }

   }

   /**
    * The constructor is where the listener is registered, so inject is wired up before the
    * activity's context exists.
    */
   public Hilt_BookStoreV2StoreDetailActivity() {
      this.registerContextListener();
   }
}
