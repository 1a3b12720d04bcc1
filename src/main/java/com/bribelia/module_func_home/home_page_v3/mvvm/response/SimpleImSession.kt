/*
 * Holds one chat session summary for the home screen as a serializable, mutable data class, with a
 * helper that turns milliseconds into a local date-time string.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Description:
 *   model for home ui
 *
 */
@Keep
data class SimpleImSession(
    var unReadCount: Int? = 0,
    var msgFromName: String? = null,
    var msgFromAvatar: String? = null,
    var msgFromContent: String? = null,
    var msgType: String? = null,
    var msgFromTag: String? = null,
    var msgFromTime: Long = 0L,
    var msgFromTimeDesc: String? = null,
    var msgGroupId: String? = null,
    var timeFlag: Long? = null,
) : Serializable {

    /**
     * Reads no field, so callers pass the value themselves.
     */
    fun formatMillisToDateTime(millis: Long?): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // A null value becomes 0L, the epoch, which is then shown in the default time zone.
        val date = Date(millis?:0L)
        return dateFormat.format(date)
    }
}
