/*
 * Holds share settings; every string field defaults to empty rather than null, while attributes
 * defaults to null.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import androidx.annotation.Keep

/**
 * Kept from removal or renaming by code shrinking.
 */
@Keep
data class WebViewShareInfo(
    var title: String? = "",
    var subtitle: String? = "",
    var image: String? = "",
    var shareMiniImage: String? = "",
    var miniPath: String? = "",
    var h5Path: String? = "",
    var eventId: String? = "",
    var attributes: Map<String, Any?>? = null
)
