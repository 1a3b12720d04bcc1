// Stand-in for the token answer of the Umeng U-Verify SDK (carrier one-tap sign-in): read from the
// JSON that the helper hands to its listener.
package com.umeng.umverify.model

import org.json.JSONObject

class UMTokenRet(val code: String, val token: String) {

    companion object {
        @JvmStatic
        fun fromJson(json: String?): UMTokenRet {
            val o = JSONObject(json)
            return UMTokenRet(o.optString("code"), o.optString("token"))
        }
    }
}
