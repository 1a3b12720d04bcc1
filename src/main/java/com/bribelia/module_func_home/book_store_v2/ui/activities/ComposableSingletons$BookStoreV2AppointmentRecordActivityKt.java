/*
 * Supplies the Compose content for the appointment record activity as one shared lambda. The
 * static field wraps AppointmentRecordContent in a Compose lambda instance, and the accessor
 * returns that same instance, so every caller reuses one object under one key.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2AppointmentRecordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BookStoreV2AppointmentRecordActivityKt {
   @NotNull
   public static final ComposableSingletons$BookStoreV2AppointmentRecordActivityKt INSTANCE = new ComposableSingletons$BookStoreV2AppointmentRecordActivityKt();
   /**
    * Built once when the class loads. The key matches the number passed to traceEventStart below,
    * and the false argument is the tracked flag.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1628938459 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1628938459, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> AppointmentRecordContent(composer, (int) changed));

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final Unit AppointmentRecordContent(Composer composer, int changed) {
      // Skips only when changed & 3 equals 2 and the composer allows skipping. With skipping on,
      // changed 2 or 6 jumps to the group end, while changed 3 (3 & 3 = 3) renders again.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1628938459, changed, -1, "com.bribelia.module_func_home.book_store_v2.ui.activities.ComposableSingletons$BookStoreV2AppointmentRecordActivityKt.lambda$-1628938459.<anonymous> (BookStoreV2AppointmentRecordActivity.kt:20)");
         }

         // Both leading arguments are null, and default mask 3 (binary 11) makes the screen use
         // its own defaults for both of them.
         BookStoreV2AppointmentRecordScreenKt.BookStoreV2AppointmentRecordScreen(null, null, composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda$_1628938459$module_func_home_official32Release() {
      return lambda_1628938459;
   }
}
