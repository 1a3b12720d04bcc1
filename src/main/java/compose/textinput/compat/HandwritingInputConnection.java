/*
 * Extends ContentInputConnection with the API 34 handwriting gesture calls, forwarding each one to
 * the connection from getConnection() while one exists.
 */
package compose.textinput.compat;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.annotation.RequiresApi;
import androidx.compose.ui.text.input.NullableInputConnectionWrapper;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(34)
public class HandwritingInputConnection extends ContentInputConnection {
    public HandwritingInputConnection(@NotNull InputConnection delegate, @NotNull Function1<? super NullableInputConnectionWrapper, Unit> onConnectionClosed) {
        super(delegate, onConnectionClosed);
    }

    @Override
    public final void performHandwritingGesture(@NotNull HandwritingGesture gesture, @Nullable Executor executor, @Nullable IntConsumer callback) {
        InputConnection connection = getConnection();
        // With no connection the gesture is silently dropped: neither the executor nor the
        // callback is used, so a caller waiting on the callback gets no result at all.
        if (connection != null) {
            connection.performHandwritingGesture(gesture, executor, callback);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(@NotNull PreviewableHandwritingGesture gesture, @Nullable CancellationSignal cancellationSignal) {
        InputConnection connection = getConnection();
        if (connection != null) {
            return connection.previewHandwritingGesture(gesture, cancellationSignal);
        }
        // Returning false tells the IME that no preview was shown; the cancellation signal is left
        // untouched.
        return false;
    }
}
