/*
 * Carries one country choice, possibly null, fixed at construction; the public final field and
 * getCountryCodeResponse expose the same reference.
 */
package com.bribelia.module_func_login.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CurrentCountryEvent {
   /**
    * Null means no country was given, so receivers must check before use.
    */
   public final @Nullable CountryCodeResponse countryCodeResponse;
   public static final int $stable = 8;

   public CurrentCountryEvent(@Nullable CountryCodeResponse countryCodeResponse) {
      this.countryCodeResponse = countryCodeResponse;
   }

   public final @Nullable CountryCodeResponse getCountryCodeResponse() {
      return this.countryCodeResponse;
   }
}
