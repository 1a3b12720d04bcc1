/*
 * Wraps a single oaid string, which Gson writes under key oaid.
 */
package eltetec.user.android.com.home.mvvm.response

import com.google.gson.annotations.SerializedName

data class AppChannelRequest(@SerializedName("oaid") val oaid: String)
