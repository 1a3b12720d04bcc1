package com.bribelia.module_func_home.home_page_v3;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import com.eltetec.module_theme_mental.ThemeKt;
import com.bribelia.module_func_home.home_page_v3.compose_ui.HomeMoreProductPageKt;
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class HomeMoreProductActivity extends Hilt_HomeMoreProductActivity {
   @NotNull
   public final Lazy viewModel$delegate;
   public static final int $stable = 8;
   @Nullable
   public String productType = "1";

   @Override
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public void ComposeContent(@Nullable Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(940748596);
      int $dirty;
      // Bits 1-2 of $changed hold the receiver's state. 0 means unknown, so the instance is
      // compared: 4 marks it changed, 2 unchanged.
      if (($changed & 6) == 0) {
         $dirty = (composer.changedInstance(this) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      // The body is skipped only when bit 0 (force) is clear and the receiver is unchanged. For
      // example, $dirty 2 skips, while 3 or 4 runs.
      if (($dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(940748596, $dirty, -1, "com.bribelia.module_func_home.home_page_v3.HomeMoreProductActivity.ComposeContent (HomeMoreProductActivity.kt:24)");
         }

         ThemeKt.AppTheme(false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2111105123, true,
               (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> ComposeContent$lambda$1(this, innerComposer, innerChanged),
               composer, 54), composer, 384, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // When this scope is invalidated, the body is re-run with the original flags.
         scope.updateScope((innerComposer, force) -> ComposeContent$lambda$2(this, $changed, innerComposer, force));
      }

   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final Unit ComposeContent$lambda$1(HomeMoreProductActivity this$0, Composer $composer, int $changed) {
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2111105123, $changed, -1, "com.bribelia.module_func_home.home_page_v3.HomeMoreProductActivity.ComposeContent.<anonymous> (HomeMoreProductActivity.kt:26)");
         }

         String productType = this$0.productType;
         // A null productType is read as "1", so clearing it through the setter shows the default.
         // The same view model is passed for both view-model parameters.
         HomeMoreProductPageKt.HomeMoreProductPage(false, productType == null ? "1" : productType, this$0.getViewModel(), this$0.getViewModel(), $composer, 0, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      return Unit.INSTANCE;
   }

   public static final Unit ComposeContent$lambda$2(HomeMoreProductActivity this$0, int $changed, Composer $composer, int $force) {
      // Setting bit 0 forces the restarted call past the skip check.
      this$0.ComposeContent($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   public final HomeV3ViewModel getViewModel() {
      // The first call creates the view model. Later calls return the cached instance.
      return (HomeV3ViewModel) viewModel$delegate.getValue();
   }

   public static final HomeV3ViewModel viewModel_delegate$lambda$0(HomeMoreProductActivity this$0) {
      // Scoped to this activity, so it outlives configuration changes and uses the factory from
      // the base class.
      return new ViewModelProvider(this$0).get(HomeV3ViewModel.class);
   }

   public HomeMoreProductActivity() {
      // Only the Lazy is built here. ViewModelProvider is not touched until first access during
      // composition.
      this.viewModel$delegate = LazyKt__LazyJVMKt.lazy(() -> viewModel_delegate$lambda$0(this));
   }

   @Nullable
   public final String getProductType() {
      return productType;
   }

   public final void setProductType(@Nullable String productType) {
      this.productType = productType;
   }
}
