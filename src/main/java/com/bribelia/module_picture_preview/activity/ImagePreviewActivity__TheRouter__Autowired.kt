/*
 * Copies router-supplied values into an ImagePreviewActivity's mCurrentPosition and mImageUrls.
 * Every registered parser is asked, in list order, for both fields by type and name; each non-null
 * result overwrites the field, so a later parser's value replaces an earlier one. A parser that
 * throws is skipped for that field only, with the stack trace printed in debug mode.
 */
package com.bribelia.module_picture_preview.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

// This File is generated for TheRouter, Don't modify it.
@Keep public object ImagePreviewActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG : String = "Created by example-user, and KSP Version is 1.3.2."
  @JvmStatic
  public val THEROUTER_APT_VERSION : String = "1.3.2"

  @Suppress("CAST_NEVER_SUCCEEDS")
  @JvmStatic
  public fun autowiredInject(obj: Any) : Unit {
    // Objects of any other type are left untouched.
    if (obj is ImagePreviewActivity) {
      val substitute = obj
      val parseIterator = TheRouter.parserList.iterator()
      while (parseIterator.hasNext()) {
        val parse = parseIterator.next() as AutowiredParser
        try {
          val value = parse.parse("kotlin.Int", substitute, AutowiredItem("kotlin.Int", "mCurrentPosition", 0, "", "com.bribelia.module_picture_preview.activity.ImagePreviewActivity", "mCurrentPosition", false, "No desc.")) as Int?
          if (value != null) {
            substitute.mCurrentPosition = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
             e.printStackTrace()
          }
        }
        try {
          // Generic types are erased at runtime, so this cast only checks that the value is a
          // List, not that its elements are Strings.
          val value = parse.parse("kotlin.collections.List<kotlin.String>", substitute, AutowiredItem("kotlin.collections.List<kotlin.String>", "mImageUrls", 0, "", "com.bribelia.module_picture_preview.activity.ImagePreviewActivity", "mImageUrls", false, "No desc.")) as List<String>?
          if (value != null) {
            substitute.mImageUrls = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
             e.printStackTrace()
          }
        }
      }
    }
  }
}
