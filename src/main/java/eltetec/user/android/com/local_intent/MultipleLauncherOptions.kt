/*
 * Serializable options for a multiple-image pick: a count cap and a MIME type filter.
 */
package eltetec.user.android.com.local_intent

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MultipleLauncherOptions(
    var maxCount: Int? = 0,
    var mimeType: String? = "image/*",
) : Serializable
