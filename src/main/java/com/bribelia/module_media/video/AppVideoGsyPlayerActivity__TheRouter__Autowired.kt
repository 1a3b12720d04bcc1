/*
 * Fills four fields of an AppVideoGsyPlayerActivity from TheRouter's registered parsers:
 * showAudioAnim, mMediaCoverUrl, mediaTitle and mediaUrl. autowiredInject checks the target's
 * type, then asks every parser in TheRouter.parserList for each field in turn. Only non-null
 * results are assigned, so a later parser's value replaces an earlier one's.
 */
package com.bribelia.module_media.video

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AppVideoGsyPlayerActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by rtdev, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object type is ignored without error.
    if (obj is AppVideoGsyPlayerActivity) {
      val targetItem: AppVideoGsyPlayerActivity = obj
      for (parser in TheRouter.parserList) {
        // Each field has its own try block, so a parser that throws on one field still lets the
        // remaining fields be read. Errors are printed only when TheRouter.isDebug is set.
        try {
          // A null result from the parser leaves the field's current value in place.
          parser.parse<Boolean>("kotlin.Boolean", targetItem, AutowiredItem("kotlin.Boolean",
              "showAudioAnim", 0, "",
              "com.bribelia.module_media.video.AppVideoGsyPlayerActivity", "showAudioAnim",
              false, "No desc."))?.let{targetItem.showAudioAnim = it}
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          parser.parse<String>("kotlin.String", targetItem, AutowiredItem("kotlin.String",
              "mMediaCoverUrl", 0, "",
              "com.bribelia.module_media.video.AppVideoGsyPlayerActivity", "mMediaCoverUrl",
              false, "No desc."))?.let{targetItem.mMediaCoverUrl = it}
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          parser.parse<String>("kotlin.String", targetItem, AutowiredItem("kotlin.String", "mediaTitle",
              0, "",
              "com.bribelia.module_media.video.AppVideoGsyPlayerActivity", "mediaTitle", false,
              "No desc."))?.let{targetItem.mediaTitle = it}
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          parser.parse<String>("kotlin.String", targetItem, AutowiredItem("kotlin.String", "mediaUrl", 0,
              "", "com.bribelia.module_media.video.AppVideoGsyPlayerActivity", "mediaUrl", false,
              "No desc."))?.let{targetItem.mediaUrl = it}
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
