/*
 * Reports to the IME, on API 34 and later, the bounds of each text line that falls vertically
 * inside a clipped rectangle. It adds them to a CursorAnchorInfo.Builder and returns that same
 * builder.
 */
package compose.textinput.compat;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.annotation.RequiresApi;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * CursorAnchorInfo 可见行助手 (API 34+)
 */
@RequiresApi(34)
public final class VisibleLinesHelper {

    @NotNull
    public static final VisibleLinesHelper INSTANCE = new VisibleLinesHelper();

    /**
     * 将可见行边界添加到 CursorAnchorInfo.Builder
     * 遍历裁剪区域覆盖的每一行，并将其边界添加到 IME
     */
    @JvmStatic
    @NotNull
    public static CursorAnchorInfo.Builder addVisibleLineBounds(
            @NotNull CursorAnchorInfo.Builder builder,
            @NotNull TextLayoutResult textLayoutResult,
            @NotNull Rect clippedBounds) {
        // An empty clip adds nothing, so the builder comes back unchanged.
        if (clippedBounds.isEmpty()) {
            return builder;
        }

        // Clamping keeps the line indices valid: with no lines, maxLine is 0 rather than -1.
        int maxLine = Math.max(textLayoutResult.getLineCount() - 1, 0);

        int startLine = Math.max(
                Math.min(
                        textLayoutResult.getLineForVerticalPosition(clippedBounds.getTop()),
                        maxLine
                ),
                0
        );

        int endLine = Math.max(
                Math.min(
                        textLayoutResult.getLineForVerticalPosition(clippedBounds.getBottom()),
                        maxLine
                ),
                0
        );

        for (int line = startLine; line <= endLine; line++) {
            builder.addVisibleLineBounds(
                    textLayoutResult.getLineLeft(line),
                    textLayoutResult.getLineTop(line),
                    textLayoutResult.getLineRight(line),
                    textLayoutResult.getLineBottom(line)
            );
        }

        return builder;
    }
}
