/*
 * Adds rich content commit (API 25) on top of DelegatingInputConnection, passing commitContent to
 * whatever connection getConnection() currently returns.
 */
package compose.textinput.compat;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.RequiresApi;
import androidx.compose.ui.text.input.NullableInputConnectionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(25)
public class ContentInputConnection extends DelegatingInputConnection {
    public ContentInputConnection(@NotNull InputConnection delegate, @NotNull Function1<? super NullableInputConnectionWrapper, Unit> onConnectionClosed) {
        super(delegate, onConnectionClosed);
    }

    @Override
    public final boolean commitContent(@NotNull InputContentInfo inputContentInfo, int flags, @Nullable Bundle opts) {
        InputConnection connection = getConnection();
        // Once getConnection() yields null the commit is refused with false, so the IME is told
        // the content was not taken.
        if (connection != null) {
            return connection.commitContent(inputContentInfo, flags, opts);
        }
        return false;
    }
}
