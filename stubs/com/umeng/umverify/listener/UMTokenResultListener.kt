// Stand-in for the listener types of the Umeng U-Verify SDK (carrier one-tap sign-in): the token
// answer and the auth page's control clicks.
package com.umeng.umverify.listener

import android.content.Context

interface UMTokenResultListener {
    fun onTokenSuccess(result: String?)

    fun onTokenFailed(result: String?)
}

fun interface UMAuthUIControlClickListener {
    fun onClick(code: String?, context: Context?, jsonObj: String?)
}
