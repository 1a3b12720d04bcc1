/*
 * Adds dependency injection and saved-state setup beneath the appointment record activity. The
 * constructor registers a context listener that calls inject, and inject casts this object to
 * BookStoreV2AppointmentRecordActivity and hands it to the component's injector. componentManager
 * lazily creates and caches one ActivityComponentManager, which both injection and saved-state
 * setup use. onCreate fills the saved-state holder after the superclass runs, and onDestroy clears
 * it.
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

public abstract class Hilt_BookStoreV2AppointmentRecordActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
   /**
    * Assigned only in onCreate, so it is still null if the activity is destroyed before that
    * point.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Marked volatile so that the double-checked creation in componentManager publishes a fully
    * built manager to other threads.
    */
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked read avoids taking the lock on every call. The second check inside the lock
      // stops two threads from each creating a manager.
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
      // The flag is set before injecting, so repeated context callbacks inject at most once, and
      // an injection that throws is not retried. The cast below requires this object to be a
      // BookStoreV2AppointmentRecordActivity.
      if (!this.injected) {
         this.injected = true;
         BookStoreV2AppointmentRecordActivity_GeneratedInjector injector = (BookStoreV2AppointmentRecordActivity_GeneratedInjector)this.generatedComponent();
         BookStoreV2AppointmentRecordActivity activity = (BookStoreV2AppointmentRecordActivity)UnsafeCasts.unsafeCast(this);
         injector.injectBookStoreV2AppointmentRecordActivity(activity);
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_BookStoreV2AppointmentRecordActivity.this.inject();
         }
      }));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory handles the view models it knows about and falls back to the
      // inherited factory for all others.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initSavedStateHandle() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid receives this activity's default view model creation
      // extras.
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
      // The null check covers an onDestroy that runs without initSavedStateHandle having assigned
      // the holder.
      if (holder != null) {
         holder.clear();
      }

   }

   /**
    * Registering in the constructor puts the listener in place before the activity's context
    * becomes available, which is the point where injection runs.
    */
   public Hilt_BookStoreV2AppointmentRecordActivity() {
      this.registerContextListener();
   }
}
