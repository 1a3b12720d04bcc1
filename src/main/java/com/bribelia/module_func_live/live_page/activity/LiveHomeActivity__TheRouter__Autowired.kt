/*
 * Fills three String properties of a LiveHomeActivity (liveShareInfoStr, shareUserId and taskId)
 * by asking every parser in TheRouter.parserList for a value under the matching key. Parsers are
 * visited in list order and each field is tried on its own, so a non-null result overwrites the
 * property and the last parser that returns a value wins. An exception from one lookup is caught,
 * so the other fields and parsers still run.
 */
package com.bribelia.module_func_live.live_page.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object LiveHomeActivity__TheRouter__Autowired {
        @JvmStatic
        val THEROUTER_APT_VERSION: String = "1.3.2"
        @JvmStatic
        val TAG = "Created by kymjs, and KSP Version is 1.3.2."

        @JvmStatic
        fun autowiredInject(obj: Any) {
                // The as? cast gives null for any other type, so such calls return without
                // touching anything.
                val activity = obj as? LiveHomeActivity ?: return
                for (parser in TheRouter.parserList) {
                        try {
                                // A null from the parser leaves liveShareInfoStr with whatever
                                // value it already held.
                                val value = parser.parse("kotlin.String",activity,
                                        AutowiredItem("kotlin.String","liveShareInfoStr",0,"","com.bribelia.module_func_live.live_page.activity.LiveHomeActivity", "liveShareInfoStr", false, "No desc.")
                                ) as kotlin.String?
                                if (value != null) {
                                        activity.liveShareInfoStr = value
                                }
                        } catch (e: Exception) {
                                // Stack traces are printed only in TheRouter debug mode; otherwise
                                // a failed lookup is silently skipped.
                                if (TheRouter.isDebug) {
                                        e.printStackTrace()
                                }
                        }
                        try {
                                // shareUserId follows the same rules: its own try block, and it is
                                // set only when the parser returns non-null.
                                val value = parser.parse("kotlin.String",activity,
                                        AutowiredItem("kotlin.String","shareUserId",0,"","com.bribelia.module_func_live.live_page.activity.LiveHomeActivity", "shareUserId", false, "No desc.")
                                ) as kotlin.String?
                                if (value != null) {
                                        activity.shareUserId = value
                                }
                        } catch (e: Exception) {
                                if (TheRouter.isDebug) {
                                        e.printStackTrace()
                                }
                        }
                        try {
                                // taskId is handled last for each parser, in the same way as the
                                // two fields above.
                                val value = parser.parse("kotlin.String",activity,
                                        AutowiredItem("kotlin.String","taskId",0,"","com.bribelia.module_func_live.live_page.activity.LiveHomeActivity", "taskId", false, "No desc.")
                                ) as kotlin.String?
                                if (value != null) {
                                        activity.taskId = value
                                }
                        } catch (e: Exception) {
                                if (TheRouter.isDebug) {
                                        e.printStackTrace()
                                }
                        }
                }
        }
}
