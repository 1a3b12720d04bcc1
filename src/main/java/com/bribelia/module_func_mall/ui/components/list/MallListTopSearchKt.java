/*
 * Draws a mall list header as a Compose UI tree: a status-bar spacer sits above a row holding a 44
 * dp back icon button and a 38 dp tappable search field. The modifier, the search action and the
 * back action are all optional. An omitted search action navigates through TheRouter to
 * "/mall/search". An omitted or null back action falls back to the activity's
 * OnBackPressedDispatcher, taken from the composition local. Each composable records per-parameter
 * change bits in a dirty mask, skips its body when nothing changed, and registers a restart lambda
 * that calls it again with the same arguments.
 */
package com.bribelia.module_func_mall.ui.components.list;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.eltetec.module_theme_mental.ColorsKt;
import com.eltetec.module_theme_mental.ThemeKt;
import com.bribelia.module_base.compose.DevicePreviews;
import com.bribelia.module_business_base.compose_widget.ComposeExKt;
import com.bribelia.module_resource.R;
import com.therouter.TheRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class MallListTopSearchKt {
    /**
     * Composable entry point. The defaults mask marks which arguments the caller omitted: bit 1 is
     * modifier, bit 2 is onSearchClick and bit 4 is onBackClick. The changed mask holds three bits
     * per parameter, reported by the caller, and its lowest bit forces execution. Omitted values
     * are replaced inside the executing branch, not before it, so a skipped call keeps the values
     * it received.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MallListTopSearch(@Nullable Modifier modifier, @Nullable Function0<Unit> onSearchClick, @Nullable Function0<Unit> onBackClick, @Nullable Composer composer, final int changed, final int defaults) {
        final Modifier scopeModifier;
        Modifier currentModifier;
        Function0<Unit> searchClick;
        Object rememberedBackHandler;
        Function0<Unit> backClick;
        Function0<Unit> resolvedSearchClick;
        Function0<Unit> resolvedBackClick;
        // The group key must stay the same on every call so the runtime can match this restart
        // group across recompositions.
        Composer composerStartRestartGroup = composer.startRestartGroup(1964827200);
        // dirty starts as the caller's changed flags. The blocks below fill in any parameter whose
        // state the caller left undetermined, with 4 meaning changed and 2 meaning unchanged in
        // the modifier slot.
        int dirty = changed;
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted modifier is marked as both bits (6), so it is never treated as needing a
            // comparison.
            dirty |= 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // This comparison runs only when the caller did not already report a state for the
            // modifier, that is, when both bits of the mask 6 are zero.
            dirty |= composerStartRestartGroup.changed(currentModifier) ? 4 : 2;
        } else {
            currentModifier = modifier;
        }
        int searchClickDefault = defaults & 2;
        if (searchClickDefault != 0) {
            // Setting both bits of slot 48 for an omitted search action also makes (dirty & 112)
            // differ from 32 further down, so the click wrapper is not recreated just because a
            // default was used.
            dirty |= 48;
            searchClick = onSearchClick;
        } else if ((changed & 48) == 0) {
            searchClick = onSearchClick;
            // changedInstance compares the lambda by identity, so a new lambda instance from the
            // caller on each recomposition counts as a change (32).
            dirty |= composerStartRestartGroup.changedInstance(searchClick) ? 32 : 16;
        } else {
            searchClick = onSearchClick;
        }
        int backClickDefault = defaults & 4;
        if (backClickDefault != 0) {
            dirty |= 384;
            backClick = onBackClick;
        } else if ((changed & 384) == 0) {
            backClick = onBackClick;
            // Same identity check for the back action, writing 256 for changed and 128 for
            // unchanged into the third slot.
            dirty |= composerStartRestartGroup.changedInstance(backClick) ? 256 : 128;
        } else {
            backClick = onBackClick;
        }
        // Mask 147 picks the force bit plus the low bit of each slot. For example, with all three
        // parameters unchanged, dirty is 2|16|128 = 146, so the body is skipped unless the force
        // bit asks for execution.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Modifier.Companion_2 is the empty modifier chain used when the caller omitted one.
            Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion_2 : currentModifier;
            if (searchClickDefault != 0) {
                // The default search action is remembered in this slot on the first composition,
                // so later recompositions reuse the same lambda instance.
                Object rememberedSearchClick = composerStartRestartGroup.rememberedValue();
                if (rememberedSearchClick == Composer.Companion_2.getEmpty()) {
                    rememberedSearchClick = (Function0) new Function0() {
                        @Override
                        public final Object invoke() {
                            return MallListTopSearchKt.MallListTopSearch$lambda$1$0();
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(rememberedSearchClick);
                }
                resolvedSearchClick = (Function0) rememberedSearchClick;
            } else {
                resolvedSearchClick = searchClick;
            }
            if (backClickDefault != 0) {
                // An omitted back action becomes null on purpose, because null is what selects the
                // dispatcher fallback below.
                resolvedBackClick = null;
            } else {
                resolvedBackClick = backClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1964827200, dirty, -1, "com.bribelia.module_func_mall.ui.components.list.MallListTopSearch (MallListTopSearch.kt:49)");
            }
            // The owner can be absent, for example outside an activity. The dispatcher then stays
            // null and the fallback back action does nothing.
            OnBackPressedDispatcherOwner current = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composerStartRestartGroup, LocalOnBackPressedDispatcherOwner.$stable);
            final OnBackPressedDispatcher onBackPressedDispatcher = current != null ? current.getOnBackPressedDispatcher() : null;
            Function0<Unit> backHandler;
            // Without an explicit back handler, fall back to the system back dispatcher
            if (resolvedBackClick == null) {
                // Each branch opens its own replace group with a distinct key. Switching between a
                // caller-supplied and a fallback back action therefore replaces the slots instead
                // of misreading the remembered handler.
                composerStartRestartGroup.startReplaceGroup(-1941724355);
                boolean changedInstance = composerStartRestartGroup.changedInstance(onBackPressedDispatcher);
                rememberedBackHandler = composerStartRestartGroup.rememberedValue();
                // The fallback lambda captures the dispatcher, so it is rebuilt whenever the
                // dispatcher instance changes. Otherwise it would keep calling a stale dispatcher.
                if (changedInstance || rememberedBackHandler == Composer.Companion_2.getEmpty()) {
                    rememberedBackHandler = (Function0) new Function0() {
                        @Override
                        public final Object invoke() {
                            return MallListTopSearchKt.MallListTopSearch$lambda$3$0(onBackPressedDispatcher);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(rememberedBackHandler);
                }
                backHandler = (Function0) rememberedBackHandler;
                composerStartRestartGroup.endReplaceGroup();
            } else {
                // This empty group keeps the group structure parallel to the fallback branch. The
                // caller's lambda is used directly and nothing is remembered.
                composerStartRestartGroup.startReplaceGroup(-1586657388);
                composerStartRestartGroup.endReplaceGroup();
                backHandler = resolvedBackClick;
            }
            // The caller's modifier is extended here and then given the theme surface colour. This
            // makes the whole header, including the status-bar area, share one background.
            Modifier fillWidthModifier = SizeKt.d(resolvedModifier, 0.0f, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            Modifier backgroundModifier = BackgroundKt.b(fillWidthModifier, materialTheme.getColorScheme(composerStartRestartGroup, stable).getSurface_0d7_KjU(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column stacks its children from the top and aligns them to the start.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion_2.getStart(), composerStartRestartGroup, 0);
            // The composite key hash identifies this node's position in the composition. It is
            // stored on the node so saved state can be matched to it.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion_2;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // Nodes can only be emitted under a UI applier. A missing applier is reported through
            // invalidApplier before any node is created.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the node is created from the constructor. On recomposition the
            // existing node is reused, and the Updater calls below only write values that differ.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(columnComposer, measurePolicyColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(columnComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.init_impl_2(columnComposer, currentCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            // Checks that the node is not being updated while deactivated. This runs after the key
            // hash and before the modifier is set.
            Updater.reconcile_impl(columnComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl(columnComposer, modifierMaterializeModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion_2;
            // The status-bar padding turns this spacer into a strip as tall as the status bar,
            // pushing the toolbar row below it.
            SpacerKt.Spacer(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.d(modifierCompanion, 0.0f, 1, null)), composerStartRestartGroup, 0);
            Modifier rowModifier = SizeKt.d(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical centerVertically = Alignment.Companion_2.getCenterVertically();
            // The toolbar row centres its children vertically and packs them from the start edge.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerStartRestartGroup, 48);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(rowComposer, measurePolicyRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(rowComposer, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.init_impl_2(rowComposer, currentCompositeKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            Updater.reconcile_impl(rowComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl(rowComposer, modifierMaterializeModifier2, nodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The back button is 44 dp square and runs backHandler, which is either the caller's
            // action or the dispatcher fallback. Its icon content comes from the
            // ComposableSingletons holder.
            IconButtonKt.IconButton(backHandler, SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(44)), false, null, null, ComposableSingletons$MallListTopSearchKt.INSTANCE.getLambda$_1504432265$module_func_mall_official32Release(), composerStartRestartGroup, 196656, 28);
            // The search field receives a weight of 1 in the row, so it fills whatever width the
            // 44 dp button leaves. The 12 dp value passed to PaddingKt.l is applied before the 38
            // dp height.
            Modifier weightedModifier = RowScope.e(rowScopeInstance, modifierCompanion, 1.0f, false, 2, null);
            Modifier modifierHeight_3ABfNKs = SizeKt.height_3ABfNKs(PaddingKt.l(weightedModifier, 0.0f, 0.0f, Dp.constructor_impl(12), 0.0f, 11, null), Dp.constructor_impl(38));
            // The field's background uses the theme surfaceVariant colour clipped to the small
            // shape.
            Modifier modifierBackground_bw27NRU = BackgroundKt.background_bw27NRU(modifierHeight_3ABfNKs, materialTheme.getColorScheme(composerStartRestartGroup, stable).getSurfaceVariant_0d7_KjU(), materialTheme.getShapes(composerStartRestartGroup, stable).getSmall());
            // The resolved search action is copied to a final local so the remembered wrapper
            // below can capture it.
            final Function0<Unit> clickTarget = resolvedSearchClick;
            Object rememberedClick = composerStartRestartGroup.rememberedValue();
            // (dirty & 112) == 32 holds only when the search action was reported as changed. For
            // example, 48 for an omitted action or 16 for an unchanged one both keep the cached
            // wrapper.
            if ((dirty & 112) == 32 || rememberedClick == Composer.Companion_2.getEmpty()) {
                rememberedClick = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return MallListTopSearchKt.MallListTopSearch$lambda$8$0(clickTarget);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(rememberedClick);
            }
            // The whole rounded field, not just the label, reacts to taps through
            // noRippleClickable and calls the wrapped search action.
            Modifier modifierNoRippleClickable = ComposeExKt.noRippleClickable(modifierBackground_bw27NRU, false, (Function0) rememberedClick, composerStartRestartGroup, 0, 1);
            Alignment.Companion alignment = Alignment.Companion_2;
            // The box aligns its single child to the top start. The child is a full-size inner
            // row, so that alignment has no visible effect.
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierNoRippleClickable);
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer boxComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(boxComposer, measurePolicyMaybeCachedBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(boxComposer, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.init_impl_2(boxComposer, currentCompositeKeyHash3, nodeCompanion.getSetCompositeKeyHash());
            Updater.reconcile_impl(boxComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl(boxComposer, modifierMaterializeModifier3, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The inner row is given the 12 dp horizontal value through PaddingKt.k, so the icon
            // and labels sit inside the rounded background.
            Modifier paddedModifier = PaddingKt.k(SizeKt.c(modifierCompanion, 0.0f, 1, null), Dp.constructor_impl(12), 0.0f, 2, null);
            Alignment.Vertical centerVertically2 = alignment.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically2, composerStartRestartGroup, 48);
            int currentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier4 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, paddedModifier);
            Function0<ComposeUiNode> constructor4 = nodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor4);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer innerRowComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(innerRowComposer, measurePolicyRowMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            Updater.set_impl(innerRowComposer, currentCompositionLocalMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.init_impl_2(innerRowComposer, currentCompositeKeyHash4, nodeCompanion.getSetCompositeKeyHash());
            Updater.reconcile_impl(innerRowComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl(innerRowComposer, modifierMaterializeModifier4, nodeCompanion.getSetModifier());
            // The search icon is 20 dp and drawn from the shared resource module, tinted with a
            // theme colour extension.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_search, composerStartRestartGroup, 0), "搜索", SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(20)), ColorsKt.getColorFFBABCC5(materialTheme.getColorScheme(composerStartRestartGroup, stable), composerStartRestartGroup, 0), composerStartRestartGroup, Painter.$stable | 432, 0);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(7)), composerStartRestartGroup, 6);
            long colorFFABB1B8 = ColorsKt.getColorFFABB1B8(materialTheme.getColorScheme(composerStartRestartGroup, stable), composerStartRestartGroup, 0);
            TextStyle bodyMedium = materialTheme.getTypography(composerStartRestartGroup, stable).getBodyMedium();
            // The hint text takes weight 1 inside the inner row. This pushes the divider and
            // trailing label to the end edge whatever the text length.
            Modifier textWeightModifier = RowScope.e(rowScopeInstance, modifierCompanion, 1.0f, false, 2, null);
            // The hint text is static and does not reflect any typed query; tapping the field is
            // the only interaction.
            TextKt.Text__4IGK_g("输入关键词搜索商品", textWeightModifier, colorFFABB1B8, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composerStartRestartGroup, 6, 0, 65528);
            // Thin vertical divider before the search label
            BoxKt.Box(BackgroundKt.b(SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(1)), Dp.constructor_impl(14)), ColorsKt.getColor4D4C4C4C(materialTheme.getColorScheme(composerStartRestartGroup, stable), composerStartRestartGroup, 0), null, 2, null), composerStartRestartGroup, 0);
            // 9 dp gap between the divider and the trailing label.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(9)), composerStartRestartGroup, 6);
            // The trailing label uses onPrimaryContainer to set it apart from the greyer hint
            // text.
            TextKt.Text__4IGK_g("搜索", null, materialTheme.getColorScheme(composerStartRestartGroup, stable).getOnPrimaryContainer_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composerStartRestartGroup, stable).getBodyMedium(), composerStartRestartGroup, 6, 0, 65530);
            // The four endNode calls close, in reverse order, the inner row, the box, the toolbar
            // row and the outer column. Their count must match the startReusableNode calls above.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // After a full execution the resolved values, not the raw arguments, are handed to the
            // restart lambda. The restart lambda still passes the original defaults mask, so
            // defaults are re-resolved on restart.
            scopeModifier = resolvedModifier;
            searchClick = resolvedSearchClick;
            backClick = resolvedBackClick;
        } else {
            // When skipped, the runtime keeps the previously emitted nodes and the raw arguments
            // flow into the restart lambda.
            composerStartRestartGroup.skipToGroupEnd();
            scopeModifier = currentModifier;
        }
        // A restart lambda is registered only when the runtime returns a scope for this group.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Function0<Unit> scopeSearchClick = searchClick;
            final Function0<Unit> scopeBackClick = backClick;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object scopeComposer, Object updatedFlags) {
                    // The restart lambda replays the same arguments and masks, letting the runtime
                    // recompose this header alone when something it read changes.
                    return MallListTopSearchKt.MallListTopSearch$lambda$10(scopeModifier, scopeSearchClick, scopeBackClick, changed, defaults, (Composer) scopeComposer, ((Integer) updatedFlags).intValue());
                }
            });
        }
    }

    /**
     * Default search action: builds a TheRouter request for "/mall/search" and navigates to it.
     */
    public static final Unit MallListTopSearch$lambda$1$0() {
        // navigation() is invoked with no context argument, leaving the choice of starting context
        // to TheRouter.
        TheRouter.build("/mall/search").navigation();
        return Unit.INSTANCE;
    }

    /**
     * Fallback back action. With no dispatcher owner in scope the tap is a no-op rather than an
     * error.
     */
    public static final Unit MallListTopSearch$lambda$3$0(OnBackPressedDispatcher onBackPressedDispatcher) {
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the search action so the remembered click lambda can stay fixed while the captured
     * action is swapped only when it changes.
     */
    public static final Unit MallListTopSearch$lambda$8$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry called by the runtime. The force argument is ignored; instead bit 1 is ORed
     * into changed so the replayed call runs its body rather than skipping.
     */
    public static final Unit MallListTopSearch$lambda$10(Modifier modifier, Function0 onSearchClick, Function0 onBackClick, int changed, int defaults, Composer composer, int force) {
        // updateChangedFlags converts the stored flags so that states recorded for the old call
        // remain valid for the replayed one.
        MallListTopSearch(modifier, onSearchClick, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Design-time preview with no parameters. It renders the header content from the
     * ComposableSingletons holder inside AppTheme.
     */
    @DevicePreviews
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MallListTopSearchPreview(@Nullable Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-544559747);
        // With no parameters, the only flag that matters is the force bit. A zero changed value
        // lets the runtime skip the preview.
        if (composerStartRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-544559747, changed, -1, "com.bribelia.module_func_mall.ui.components.list.MallListTopSearchPreview (MallListTopSearch.kt:145)");
            }
            // AppTheme is called with false as its first argument and its second argument omitted
            // (defaults mask 3 covers those two), so the preview shows the header under that theme
            // setup.
            ThemeKt.AppTheme(false, null, ComposableSingletons$MallListTopSearchKt.INSTANCE.getLambda$_1744657306$module_func_mall_official32Release(), composerStartRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object scopeComposer, Object updatedFlags) {
                    return MallListTopSearchKt.MallListTopSearchPreview$lambda$11(changed, (Composer) scopeComposer, ((Integer) updatedFlags).intValue());
                }
            });
        }
    }

    /**
     * Restart entry for the preview. Setting bit 1 makes the replayed preview execute instead of
     * skipping.
     */
    public static final Unit MallListTopSearchPreview$lambda$11(int changed, Composer composer, int force) {
        MallListTopSearchPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
