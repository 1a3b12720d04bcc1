/*
 * Describes a build-version result: download URL, newer-build flag, version, update notes and
 * forced-update flag.
 */
package eltetec.user.android.com.home.mvvm.response

import androidx.annotation.Keep

@Keep
data class DevAppVersionBean(
    val downloadURL: String,
    val buildHaveNewVersion: Boolean,
    val buildVersion: String,
    val buildUpdateDescription: String,
    val needForceUpdate: Boolean
)
