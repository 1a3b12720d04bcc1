/*
 * Forwards the API 24 InputConnection calls to the connection held by WrappedInputConnection, and
 * answers false or null once getConnection() yields none. When the close hook runs, it closes the
 * connection it is given. The content and handwriting subclasses build on this class.
 */
package compose.textinput.compat;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

import androidx.annotation.RequiresApi;
import androidx.compose.ui.text.input.NullableInputConnectionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(24)
public class DelegatingInputConnection extends WrappedInputConnection {
    public DelegatingInputConnection(@NotNull InputConnection delegate, @NotNull Function1<? super NullableInputConnectionWrapper, Unit> onConnectionClosed) {
        super(delegate, onConnectionClosed);
    }

    @Override
    public final void onClose(@NotNull InputConnection inputConnection) {
        // The closeConnection call needs API 24, which matches this class's RequiresApi level.
        inputConnection.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection connection = getConnection();
        if (connection != null) {
            return connection.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
        }
        // With no connection nothing is deleted, and false reports that to the IME.
        return false;
    }

    @Override
    @Nullable
    public final Handler getHandler() {
        InputConnection connection = getConnection();
        if (connection != null) {
            return connection.getHandler();
        }
        return null;
    }
}
