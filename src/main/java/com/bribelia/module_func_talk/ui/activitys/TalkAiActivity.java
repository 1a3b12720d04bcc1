/*
 * Compose-hosted activity that shows TalkAiScreen, shuts down any existing RTC engine before
 * creation, and turns a window flag on and off with its foreground state. Its members are injected
 * by the Hilt_TalkAiActivity base, and ComposeContent registers itself for recomposition through
 * restartComposeContent.
 */
package com.bribelia.module_func_talk.ui.activitys;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_talk.ui.screens.TalkAiScreenKt;
import com.ss.bytertc.engine.RTCVideo;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(
   parameters = 0
)
public final class TalkAiActivity extends Hilt_TalkAiActivity {
   public static final int $stable = 8;
   /**
    * from and scene have accessors here but are not passed to the screen, which receives null for
    * both of its string arguments.
    */
   @Nullable
   public String from;
   @Nullable
   public String scene = "";

   @Nullable
   public final String getFrom() {
      return this.from;
   }

   public final void setFrom(@Nullable String from) {
      this.from = from;
   }

   @Nullable
   public final String getScene() {
      return this.scene;
   }

   public final void setScene(@Nullable String scene) {
      this.scene = scene;
   }

   @Override
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public void ComposeContent(@Nullable Composer $composer, int changed) {
      $composer = $composer.startRestartGroup(2146890000);
      // The screen is drawn when bit 1 of changed forces it or the composer is not skipping;
      // otherwise the group is skipped and the earlier output kept.
      if ((changed & 1) != 0 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2146890000, changed, -1, "com.bribelia.module_func_talk.ui.activitys.TalkAiActivity.ComposeContent (TalkAiActivity.kt:34)");
         }

         TalkAiScreenKt.TalkAiScreen((String)null, (String)null, $composer, 0, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         TalkAiActivity activity = this;
         // The registered lambda lets the runtime re-run ComposeContent for this activity when its
         // scope is invalidated.
         scope.updateScope((composer, force) -> restartComposeContent(activity, changed, composer, (int) force));
      }

   }

   @Override
   public void beforeOnCreate(@Nullable Bundle savedInstanceState) {
      super.beforeOnCreate(savedInstanceState);

      // Any exception from destroyRTCVideo is ignored, so a failure here never stops creation.
      try {
         RTCVideo.destroyRTCVideo();
      } catch (Exception ignored) {
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Flag 128 is added on resume and cleared in onPause, so it applies only while the activity
      // is in the foreground.
      this.getWindow().addFlags(128);
   }

   @Override
   public void onPause() {
      super.onPause();
      this.getWindow().clearFlags(128);
   }

   public static final Unit restartComposeContent(TalkAiActivity activity, int changed, Composer composer, int force) {
      // changed | 1 sets the bit that ComposeContent's check treats as forcing a draw, so a
      // restarted call always renders.
      activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
