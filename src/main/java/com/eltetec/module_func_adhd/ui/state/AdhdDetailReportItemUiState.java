/*
 * Immutable value holding one integer id, with equality, hashing and text all derived from that id
 * alone, so two states with the same id compare equal and hash alike. copy builds a new state, and
 * copy$default uses a bit mask to choose between the stored id and the given one.
 */
package com.eltetec.module_func_adhd.ui.state;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final /* data */ class AdhdDetailReportItemUiState {
   public static final int $stable = 0;
   public final int id;

   public AdhdDetailReportItemUiState(int id) {
      super();
      this.id = id;
   }

   public static AdhdDetailReportItemUiState copy$default(AdhdDetailReportItemUiState state, int id, int mask, Object marker) {
      // Bit 1 of the mask keeps the current id: with state.id 7, id 3 and mask 1 the copy gets 7,
      // while mask 0 gives 3.
      id = (mask & 1) != 0 ? state.id : id;
      return state.copy(id);
   }

   public final int component1() {
      return this.id;
   }

   @NotNull
   public final AdhdDetailReportItemUiState copy(int id) {
      return new AdhdDetailReportItemUiState(id);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdhdDetailReportItemUiState)) {
         return false;
      } else {
         AdhdDetailReportItemUiState otherState = (AdhdDetailReportItemUiState)other;
         // Only the id is compared, so a subclass cannot arise because the class is final.
         return this.id == otherState.id;
      }
   }

   public final int getId() {
      return this.id;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.id);
   }

   @Override
   @NotNull
   public String toString() {
      return "AdhdDetailReportItemUiState(id=" + this.id + ")";
   }
}
