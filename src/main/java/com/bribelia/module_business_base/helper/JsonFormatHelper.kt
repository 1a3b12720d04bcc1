/*
 * Pretty-prints JSON text and checks whether a string holds a JSON object.
 */
package com.bribelia.module_business_base.helper

import android.text.TextUtils
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

object JsonFormatHelper {
    /**
     * Text that starts with a brace or bracket is re-serialised with 4-space indentation. Any
     * other text is returned unchanged, as is text that fails to parse: "abc" or "{bad" comes back
     * as given.
     */
    fun formatDataFromJson(response: String): String {
        try {
            if (response.startsWith("{")) {
                return JSONObject(response).toString(4)
            } else if (response.startsWith("[")) {
                return JSONArray(response).toString(4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    /**
     * Only strings that begin with a brace and end with one can pass, so "[1]" or " {}" returns
     * false before Gson is tried.
     */
    fun stringJsonStyle(string: String?): Boolean {
        if (TextUtils.isEmpty(string)) return false
        if (string?.startsWith("{") == false) {
            return false
        }
        if (string?.endsWith("}") == false) {
            return false
        }
        return try {
            Gson().fromJson(string, Object::class.java)
            true
        } catch (e: Exception) {
            false
        }
    }
}
