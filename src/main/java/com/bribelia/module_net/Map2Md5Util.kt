package com.bribelia.module_net

import java.security.MessageDigest

object Map2Md5Util {
  /**
   * 获取Map的Md5
   * 使用：“sorted By Ascii”
   * 这里对字符的排序是按照Unicode的顺序来排列的。
   * 比如说有：“a, b, c, A, B, C” 排序后字母顺序为“A, B, C, a, b, c”
   */
  fun getMd5(keyMap: Map<String, Any>) : String {
    // Keys sort by String.compareTo on UTF-16 units, and toMap keeps that order. For example,
    // {b=2, a=1} hashes "a": "1", "b": "2".
    val list = (keyMap.toList().sortedBy {
      it.first
    }).toMap()
    val params = list.entries.joinToString(", ") {
      """"${it.key}": "${it.value}""""
    }
    val instance = MessageDigest.getInstance("MD5")
    instance.update(params.toByteArray(charset = Charsets.UTF_8))
    val md5bs = instance.digest()
    // Each byte becomes two lowercase hex digits, giving 32 characters.
    val joinToString = md5bs.joinToString("") { "%02x".format(it) }
    return joinToString
  }
}
