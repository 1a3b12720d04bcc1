/*
 * Gives the book-success activity its injection and saved-state plumbing. Construction registers a
 * context callback that triggers inject once, and inject obtains the injector from the lazily
 * cached ActivityComponentManager and passes it this activity cast to
 * BookStoreV2BookSuccessActivity. onCreate then takes the saved-state holder from the same manager
 * and fills it if needed, and onDestroy clears it.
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

public abstract class Hilt_BookStoreV2BookSuccessActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
   /**
    * Null until onCreate calls initSavedStateHandle, which is why onDestroy checks it.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile, so a thread that sees a non-null value also sees the manager's completed
    * construction.
    */
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking creates exactly one manager, even when several threads call this
      // method at once, without locking once the manager is cached.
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
      // Setting the flag first makes the call idempotent and blocks re-entry. If injection fails,
      // the flag stays true and there is no second attempt.
      if (!this.injected) {
         this.injected = true;
         BookStoreV2BookSuccessActivity_GeneratedInjector injector = (BookStoreV2BookSuccessActivity_GeneratedInjector)this.generatedComponent();
         BookStoreV2BookSuccessActivity activity = (BookStoreV2BookSuccessActivity)UnsafeCasts.unsafeCast(this);
         injector.injectBookStoreV2BookSuccessActivity(activity);
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_BookStoreV2BookSuccessActivity.this.inject();
         }
      }));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The inherited factory is wrapped, so Hilt-aware view models come from the component and
      // all others go to the inherited factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initSavedStateHandle() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // The holder gets the default creation extras only while it reports itself invalid, so a
      // valid holder keeps what it already has.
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
      // The holder stays null when onCreate did not reach initSavedStateHandle, and clearing is
      // skipped in that case.
      if (holder != null) {
         holder.clear();
      }

   }

   /**
    * The listener must be registered at construction, before the context becomes available, or
    * inject would never be called.
    */
   public Hilt_BookStoreV2BookSuccessActivity() {
      this.registerContextListener();
   }
}
