/*
 * Fills the routed fields of a WebViewActivity from values that TheRouter's parsers extract: five
 * Boolean and five String fields. It visits each parser in TheRouter.parserList in list order and
 * asks it for every field by name and type. A field is assigned only when the parser returns a
 * non-null value, so it keeps its current value unless some parser supplies one, and a later
 * parser's value replaces an earlier one. Each field sits in its own try block, so a parser that
 * throws or returns the wrong type skips only that field.
 */
package eltetec.user.android.com.web.activity

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object WebViewActivity__TheRouter__Autowired {
    /**
     * TAG and THEROUTER_APT_VERSION are constant identification strings exposed as static members
     * for Java callers; autowiredInject reads neither.
     */
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    /**
     * Takes Any so one entry point can be called with any object. It does nothing unless obj is a
     * WebViewActivity, returns nothing, and reports failures only as debug stack traces.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is WebViewActivity) {
            val activity = obj
            // The parser list is read once per call. If it is empty, the loop never runs and the
            // activity keeps every field's initial value.
            val parserList = TheRouter.parserList
            run {
                // The index loop uses a size taken before iterating and visits parsers from index
                // 0 upward; this order decides which value wins when several parsers return one
                // for the same field.
                var i = 0
                val size = parserList.size
                while (i < size) {
                    val parser = parserList[i]
                    // Each field has its own try, so a failure here still lets the other nine
                    // fields and the remaining parsers run.
                    try {
                        // The cast to Boolean? throws ClassCastException if a parser hands back
                        // another type, for example the String "true"; the catch below absorbs it
                        // and forceLandscape stays unchanged.
                        val forceLandscape: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "forceLandscape",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
                                "forceLandscape",
                                false,
                                "No desc."
                            )
                        ) as Boolean?
                        if (forceLandscape != null) {
                            // A null result means this parser had no value, so the field keeps
                            // whatever an earlier parser or the activity's initializer set.
                            activity.forceLandscape = forceLandscape
                        }
                    } catch (e: Exception) {
                        // Exceptions are printed only while TheRouter is in debug mode; otherwise
                        // they are dropped with no log at all.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // Same steps for handleCustomScheme: request by key and type, cast, then
                    // assign only when the result is non-null.
                    try {
                        val handleCustomScheme: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "handleCustomScheme",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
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
                        // Worked case with two parsers: if the first returns true and the second
                        // false, showFeed ends false; if the second returns null, it stays true.
                        val showFeed: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "showFeed",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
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
                        // A parser that throws for useSimpleWebViewClient leaves that field as it
                        // was, but the fields after it are still requested from the same parser.
                        val useSimpleWebViewClient: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "useSimpleWebViewClient",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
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
                        // useWebTitle is the last Boolean field; from here on the requested type
                        // and the cast switch to kotlin.String.
                        val useWebTitle: Boolean? = parser.parse(
                            "kotlin.Boolean",
                            activity,
                            AutowiredItem(
                                "kotlin.Boolean",
                                "useWebTitle",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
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
                        // The cast to String? rejects non-string results, for example a Boolean,
                        // with ClassCastException; fromPageRoute is then left untouched.
                        val fromPageRoute: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "fromPageRoute",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
                                "fromPageRoute",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (fromPageRoute != null) {
                            // An empty string is non-null, so it is assigned and overwrites any
                            // value an earlier parser gave.
                            activity.fromPageRoute = fromPageRoute
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // localPath is stored exactly as the parser returns it; this method does
                        // no trimming or path handling.
                        val localPath: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "localPath",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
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
                        // pageTitle follows the same rule: a non-null string replaces the current
                        // title, and null keeps it.
                        val pageTitle: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "pageTitle",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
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
                        // taskAffinity here is the activity's own routed property, filled like the
                        // other strings with no check of its contents.
                        val taskAffinity: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "taskAffinity",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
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
                        // webUrl is requested last in each pass, but field order does not matter
                        // because each field is set on its own; only parser order decides the
                        // final value.
                        val webUrl: String? = parser.parse(
                            "kotlin.String",
                            activity,
                            AutowiredItem(
                                "kotlin.String",
                                "webUrl",
                                0,
                                "",
                                "eltetec.user.android.com.web.activity.WebViewActivity",
                                "webUrl",
                                false,
                                "No desc."
                            )
                        ) as String?
                        if (webUrl != null) {
                            // The string is assigned as returned, with no parsing or validation of
                            // the URL.
                            activity.webUrl = webUrl
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    // i advances only after all ten fields are tried, so each parser makes a full
                    // pass over the fields before the next parser starts.
                    i++
                }
            }
        }
    }
}
