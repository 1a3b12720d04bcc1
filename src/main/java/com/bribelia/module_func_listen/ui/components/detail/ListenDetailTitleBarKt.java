/*
 * Draws a title bar whose color follows an animated alpha, written in Compose's compiled calling
 * form with explicit composer, changed and defaults arguments. ListenDetailTitleBar fills in
 * omitted arguments, animates alpha, builds the bar's color, and passes it with three content
 * lambdas to TitleBar. It then registers a restart lambda that calls it again with the resolved
 * arguments. titleBarBackButton supplies the back slot as a 44 dp IconButton wired to the back
 * callback, and the preview renders static content inside AppTheme.
 */
package com.bribelia.module_func_listen.ui.components.detail;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import com.eltetec.module_theme_mental.ThemeKt;
import com.bribelia.module_base.compose.DevicePreviews;
import com.bribelia.module_business_base.compose_widget.TitleBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class ListenDetailTitleBarKt {

    /**
     * In defaults, bit 1 marks onBackClick as omitted, bit 2 onActionClick and bit 4 alpha.
     * Omitted callbacks become remembered no-op lambdas and an omitted alpha becomes 0.0F. The
     * skip decision reads only the onBackClick and alpha flags.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ListenDetailTitleBar(@Nullable Function0<Unit> onBackClick,
            @Nullable Function0<Unit> onActionClick, float alpha, @Nullable Composer composer, int changed,
            int defaults) {
        // Compose change flags: bits 0-2 track onBackClick, bits 6-8 track alpha
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-793011805);
        int backClickDefault = defaults & 1;
        Function0 backClick;
        if (backClickDefault != 0) {
            // An omitted callback is flagged static (6), which the skip test treats like
            // unchanged.
            dirty = changed | 6;
            backClick = onBackClick;
        } else if ((changed & 6) == 0) {
            backClick = onBackClick;
            // The composer compares this instance with the one stored last time: 4 flags it as
            // different, 2 as the same.
            dirty = (composerStartRestartGroup.changedInstance(onBackClick) ? 4 : 2) | changed;
        } else {
            backClick = onBackClick;
        }
        int alphaDefault = defaults & 4;
        if (alphaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // This is the same encoding one slot higher: 256 means different, 128 the same, and
            // 0x180 static.
            dirty |= composerStartRestartGroup.changed(alpha) ? 256 : 128;
        }
        Function0 actionClick;
        // Skipping happens only when bit 0 is clear and both tracked slots read as same or static.
        // For example, an omitted back click with an unchanged alpha gives dirty 6 | 128 = 134,
        // and 134 & 0x83 = 130, so the group is skipped if the composer allows it.
        if ((dirty & 0x83) == 130 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            actionClick = onActionClick;
        } else {
            if (backClickDefault != 0) {
                // rememberedValue returns the Empty sentinel on first composition, so the default
                // lambda is created once and the same instance is returned on every later
                // recomposition.
                Object rememberedBackClick = composerStartRestartGroup.rememberedValue();
                if (rememberedBackClick == Composer.Companion_2.getEmpty()) {
                    rememberedBackClick = (Function0<Unit>) () -> defaultOnBackClick();
                    composerStartRestartGroup.updateRememberedValue(rememberedBackClick);
                }
                backClick = (Function0) rememberedBackClick;
            }
            if ((defaults & 2) != 0) {
                Object rememberedActionClick = composerStartRestartGroup.rememberedValue();
                if (rememberedActionClick == Composer.Companion_2.getEmpty()) {
                    rememberedActionClick = (Function0<Unit>) () -> defaultOnActionClick();
                    composerStartRestartGroup.updateRememberedValue(rememberedActionClick);
                }
                actionClick = (Function0) rememberedActionClick;
            } else {
                actionClick = onActionClick;
            }
            if (alphaDefault != 0) {
                alpha = 0.0F;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-793011805, dirty, -1,
                        "com.bribelia.module_func_listen.ui.components.detail.ListenDetailTitleBar (ListenDetailTitleBar.kt:29)");
            }
            // Animates toward alpha with a 100 ms tween. The expression dirty >> 6 & 0xe moves
            // alpha's flag bits into the callee's first slot; for example, 0x180 >> 6 & 0xe = 6.
            State<Float> stateScrollAlpha = AnimateAsStateKt.animateFloatAsState(alpha,
                    AnimationSpecKt.tween$default(100, 0, null, 6, null), 0.0F, "titleBarAlpha", null,
                    composerStartRestartGroup, dirty >> 6 & 0xe | 0xc30, 20);
            // The current animated value and white are passed to Color.o, and its result is the
            // color argument that TitleBar receives.
            long titleBarColor = Color.o(Color.Companion.getWhite_0d7_KjU(), scrollAlpha(stateScrollAlpha), 0.0F, 0.0F,
                    0.0F, 14, null);
            ComposableSingletons$ListenDetailTitleBarKt singletons = ComposableSingletons$ListenDetailTitleBarKt.INSTANCE;
            Function2 titleContent = singletons.getLambda$_696413573$module_func_listen_official32Release();
            Function0 backButtonClick = backClick;
            // The back slot wraps titleBarBackButton in a remembered composable lambda whose key
            // matches that function's trace key. The lambda captures backButtonClick, which is the
            // resolved callback, so an omitted onBackClick yields the remembered no-op.
            TitleBarKt.TitleBar_q9LK7_k(titleContent,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1002048102, true,
                    (Function2<Composer, Integer, Unit>) (composer2, changed2) -> titleBarBackButton(backButtonClick,
                            composer2, (int) changed2),
                    composerStartRestartGroup, 54),
                    singletons.getLambda$_1307682631$module_func_listen_official32Release(), titleBarColor, 0.0F,
                    composerStartRestartGroup, 438, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing needs to restart. Otherwise the scope keeps a
        // lambda that reruns this function with the resolved values and the original changed and
        // defaults masks.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Function0 restartBackClick = backClick;
            Function0 restartActionClick = actionClick;
            float restartAlpha = alpha;
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed2) -> listenDetailTitleBarRestart(
                    restartBackClick, restartActionClick, restartAlpha, changed, defaults, composer2, (int) changed2));
        }
    }

    public static final Unit defaultOnBackClick() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnActionClick() {
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the animated State. Reading getValue during composition subscribes the caller, so
     * each new animation value recomposes the title bar group.
     */
    public static final float scrollAlpha(State<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Provides the content for TitleBar's back slot: a 44 dp IconButton that calls onClick, with
     * its icon taken from ComposableSingletons. It skips when bits 0-1 of changed equal 2 and the
     * composer allows skipping.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit titleBarBackButton(Function0 onClick, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1002048102, changed, -1,
                        "com.bribelia.module_func_listen.ui.components.detail.ListenDetailTitleBar.<anonymous> (ListenDetailTitleBar.kt:39)");
            }
            IconButtonKt.IconButton(onClick, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(44)), false,
                    null, null,
                    ComposableSingletons$ListenDetailTitleBarKt.INSTANCE.getLambda$_1163615715$module_func_listen_official32Release(),
                    composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit listenDetailTitleBarRestart(Function0 onBackClick, Function0 onActionClick, float alpha,
            int changed, int defaults, Composer composer, int changed2) {
        // Bit 0 is ORed into the saved changed mask before it passes through updateChangedFlags.
        // The defaults mask goes through unchanged, so omitted arguments resolve to the same
        // remembered defaults again.
        ListenDetailTitleBar(onBackClick, onActionClick, alpha, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The preview takes no parameters, so it skips only when changed is 0 and the composer is
     * skipping. Otherwise it renders ComposableSingletons content inside AppTheme, passing false
     * as AppTheme's first argument.
     */
    @DevicePreviews
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TalkDetailTitleBarPreview(Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1873483228);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1873483228, changed, -1,
                        "com.bribelia.module_func_listen.ui.components.detail.TalkDetailTitleBarPreview (ListenDetailTitleBar.kt:77)");
            }
            ThemeKt.AppTheme(false, null,
                    ComposableSingletons$ListenDetailTitleBarKt.INSTANCE.getLambda$1981158341$module_func_listen_official32Release(),
                    composerStartRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(
                    (composer2, changed2) -> talkDetailTitleBarPreviewRestart(changed, composer2, (int) changed2));
        }
    }

    /**
     * Restart entry for the preview; like listenDetailTitleBarRestart, it ORs bit 0 into the saved
     * flags.
     */
    public static final Unit talkDetailTitleBarPreviewRestart(int changed, Composer composer, int changed2) {
        TalkDetailTitleBarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
