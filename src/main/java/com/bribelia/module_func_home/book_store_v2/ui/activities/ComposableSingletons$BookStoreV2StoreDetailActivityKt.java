/*
 * Keeps the store detail screen content in one shared Compose lambda. The static field wraps
 * StoreDetailContent with a fixed key and the tracked flag false, and the accessor hands out that
 * single instance.
 */
package com.bribelia.module_func_home.book_store_v2.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelia.module_func_home.book_store_v2.ui.screens.BookStoreV2StoreDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$BookStoreV2StoreDetailActivityKt {
   @NotNull
   public static final ComposableSingletons$BookStoreV2StoreDetailActivityKt INSTANCE = new ComposableSingletons$BookStoreV2StoreDetailActivityKt();
   /**
    * Initialized once when the class loads, and reused by every caller of the accessor. Its key
    * equals the number used for trace events in StoreDetailContent.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda_1885137637 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1885137637, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> StoreDetailContent(composer, (int) changed));

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final Unit StoreDetailContent(Composer composer, int changed) {
      // The screen is recomposed unless changed & 3 is exactly 2 and the composer reports
      // skipping. For example, changed 6 gives 6 & 3 = 2, which skips, while changed 1 gives 1,
      // which renders.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1885137637, changed, -1, "com.bribelia.module_func_home.book_store_v2.ui.activities.ComposableSingletons$BookStoreV2StoreDetailActivityKt.lambda$1885137637.<anonymous> (BookStoreV2StoreDetailActivity.kt:20)");
         }

         // Mask 3 sets both low bits, so the screen ignores the two null arguments and applies its
         // own defaults.
         BookStoreV2StoreDetailScreenKt.BookStoreV2StoreDetailScreen(null, null, composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda$1885137637$module_func_home_official32Release() {
      return lambda_1885137637;
   }
}
