/*
 * Fills a CursorAnchorInfo.Builder with editor bounds info on API 33 and later; the static method
 * does the work and returns the same builder for chaining.
 */
package compose.textinput.compat;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.annotation.RequiresApi;
import androidx.compose.foundation.text.input.internal.k0;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * CursorAnchorInfo 编辑器边界助手 (API 33+)
 */
@RequiresApi(33)
public final class CursorEditorBoundsHelper {

    @NotNull
    public static final CursorEditorBoundsHelper INSTANCE = new CursorEditorBoundsHelper();

    /**
     * 将编辑器边界信息应用到 CursorAnchorInfo.Builder
     */
    @JvmStatic
    @NotNull
    public static CursorAnchorInfo.Builder applyEditorBounds(
            @NotNull CursorAnchorInfo.Builder builder,
            @NotNull Rect editorBounds) {
        // One Compose Rect feeds both the editor bounds and the handwriting bounds, each converted
        // to an android RectF, so the IME sees the same area for typing and for handwriting.
        return builder.setEditorBoundsInfo(
                k0.a()
                        .setEditorBounds(RectHelper_androidKt.toAndroidRectF(editorBounds))
                        .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(editorBounds))
                        .build()
        );
    }
}
