/*
 * Holds back-dialog settings; an instance built with no arguments allows going back, sets no
 * dialog text and leaves both flags false.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import androidx.annotation.Keep

/**
 * Code shrinking must not remove or rename this class or its fields.
 */
@Keep
data class WebViewBackDialogInfo(
    var canBack: Boolean? = true,
    var pagePath: String? = null,
    var backDialogTitle: String? = null,
    var backDialogContent: String? = null,
    var backDialogCancel: String? = null,
    var backDialogConfirm: String? = null,
    var noAlert: Boolean = false,
    var needCallback: Boolean = false,
    var responseData: String? = null
)
