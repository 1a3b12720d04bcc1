/*
 * Supplies injection and saved-state setup for the store list activity. The constructor attaches a
 * context listener, whose single inject call casts this object to BookStoreV2StoreListActivity and
 * passes it to the injector from the cached ActivityComponentManager. That manager is built lazily
 * under a lock and shared with initSavedStateHandle, which runs after super.onCreate. onDestroy
 * clears the holder if it was set.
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

public abstract class Hilt_BookStoreV2StoreListActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
   /**
    * Remains null if the activity is destroyed before onCreate assigns it.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile publication lets componentManager read this field without a lock once it has been
    * set.
    */
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final ActivityComponentManager componentManager() {
      // The lock is taken only while the manager is missing, and the re-check inside the lock
      // ensures only one manager is ever built.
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
      // The flag is raised before the injector call, so extra callbacks are ignored and a failing
      // injection is not attempted again. The cast requires this object to be a
      // BookStoreV2StoreListActivity.
      if (!this.injected) {
         this.injected = true;
         BookStoreV2StoreListActivity_GeneratedInjector injector = (BookStoreV2StoreListActivity_GeneratedInjector)this.generatedComponent();
         BookStoreV2StoreListActivity activity = (BookStoreV2StoreListActivity)UnsafeCasts.unsafeCast(this);
         injector.injectBookStoreV2StoreListActivity(activity);
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_BookStoreV2StoreListActivity.this.inject();
         }
      }));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory handles the view models it knows about and delegates every other request to
      // the inherited factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initSavedStateHandle() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras.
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
      // Guards against a holder that was never assigned because initSavedStateHandle did not run.
      if (holder != null) {
         holder.clear();
      }

   }

   /**
    * The listener is registered here so that injection fires as soon as the activity's context
    * becomes available.
    */
   public Hilt_BookStoreV2StoreListActivity() {
      this.registerContextListener();
   }
}
