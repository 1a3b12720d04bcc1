/*
 * Holds the one optional GxUser that LoginApiService.userInfo returns inside its CommonResponse;
 * the getter and setter read and write only that field.
 */
package com.bribelia.module_func_login.entity;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@Keep
@StabilityInferred(parameters = 0)
public final class GxUserWrapper implements Serializable {
   private @Nullable GxUser user;
   public static final int $stable = 8;

   public final @Nullable GxUser getUser() {
      return this.user;
   }

   public final void setUser(@Nullable GxUser user) {
      this.user = user;
   }
}
