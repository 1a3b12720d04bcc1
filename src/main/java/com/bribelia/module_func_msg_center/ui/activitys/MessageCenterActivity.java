/*
 * Activity whose Compose content renders MessageCenterScreen with its default arguments; Hilt
 * injection is wired through the Hilt_MessageCenterActivity base. ComposeContent runs inside a
 * restart group. It renders when forced or when the composer cannot skip, and otherwise it jumps
 * to the group end. It also registers recomposeContent so the runtime can rerun this content on
 * its own later.
 */
package com.bribelia.module_func_msg_center.ui.activitys;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.activity.BaseComposeActivity;
import com.bribelia.module_func_msg_center.ui.screens.MessageCenterScreenKt;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
@AndroidEntryPoint
public final class MessageCenterActivity extends Hilt_MessageCenterActivity {
   public static final int $stable = BaseComposeActivity.$stable;

   // Re-runs ComposeContent when the restart scope is recomposed.
   public static final Unit recomposeContent(MessageCenterActivity activity, int $changed, Composer composer, int changed) {
      // Setting bit 0 of the captured $changed forces the rerun past the skip check, so 0 becomes
      // 1.
      activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   @Override
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   @Composable
   public void ComposeContent(@Nullable Composer composer, int $changed) {
      Composer $composer = composer.startRestartGroup(1039366269);
      // When bit 0 is set the content is forced; otherwise it runs only when the composer reports
      // that it is not skipping.
      if ((($changed & 1) != 0 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1039366269, $changed, -1, "com.bribelia.module_func_msg_center.ui.activitys.MessageCenterActivity.ComposeContent (MessageCenterActivity.kt:13)");
         }

         MessageCenterScreenKt.MessageCenterScreen(null, null, $composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read in the group can invalidate it, and in that
      // case no restart lambda is registered.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         MessageCenterActivity activity = this;
         scope.updateScope((composer2, force) -> recomposeContent(activity, $changed, composer2, (int) force));
      }

   }
}
