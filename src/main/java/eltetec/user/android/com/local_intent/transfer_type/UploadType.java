/*
 * Holds the two upload-target keys as string constants, reachable statically or through the
 * singleton INSTANCE.
 */
package eltetec.user.android.com.local_intent.transfer_type;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class UploadType {

    public static final int $stable = 0;

    @NotNull
    public static final String UPLOAD_FOR_TENCENT = "uploadTencent";

    /**
     * This value extends the other key's value, so compare keys with equals, not startsWith.
     */
    @NotNull
    public static final String UPLOAD_FOR_BRIBELIA = "uploadTencentBribeLia";

    @NotNull
    public static final UploadType INSTANCE = new UploadType();
}
