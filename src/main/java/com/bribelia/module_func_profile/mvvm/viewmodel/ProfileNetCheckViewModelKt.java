/*
 * Holds four top-level constants under the ProfileNetCheckViewModel tag: a millisecond timeout, a
 * progress maximum and a retry limit.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class ProfileNetCheckViewModelKt {
   @NotNull
   public static final String TAG = "ProfileNetCheckViewModel";
   public static final long TIMEOUT_MS = 1000L;
   public static final int MAX_PROGRESS = 56;
   public static final int RETRY_LIMIT = 20;
}
