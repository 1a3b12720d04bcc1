/*
 * Shows a call-style landing screen for the AI talk feature and routes the user on from it.
 * ComposeContent wraps the screen in a skin provider resolved from skinId, and talkCallingContent
 * hands the screen two remembered callbacks. Confirming opens the /talk/ai route with scene and
 * title and then finishes this activity, while closing only finishes it. The three public fields
 * are read during composition and on confirm, so they must hold their values before content is
 * composed or the button is pressed.
 */
package com.bribelia.module_func_talk.ui.activitys;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_talk.ui.screens.TalkCallingScreenKt;
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkinKt;
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver;
import com.therouter.TheRouter;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class TalkCallingActivity extends Hilt_TalkCallingActivity {
   public static final int $stable = 8;
   /**
    * Passed on unchanged as the scene extra when the user confirms; starts empty.
    */
   @JvmField
   @NotNull
   public String scene;
   /**
    * Forwarded as the title extra on confirm; unlike the other fields it starts as a fixed default
    * label, not empty.
    */
   @JvmField
   @NotNull
   public String title;
   /**
    * Looked up through TalkAiSkinResolver on every run of ComposeContent to choose the skin
    * provided to the screen; starts empty.
    */
   @JvmField
   @NotNull
   public String skinId;

   public TalkCallingActivity() {
      this.scene = "";
      this.title = "AI\u54a8\u8be2\u5e08";
      this.skinId = "";
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final Unit talkCallingContent(TalkCallingActivity activity, Composer composer, int changed) {
      // Skips only when the low two bits of changed equal 2, meaning the activity argument is
      // known unchanged, and the composer allows skipping; any other value, such as 0 or 1, runs
      // the body.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-514961980, changed, -1, "com.bribelia.module_func_talk.ui.activitys.TalkCallingActivity.ComposeContent.<anonymous> (TalkCallingActivity.kt:36)");
         }

         // Both callbacks are remembered and only recreated when the activity instance changes
         boolean confirmChanged = composer.changedInstance(activity);
         Object onConfirm = composer.rememberedValue();
         // Empty is returned on first composition, so the lambda is built then even when the
         // instance check reports no change.
         if (confirmChanged || onConfirm == Composer.Companion.getEmpty()) {
            onConfirm = (Function0<Unit>) () -> openAiTalk(activity);
            composer.updateRememberedValue(onConfirm);
         }
         boolean closeChanged = composer.changedInstance(activity);
         Object onClose = composer.rememberedValue();
         if (closeChanged || onClose == Composer.Companion.getEmpty()) {
            onClose = (Function0<Unit>) () -> closePage(activity);
            composer.updateRememberedValue(onClose);
         }

         TalkCallingScreenKt.TalkCallingScreen((Function0) onConfirm, (Function0) onClose, composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Sends the user to the /talk/ai route with a fixed from marker plus this activity's scene and
    * title, then finishes so that going back from the AI talk does not land on this page again.
    */
   public static final Unit openAiTalk(TalkCallingActivity activity) {
      TheRouter.build("/talk/ai").withString("from", "\u843d\u5730\u9875").withString("scene", activity.scene).withString("title", activity.title).navigation();
      activity.finish();
      return Unit.INSTANCE;
   }

   /**
    * Close does no navigation at all, it only finishes the activity.
    */
   public static final Unit closePage(TalkCallingActivity activity) {
      activity.finish();
      return Unit.INSTANCE;
   }

   /**
    * Restart entry registered by ComposeContent; OR-ing 1 into changed forces the body to run
    * instead of skipping when Compose calls it again.
    */
   public static final Unit recomposeContent(TalkCallingActivity activity, int changed, Composer composer, int scopeChanged) {
      activity.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   @Override
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public void ComposeContent(@Nullable Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(1482730116);
      int dirty = changed;
      // When bits 1 and 2 are 0, nothing is known about this instance, so it is compared: 4 marks
      // a new instance and 2 the same one. For example, changed 0 with the same instance gives
      // dirty 2, and since dirty & 3 is 2 the group may skip; a new instance gives dirty 4, so
      // dirty & 3 is 0 and the body runs.
      if ((changed & 6) == 0) {
         dirty = changed | (restartComposer.changedInstance(this) ? 4 : 2);
      }

      if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1482730116, dirty, -1, "com.bribelia.module_func_talk.ui.activitys.TalkCallingActivity.ComposeContent (TalkCallingActivity.kt:32)");
         }

         // Provides the resolved skin to everything below. The content lambda is remembered under
         // the same key that talkCallingContent traces with, so its identity stays stable across
         // recompositions.
         CompositionLocalKt.CompositionLocalProvider(LocalTalkAiSkinKt.getLocalTalkAiSkin().provides(TalkAiSkinResolver.INSTANCE.resolve(this.skinId)), (Function2) ComposableLambdaKt.rememberComposableLambda(-514961980, true, (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> talkCallingContent(this, contentComposer, contentChanged), restartComposer, 54), restartComposer, ProvidedValue.$stable | 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         restartComposer.skipToGroupEnd();
      }
      // Registers a restart lambda so Compose can call this method again with the original changed
      // flags; the lambda is set only when a scope is returned.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeChanged) -> recomposeContent(this, changed, scopeComposer, scopeChanged));
      }

   }
}
