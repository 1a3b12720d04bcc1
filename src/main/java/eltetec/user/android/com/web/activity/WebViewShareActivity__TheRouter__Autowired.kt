/*
 * Fills the routed fields of a WebViewShareActivity: six Booleans, including showTitleBar, and
 * five Strings. For every parser in TheRouter.parserList, in order, it requests each field by key
 * and declared type, casts the result and writes it only when it is non-null. A value from a later
 * parser overwrites one from an earlier parser, and fields that no parser supplies keep their
 * initial values. Failures stay inside each field's own try block and are printed only in debug
 * mode, so no exception reaches the caller.
 */
package eltetec.user.android.com.web.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object WebViewShareActivity__TheRouter__Autowired {
    /**
     * These two constant strings describe the tool that produced this object; nothing in the
     * injection path reads them.
     */
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    /**
     * Any object that is not a WebViewShareActivity is ignored with no error, so passing the wrong
     * activity type leaves it unchanged.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is WebViewShareActivity) {
            val activity = obj
            // An empty parser list means no request is made and every field keeps its initial
            // value.
            val parserList = TheRouter.parserList
            run {
                // i runs from 0 to size - 1, with size taken before the loop starts, so parsers
                // are always consulted in list order.
                var i = 0
                val size = parserList.size
                while (i < size) {
                    val parser = parserList[i]
                    // Wrapping each field separately keeps one failing key from aborting the whole
                    // pass for this parser.
                    try {
                        // A result that is not a Boolean, for example the Int 1, fails the cast
                        // with ClassCastException, which the catch absorbs; forceLandscape then
                        // keeps its prior value.
                        val forceLandscape: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "forceLandscape",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "forceLandscape",
                                false,
                                "No desc."
                            )
                        ) as Boolean?
                        if (forceLandscape != null) {
                            // The field is written only for a non-null result, so a parser that
                            // has no value for it cannot reset it.
                            activity.forceLandscape = forceLandscape
                        }
                    } catch (e: Exception) {
                        // Outside debug mode, a failed field gives no trace at all, so a missing
                        // value shows only as a field left at its default.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // handleCustomScheme uses the same key for the lookup and the target property,
                    // both taken from the field name.
                    try {
                        val handleCustomScheme: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "handleCustomScheme",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "handleCustomScheme",
                                false,
                                "No desc."
                            )
                        ) as Boolean?
                        if (handleCustomScheme != null) {
                            activity.handleCustomScheme = handleCustomScheme
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // Worked case: parser 0 returns false and parser 1 returns true, so
                        // showFeed ends true; had parser 1 returned null, it would stay false.
                        val showFeed: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "showFeed",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "showFeed",
                                false,
                                "No desc."
                            )
                        ) as Boolean?
                        if (showFeed != null) {
                            activity.showFeed = showFeed
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // showTitleBar is the one field here that WebViewShareActivity has in
                        // addition to the ten filled the same way for WebViewActivity.
                        val showTitleBar: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "showTitleBar",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "showTitleBar",
                                false,
                                "No desc."
                            )
                        ) as Boolean?
                        if (showTitleBar != null) {
                            activity.showTitleBar = showTitleBar
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // An exception while reading useSimpleWebViewClient does not stop this
                        // parser from being asked for useWebTitle and the string fields below.
                        val useSimpleWebViewClient: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "useSimpleWebViewClient",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "useSimpleWebViewClient",
                                false,
                                "No desc."
                            )
                        ) as Boolean?
                        if (useSimpleWebViewClient != null) {
                            activity.useSimpleWebViewClient = useSimpleWebViewClient
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // useWebTitle closes the Boolean group; the remaining requests ask for
                        // kotlin.String and cast to String?.
                        val useWebTitle: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "useWebTitle",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "useWebTitle",
                                false,
                                "No desc."
                            )
                        ) as Boolean?
                        if (useWebTitle != null) {
                            activity.useWebTitle = useWebTitle
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // From here, a parser that returns a non-string value, for example a
                        // Boolean, is rejected by the cast and the field is skipped.
                        val fromPageRoute: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "fromPageRoute",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "fromPageRoute",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (fromPageRoute != null) {
                            // An empty string still counts as a value and replaces whatever
                            // fromPageRoute held before.
                            activity.fromPageRoute = fromPageRoute
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // localPath is taken as returned, with no normalisation, and a later
                        // parser's non-null string overrides it.
                        val localPath: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "localPath",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "localPath",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (localPath != null) {
                            activity.localPath = localPath
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // If several parsers return a pageTitle, the one at the highest index in
                        // parserList wins.
                        val pageTitle: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "pageTitle",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "pageTitle",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (pageTitle != null) {
                            activity.pageTitle = pageTitle
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // taskAffinity is an ordinary routed string here, assigned to the
                        // activity's own property like the others.
                        val taskAffinity: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "taskAffinity",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "taskAffinity",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (taskAffinity != null) {
                            activity.taskAffinity = taskAffinity
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // webUrl is the final field of each pass; its position has no effect on
                        // the result because fields do not depend on one another.
                        val webUrl: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "webUrl",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewShareActivity",
                                "webUrl",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (webUrl != null) {
                            // The URL string is stored unchanged; this method does not parse or
                            // check it.
                            activity.webUrl = webUrl
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // i moves on only after all eleven fields are tried, so each parser finishes a
                    // full pass before the next one begins.
                    i++
                }
            }
        }
    }
}
