/*
 * Hosts the talk feature's waiting-for-question screen as a Hilt-injected activity. ComposeContent
 * draws TalkWaitQuestionScreen with every argument left at its default. It also registers
 * recomposeContent as its restart path, which calls ComposeContent again with the force bit set so
 * the body is sure to run.
 */
package com.bribelia.module_func_talk.ui.activitys;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_talk.ui.screens.TalkWaitQuestionScreenKt;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class TalkWaitQuestionActivity extends Hilt_TalkWaitQuestionActivity {
   public static final int $stable;

   /**
    * Setting bit 1 of changed makes the next ComposeContent call run its body instead of skipping.
    */
   public static final Unit recomposeContent(TalkWaitQuestionActivity activity, int changed, Composer composer, int scopeChanged) {
      activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   @Override
   @Composable
   public void ComposeContent(@Nullable Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-365312022);
      // The method has no parameters of its own, so the body skips only when the force bit is
      // clear and the composer is skipping.
      if ((changed & 1) == 0 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-365312022, changed, -1, "com.bribelia.module_func_talk.ui.activitys.TalkWaitQuestionActivity.ComposeContent (TalkWaitQuestionActivity.kt:13)");
         }

         // Both leading arguments are null and the trailing 3 marks them as defaulted, so the
         // screen falls back to its own defaults.
         TalkWaitQuestionScreenKt.TalkWaitQuestionScreen(null, null, restartComposer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeChanged) -> recomposeContent(this, changed, scopeComposer, scopeChanged));
      }

   }

   static {
      // Copies the stability value of BaseComposeActivity, since this class declares no state of
      // its own.
      $stable = BaseComposeActivity.$stable;
   }
}
