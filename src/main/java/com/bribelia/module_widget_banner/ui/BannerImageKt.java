/*
 * Draws one banner image. The data object is turned into a Coil async painter, and the result is
 * shown with Compose's Image. When the modifier or content scale is left out, they fall back to
 * Modifier and Crop. If data is null, nothing is drawn, but the restart scope is still registered
 * so a later call with data can recompose.
 */
package com.bribelia.module_widget_banner.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.SingletonAsyncImagePainterKt;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class BannerImageKt {
    @Composable
    public static final void BannerImage(@Nullable Object data, @Nullable Modifier modifier, @Nullable ContentScale contentScale, @Nullable Composer $composer, int $changed, int $default) {
        int $changed2;
        ScopeUpdateScope endRestartGroup;
        Object data2 = data;
        Modifier modifier2 = modifier;
        ContentScale contentScale2 = contentScale;
        Composer $composer2 = $composer.startRestartGroup(187192727);
        // Each parameter has a three-bit slot in $changed2: data in bits 1-2 (mask 6), modifier in
        // bits 4-5 (mask 48) and contentScale in bits 7-8 (mask 384). When the caller left a slot
        // empty, it is filled here: 4, 32 or 256 if the value changed, and 2, 16 or 128 if it did
        // not.
        if (($changed & 6) == 0) {
            if ($composer2.changedInstance(data2)) {
                $changed2 = 4;
            } else {
                $changed2 = 2;
            }
            $changed2 |= $changed;
        } else {
            $changed2 = $changed;
        }
        // Bit 1 of $default means the modifier was omitted. Its slot is then set to 48, so it is
        // not compared.
        if (($default & 2) != 0) {
            $changed2 |= 48;
        } else if (($changed & 48) == 0) {
            $changed2 |= $composer2.changed(modifier2) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $changed2 |= 384;
        } else if (($changed & 384) == 0) {
            $changed2 |= $composer2.changed(contentScale2) ? 256 : 128;
        }
        // Mask 147 covers bit 0 (force) and the "unchanged" bit of each slot. The result is 146
        // only when all three parameters are unchanged and bit 0 is clear, and only then is the
        // whole body skipped.
        if (($changed2 & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (($default & 4) != 0) {
                contentScale2 = ContentScale.Companion.getCrop();
            }
            Modifier modifier3 = modifier2;
            ContentScale contentScale3 = contentScale2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(187192727, $changed2, -1, "com.bribelia.module_widget_banner.ui.BannerImage (BannerImage.kt:14)");
            }
            // This early return still has to call endRestartGroup to balance startRestartGroup. It
            // captures the resolved modifier and scale so a later restart can rebuild with them.
            if (data2 == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((composer, force) -> {
                        return BannerImage$lambda$1(data2, modifier3, contentScale3, $changed, $default, composer, force);
                    });
                    return;
                }
                return;
            }
            // $changed2 & 14 passes on the data slot as the painter's first parameter. Mask 30
            // leaves the painter's other four arguments at their defaults.
            Painter painter = SingletonAsyncImagePainterKt.rememberAsyncImagePainter_19ie5dc(data2, null, null, null, 0, $composer2, $changed2 & 14, 30);
            // Shifting left by 3 moves the modifier slot from bits 4-6 to bits 7-9 (mask 896),
            // which is Image's third parameter. Shifting left by 6 moves contentScale from bits
            // 7-9 to bits 13-15 (mask 57344). 48 marks the null description, and mask 104 leaves
            // alignment, alpha and colour filter at their defaults.
            ImageKt.Image(painter, null, modifier3, null, contentScale3, 0.0f, null, $composer2, 48 | (($changed2 << 3) & 896) | (($changed2 << 6) & 57344), 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        Modifier restartModifier = modifier2;
        ContentScale restartContentScale = contentScale2;
        endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambdas pass $changed with bit 0 set. The 147/146 check above then fails, so
        // the body runs again.
        endRestartGroup.updateScope((composer, force) -> {
            return BannerImage$lambda$0(data2, restartModifier, restartContentScale, $changed, $default, composer, force);
        });
    }

    public static final Unit BannerImage$lambda$0(Object data, Modifier modifier, ContentScale contentScale, int $changed, int $default, Composer $composer, int $force) {
        BannerImage(data, modifier, contentScale, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final Unit BannerImage$lambda$1(Object data, Modifier modifier, ContentScale contentScale, int $changed, int $default, Composer $composer, int $force) {
        BannerImage(data, modifier, contentScale, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
