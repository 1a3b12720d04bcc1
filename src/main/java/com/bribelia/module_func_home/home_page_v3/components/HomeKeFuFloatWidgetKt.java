/*
 * Draws a draggable floating image, 105 by 45 dp. A tap opens the IM chat for logged-in users and
 * the login screen for everyone else. HomeKeFuFloatWidget sizes the box and wraps it with
 * trackItemExposure, which is driven by isVisible and isBuyProduct. It then places the box in
 * DraggableFloatingContainer at bottomPx, with KeFuImageContent as the container's content. The
 * remaining static lambdas are the remembered exposure callback, the remembered click handler, and
 * the restart hook that recomposes the widget with its original arguments.
 */
package com.bribelia.module_func_home.home_page_v3.components;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import coil3.compose.SingletonAsyncImageKt;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

import com.bribelia.module_api_login.router.AccountApiRouter;
import com.bribelia.module_api_login.router.LoginApiRouter;
import com.bribelia.module_base.exposed.ComposeExposeKt;
import com.bribelia.module_business_base.compose_widget.DraggableFloatingContainerKt;
import com.bribelia.module_business_base.router.BbcRouterHelper;
import com.bribelia.module_func_home.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class HomeKeFuFloatWidgetKt {
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final void HomeKeFuFloatWidget(boolean isVisible, boolean isBuyProduct, @Nullable Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(444348057);
      int $dirty = $changed;
      // When the caller left a parameter's change state unset, composer.changed compares the new
      // value with the stored one and writes the result into $dirty.
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(isVisible) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(isBuyProduct) ? 32 : 16;
      }

      // The body is skipped only when neither argument is marked changed and the composer
      // currently allows skipping.
      if ((((byte)$dirty & 19) ^ 18) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(444348057, $dirty, -1, "com.bribelia.module_func_home.home_page_v3.components.HomeKeFuFloatWidget (HomeKeFuFloatWidget.kt:26)");
         }

         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         composer.startReplaceGroup(1816725378);
         // Initial vertical offset: 250dp above the bottom of the screen, in pixels
         float bottomPx = composer.consume(CompositionLocalsKt.getLocalDensity()).toPx_0680j_4(Dp.constructor_impl(Dp.constructor_impl(composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp) - Dp.constructor_impl((float)250)));
         composer.endReplaceGroup();
         Modifier modifier = SizeKt.size_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl((float)105), Dp.constructor_impl((float)45));
         // Cached on first composition, so trackItemExposure receives the same callback instance
         // on every recomposition.
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion_2.getEmpty()) {
            remembered = (Function1<Long, Unit>) visibleTime -> HomeKeFuFloatWidget$lambda$0(visibleTime);
            composer.updateRememberedValue(remembered);
         }

         Function1 onExposure = (Function1)remembered;
         // Shifting moves the change bits of isVisible and isBuyProduct to the slots of the
         // matching trackItemExposure arguments before they are masked and combined.
         int shiftedDirty = $dirty << 3;
         Modifier exposedModifier = ComposeExposeKt.trackItemExposure(modifier, isVisible, isBuyProduct, onExposure, null, composer, shiftedDirty & 112 | 3078 | shiftedDirty & 896, 8);
         // rememberComposableLambda gives the container a stable content instance that captures
         // context.
         DraggableFloatingContainerKt.DraggableFloatingContainer(exposedModifier, null, bottomPx, false, (Function2) ComposableLambdaKt.rememberComposableLambda(860159032, true,
               (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> KeFuImageContent(context, innerComposer, innerChanged),
               composer, 54), composer, 24576, 10);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
      // the registered lambda replays this call.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((innerComposer, force) -> updateHomeKeFuFloatWidget$lambda$3(isVisible, isBuyProduct, $changed, innerComposer, force));
      }

   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final Unit KeFuImageContent(final Context context, Composer $composer, int $changed) {
      // Runs the body unless the caller marked nothing as changed and skipping is allowed.
      if ((((byte)$changed & 3) ^ 2) != 0 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(860159032, $changed, -1, "com.bribelia.module_func_home.home_page_v3.components.HomeKeFuFloatWidget.<anonymous> (HomeKeFuFloatWidget.kt:44)");
         }

         // Loads the bundled drawable through Coil with crossfade enabled, rather than fetching a
         // remote URL.
         ImageRequest request = ImageRequestsKt.crossfade(new ImageRequest.Builder(context).data(Integer.valueOf(R.drawable.kefu_float_img)), true).build();
         ContentScale crop = ContentScale.Companion_2.getCrop();
         Modifier modifier = SizeKt.c(Modifier.Companion_2, 0.0F, 1, null);
         // The click handler is remembered once, so recompositions reuse it instead of allocating
         // a new one.
         Object onClick = $composer.rememberedValue();
         if (onClick == Composer.Companion_2.getEmpty()) {
            onClick = (Function0<Unit>) () -> KeFuImageContent$lambda$1();
            $composer.updateRememberedValue(onClick);
         }

         // The remembered onClick is passed together with the modifier, so the tap target and the
         // crop-scaled image share the same bounds.
         SingletonAsyncImageKt.AsyncImage_10Xjiaw(request, "im chat", ClickableKt.o(modifier, false, null, null, (Function0)onClick, 7, null), null, null, null, crop, 0.0F, null, 0, false, $composer, 1572912, 0, 1976);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static final Unit KeFuImageContent$lambda$1() {
      // Users who are not logged in are routed to the login screen instead of the chat.
      if (!AccountApiRouter.INSTANCE.hasLogin()) {
         LoginApiRouter.navigateToLogin$default(LoginApiRouter.INSTANCE, null, 1, null);
      } else {
         BbcRouterHelper.openImChat$default(BbcRouterHelper.INSTANCE, null, 1, null);
      }

      return Unit.INSTANCE;
   }

   public static final Unit HomeKeFuFloatWidget$lambda$0(long visibleTimeMs) {
      return Unit.INSTANCE;
   }

   public static final Unit updateHomeKeFuFloatWidget$lambda$3(boolean $isVisible, boolean $isBuyProduct, int $$changed, Composer $composer, int it) {
      // OR-ing 1 into the saved flags sets a bit that the skip check at the top treats as changed,
      // so the replayed call always runs its body.
      HomeKeFuFloatWidget($isVisible, $isBuyProduct, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
      return Unit.INSTANCE;
   }
}
