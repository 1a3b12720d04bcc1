/*
 * Hosts the book-store screen. The activity lazily gets a BookStoreViewModel from a
 * ViewModelProvider scoped to itself, and its Compose content wraps BookStoreContentPage in
 * AppTheme. ComposeContent decides whether it can skip, builds the themed content through a
 * remembered composable lambda that calls pageContent, and registers restartComposeContent so that
 * recomposition re-enters ComposeContent. pageContent passes the view model and a back callback
 * that finishes the activity.
 */
package com.bribelia.module_func_home.book_store;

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
import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_home.book_store.compose_ui.BookStorePageKt;
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BookStoreActivity extends BaseComposeActivity {
   public static final int $stable = 8;
   @NotNull
   public final Lazy viewModel;

   public BookStoreActivity() {
      BookStoreActivity activity = this;
      // The view model is created on the first getViewModel call, not in the constructor. The
      // provider ties it to this activity, so the same instance survives configuration changes.
      viewModel = LazyKt.lazy(() -> createViewModel(activity));
   }

   public static final BookStoreViewModel createViewModel(BookStoreActivity activity) {
      return new ViewModelProvider(activity).get(BookStoreViewModel.class);
   }

   public final BookStoreViewModel getViewModel() {
      return (BookStoreViewModel)this.viewModel.getValue();
   }

   @Override
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public void ComposeContent(@Nullable Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-268538094);
      int dirty;
      // When the caller has not already recorded whether this activity changed, compare it here: 4
      // marks a different instance, 2 the same one.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(this) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Skip only when the activity is unchanged and force bit 1 is clear. With changed 0 and the
      // same activity, dirty is 2, and 2 & 3 equals 2, so it skips. A new instance gives 4, and 4
      // & 3 is 0, so the content runs.
      if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-268538094, dirty, -1, "com.bribelia.module_func_home.book_store.BookStoreActivity.ComposeContent (BookStoreActivity.kt:19)");
         }

         BookStoreActivity activity = this;
         ThemeKt.AppTheme(false, null,
               (Function2) ComposableLambdaKt.rememberComposableLambda(-1783508165, true,
               (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> pageContent(activity, innerComposer, (int) innerChanged), restartComposer,
               54), restartComposer, 384, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Re-run this function with the same arguments when recomposition is requested
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // Without a scope nothing can re-invoke this content, so the restart lambda is registered
      // only when one exists.
      if (scope != null) {
         BookStoreActivity activity = this;
         scope.updateScope((scopeComposer, scopeChanged) -> restartComposeContent(activity, changed, scopeComposer, (int) scopeChanged));
      }
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final Unit pageContent(BookStoreActivity activity, Composer composer, int changed) {
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1783508165, changed, -1, "com.bribelia.module_func_home.book_store.BookStoreActivity.ComposeContent.<anonymous> (BookStoreActivity.kt:21)");
         }

         BookStoreViewModel viewModel = activity.getViewModel();
         // The back callback is rebuilt only when the activity instance differs or nothing has
         // been remembered yet. Otherwise the same lambda is reused, so BookStoreContentPage
         // receives an identical object across recompositions.
         boolean invalid = composer.changedInstance(activity);
         Object onBack = composer.rememberedValue();
         if (invalid || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> ComposeContent$lambda$0(activity);
            composer.updateRememberedValue(onBack);
         }

         BookStorePageKt.BookStoreContentPage(viewModel, (Function0) onBack, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }

   public static final Unit ComposeContent$lambda$0(BookStoreActivity activity) {
      activity.finish();
      return Unit.INSTANCE;
   }

   public static final Unit restartComposeContent(BookStoreActivity activity, int changed, Composer composer, int scopeChanged) {
      // OR-ing in 1 sets the force bit, so the restarted call is never skipped by the check in
      // ComposeContent.
      activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
