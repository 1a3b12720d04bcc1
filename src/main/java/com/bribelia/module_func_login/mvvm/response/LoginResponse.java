/*
 * Holds the result that the login endpoints return: user id, monthly service value, token, user
 * signature, phone and union id. Gson fills it through the SerializedName keys, and Keep stops
 * shrinking tools from renaming the fields that reflection must match.
 */
package com.bribelia.module_func_login.mvvm.response;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
@StabilityInferred(parameters = 0)
public final class LoginResponse implements Serializable {
   @SerializedName("user_id")
   private @Nullable String userId;
   /**
    * Starts at 0, so a response without monthly_service leaves 0 instead of null; Gson runs the
    * implicit no-argument constructor, which sets it.
    */
   @SerializedName("monthly_service")
   private @Nullable Integer monthlyService = 0;
   /**
    * Without SerializedName, token and phone match JSON keys by their exact field names, so
    * renaming these fields breaks parsing.
    */
   private @Nullable String token;
   @SerializedName("usersig")
   private @Nullable String userSig;
   private @Nullable String phone;
   @SerializedName("unionid")
   private @Nullable String unionId;
   public static final int $stable = 8;

   public final @Nullable String getUserId() {
      return this.userId;
   }

   public final void setUserId(@Nullable String userId) {
      this.userId = userId;
   }

   public final @Nullable Integer getMonthlyService() {
      return this.monthlyService;
   }

   public final void setMonthlyService(@Nullable Integer monthlyService) {
      this.monthlyService = monthlyService;
   }

   public final @Nullable String getToken() {
      return this.token;
   }

   public final void setToken(@Nullable String token) {
      this.token = token;
   }

   public final @Nullable String getUserSig() {
      return this.userSig;
   }

   public final void setUserSig(@Nullable String userSig) {
      this.userSig = userSig;
   }

   public final @Nullable String getPhone() {
      return this.phone;
   }

   public final void setPhone(@Nullable String phone) {
      this.phone = phone;
   }

   public final @Nullable String getUnionId() {
      return this.unionId;
   }

   public final void setUnionId(@Nullable String unionId) {
      this.unionId = unionId;
   }

   @Override
   public @NotNull String toString() {
      // Prints all six fields, token and userSig included, in declaration order.
      return "LoginResponse(userId=" + this.userId + ", monthlyService=" + this.monthlyService + ", token=" + this.token + ", userSig=" + this.userSig + ", phone=" + this.phone + ", unionId=" + this.unionId + ")";
   }
}
