/*
 * Keeps one process-wide map from string keys to callback strings, in insertion order. The map is
 * static, so every instance, INSTANCE included, reads and writes the same entries.
 */
package eltetec.user.android.com.web.helper;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WebCallbackMapHelper {

    @NotNull
    public static final WebCallbackMapHelper INSTANCE = new WebCallbackMapHelper();

    @NotNull
    public static final Map<String,String> callbackMap = new LinkedHashMap<>();

    @Nullable
    public final String get(@Nullable String key) {
        // Gives null both for a key that was never stored and for a key stored with a null
        // callback.
        return callbackMap.get(key);
    }

    public final void put(@Nullable String key, @Nullable String callback) {
        callbackMap.put(key, callback);
    }

    public final void remove(@Nullable String key) {
        callbackMap.remove(key);
    }
}
