/*
 * Persists a single has-order flag through SharedPreferenceHelper, reading false whenever nothing
 * has been saved yet.
 */
package com.bribelia.module_func_login.helper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.sharedpreference.SharedPreferenceHelper;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class AppTabPreferenceHelper {
   public static final int $stable = 0;
   public static final @NotNull String hasOrderKey = "sp_key_for_has_order";
   public static final @NotNull AppTabPreferenceHelper INSTANCE = new AppTabPreferenceHelper();

   /**
    * Both methods repeat the key literal instead of reading hasOrderKey, so changing that constant
    * alone does not change the stored key.
    */
   public static boolean hasOrder() {
      return SharedPreferenceHelper.INSTANCE.getBooleanData("sp_key_for_has_order", false);
   }

   public static void saveHasOrder(boolean hasOrder) {
      SharedPreferenceHelper.INSTANCE.putBooleanData("sp_key_for_has_order", hasOrder);
   }
}
