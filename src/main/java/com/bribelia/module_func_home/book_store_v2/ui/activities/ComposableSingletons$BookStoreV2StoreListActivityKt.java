/*
 * Wraps the store list screen in a single Compose lambda instance created at class load.
 * StoreListContent does the rendering, the static field stores the wrapped form under a fixed key,
 * and the accessor returns it.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2StoreListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BookStoreV2StoreListActivityKt {
   @NotNull
   public static final ComposableSingletons$BookStoreV2StoreListActivityKt INSTANCE = new ComposableSingletons$BookStoreV2StoreListActivityKt();
   /**
    * The same key appears in the trace call below. Sharing this one instance avoids allocating a
    * lambda each time the activity sets its content.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_640921285 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(640921285, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> StoreListContent(composer, (int) changed));

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final Unit StoreListContent(Composer composer, int changed) {
      // The work is skipped only when changed & 3 is 2 and the composer is skipping. For example,
      // changed 2 skips, while changed 3 forces rendering because 3 & 3 = 3.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(640921285, changed, -1, "com.bribelia.module_func_home.book_store_v2.ui.activities.ComposableSingletons$BookStoreV2StoreListActivityKt.lambda$640921285.<anonymous> (BookStoreV2StoreListActivity.kt:20)");
         }

         // Two nulls with default mask 3 (binary 11) mean the screen uses its own defaults for
         // both parameters.
         BookStoreV2StoreListScreenKt.BookStoreV2StoreListScreen(null, null, composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda$640921285$module_func_home_official32Release() {
      return lambda_640921285;
   }
}
