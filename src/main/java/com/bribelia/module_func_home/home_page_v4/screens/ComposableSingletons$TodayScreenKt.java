/*
 * Holds two composable lambdas that draw nothing, each created once as a static field so every use
 * shares one instance. Each field wraps a static render method with composableLambdaInstance. The
 * integer key passed there is the same one that method passes to traceEventStart, and it also
 * appears in the matching getter's name. The getters just return the fields. Each render method
 * either skips its group or opens and closes a trace section, with no UI output.
 */
package com.bribelia.module_func_home.home_page_v4.screens;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TodayScreenKt {
   @NotNull
   public static final ComposableSingletons$TodayScreenKt INSTANCE = new ComposableSingletons$TodayScreenKt();
   @NotNull
   public static Function2<Composer, Integer, Unit> emptyContent154 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1014613330, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$TodayScreenKt::renderEmptyContent154);
   @NotNull
   public static Function2<Composer, Integer, Unit> emptyContent224 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(477210345, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$TodayScreenKt::renderEmptyContent224);

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda$1014613330$module_func_home_official32Release() {
      return emptyContent154;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda$477210345$module_func_home_official32Release() {
      return emptyContent224;
   }

   // Empty composable content; only emits trace events.
   @Composable
   public static final Unit renderEmptyContent154(Composer composer, int changed) {
      // The low two bits of changed equal 2 when the caller reports no change. Only that case,
      // with a skipping composer, bypasses the body: changed=2 while skipping goes to
      // skipToGroupEnd, while changed=0, or any value on a composer that is not skipping, runs the
      // body.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1014613330, changed, -1, "com.bribelia.module_func_home.home_page_v4.screens.ComposableSingletons$TodayScreenKt.lambda$1014613330.<anonymous> (TodayScreen.kt:154)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         return Unit.INSTANCE;
      } else {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
   }

   // Empty composable content; only emits trace events.
   @Composable
   public static final Unit renderEmptyContent224(Composer composer, int changed) {
      // Uses the same skip test as renderEmptyContent154; each trace call is guarded so nothing is
      // recorded unless a trace is already in progress.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(477210345, changed, -1, "com.bribelia.module_func_home.home_page_v4.screens.ComposableSingletons$TodayScreenKt.lambda$477210345.<anonymous> (TodayScreen.kt:224)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         return Unit.INSTANCE;
      } else {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
   }
}
