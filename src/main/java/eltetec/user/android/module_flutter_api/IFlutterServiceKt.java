/*
 * Holds one public string constant, ENGINE_CACHE_KEY, for other code to share.
 */
package eltetec.user.android.module_flutter_api;

import org.jetbrains.annotations.NotNull;

// ── 引擎缓存 Key ──────────────────────────────────────────────
public final class IFlutterServiceKt {
    @NotNull
    public static final String ENGINE_CACHE_KEY = "bribelia_engine";
}
