/*
 * Holds the book-success screen content as one reused Compose lambda. The static field wraps
 * BookSuccessContent under a fixed key, and the accessor returns that instance instead of building
 * a new one for each caller.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2BookSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BookStoreV2BookSuccessActivityKt {
   @NotNull
   public static final ComposableSingletons$BookStoreV2BookSuccessActivityKt INSTANCE = new ComposableSingletons$BookStoreV2BookSuccessActivityKt();
   /**
    * Created once at class load. The key is the same number that the tracing call in
    * BookSuccessContent reports, and false is the tracked flag.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_844682213 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(844682213, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> BookSuccessContent(composer, (int) changed));

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final Unit BookSuccessContent(Composer composer, int changed) {
      // The body is skipped only if the low two bits of changed equal 2 and the composer is
      // skipping. For example, changed 2 with skipping true goes to skipToGroupEnd, and changed 0
      // (0 & 3 = 0) renders.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(844682213, changed, -1, "com.bribelia.module_func_home.book_store_v2.ui.activities.ComposableSingletons$BookStoreV2BookSuccessActivityKt.lambda$844682213.<anonymous> (BookStoreV2BookSuccessActivity.kt:20)");
         }

         // The nulls plus default mask 3 tell the screen to use its defaults for both parameters,
         // and the changed value 0 supplies no stability information.
         BookStoreV2BookSuccessScreenKt.BookStoreV2BookSuccessScreen(null, null, composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda$844682213$module_func_home_official32Release() {
      return lambda_844682213;
   }
}
