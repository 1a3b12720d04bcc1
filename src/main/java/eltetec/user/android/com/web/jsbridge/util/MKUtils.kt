/*
 * Escapes text for embedding in a quoted JSON or script string, and swaps each doubled backslash
 * for a marker so it can be restored later. getChangeCode picks the marker, preChangeSpecialCode
 * inserts it, and afterEncode given the same marker turns it back.
 */
package eltetec.user.android.com.web.jsbridge.util

import android.text.TextUtils

object MKUtils {

  /**
   * Candidates are tried in this order, so "~!-" is preferred whenever the text lacks it.
   */
  private val changeCodeCandidates =
    arrayOf(
      "~!-",
      "~~",
      "--",
      "--~",
      "~--",
      "-~-",
      "~~-",
      "!~~",
      "-!~",
      "~-!"
    )

  /**
   * 将替代字符还原为反斜杠
   */
  fun afterEncode(originalJson: String?, specialCode: String?): String? {
    if (!TextUtils.isEmpty(originalJson) && !TextUtils.isEmpty(specialCode)) {
      try {
        // The literal is four characters in source but two backslashes at runtime, the pair
        // preChangeSpecialCode replaced.
        return originalJson!!.replace(specialCode!!, "\\\\")
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
      }
    }
    return originalJson
  }

  /**
   * 获取替换特殊字符的替代字符
   */
  fun getChangeCode(json: String?): String? {
    if (json == null) return json

    // Example: text containing "~!-" but not "~~" yields "~~". If every candidate occurs in the
    // text, the first is returned anyway.
    return changeCodeCandidates.firstOrNull { candidate ->
      !json.contains(candidate)
    } ?: changeCodeCandidates[0]
  }

  /**
   * JSON 处理前替换特殊代码
   */
  fun preChangeSpecialCode(json: String?, specialCode: String?): String? {
    if (TextUtils.isEmpty(json) || TextUtils.isEmpty(specialCode)) {
      return json
    }
    try {
      return json!!.replace("\\\\", specialCode!!)
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
    return json
  }

  /**
   * 处理 JSON 转义
   */
  fun validateSpecialCode(json: String?): String? {
    if (json == null) return json
    if (TextUtils.isEmpty(json)) return json
    var result: String = json
    try {
      // 注意转义顺序
      result = result.replace("\\", "\\\\")
      // Backslashes were doubled first so the ones added here stay single: a"b becomes a\"b, while
      // the reverse order would give a\\"b.
      result = result.replace("\"", "\\\"")
      result = result.replace("\'", "\\\'")
      result = result.replace("\r", "\\r")
      result = result.replace("\n", "\\n")
      return result
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
    return result
  }
}
