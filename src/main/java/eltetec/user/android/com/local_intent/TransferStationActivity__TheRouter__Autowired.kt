/*
 * Fills seven properties of a TransferStationActivity from whatever each registered TheRouter
 * parser can resolve. autowiredInject takes any object and does nothing unless it is that
 * activity. Otherwise it loops over TheRouter.parserList and, for each parser, asks for every
 * property in a fixed order by type name and property name. A non-null result is cast and
 * assigned, and a null leaves the property as it was. Because the parser loop is outermost, a
 * later parser's non-null value replaces an earlier one for the same property, and each lookup has
 * its own try so one failure never skips the rest.
 */
package eltetec.user.android.com.local_intent

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object TransferStationActivity__TheRouter__Autowired {
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored silently, with no exception and no log.
        if (obj is TransferStationActivity) {
            val target = obj
            // An empty parser list leaves every property untouched.
            val parserList = TheRouter.parserList
            for (parser in parserList) {
                // Each block passes the expected type name and an AutowiredItem built from that
                // same type, the property name twice, the activity's class name and false. Only
                // the type and the property name change from block to block.
                try {
                    (parser.parse(
                        "kotlin.Boolean",
                        target,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "fromPhotoPicker",
                            0,
                            "",
                            "eltetec.user.android.com.local_intent.TransferStationActivity",
                            "fromPhotoPicker",
                            false,
                            "No desc."
                        )
                    ) as Boolean?)?.let {
                        // Runs only for a non-null Boolean result, so fromPhotoPicker otherwise
                        // keeps its current value.
                        target.fromPhotoPicker = it
                    }
                } catch (e: Exception) {
                    // A result of the wrong type makes the cast throw ClassCastException, which
                    // ends up here just like a parser error. The trace is printed only while
                    // TheRouter.isDebug is true, and the next property is still tried.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // Same pattern for an Int, followed by four String properties that each get their
                // own try.
                try {
                    (parser.parse(
                        "kotlin.Int",
                        target,
                        AutowiredItem(
                            "kotlin.Int",
                            "openGalleryCount",
                            0,
                            "",
                            "eltetec.user.android.com.local_intent.TransferStationActivity",
                            "openGalleryCount",
                            false,
                            "No desc."
                        )
                    ) as Int?)?.let {
                        target.openGalleryCount = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    (parser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "addressChoiceJson",
                            0,
                            "",
                            "eltetec.user.android.com.local_intent.TransferStationActivity",
                            "addressChoiceJson",
                            false,
                            "No desc."
                        )
                    ) as String?)?.let {
                        target.addressChoiceJson = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    (parser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "stationTypeValue",
                            0,
                            "",
                            "eltetec.user.android.com.local_intent.TransferStationActivity",
                            "stationTypeValue",
                            false,
                            "No desc."
                        )
                    ) as String?)?.let {
                        target.stationTypeValue = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    (parser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "targetPicUrl",
                            0,
                            "",
                            "eltetec.user.android.com.local_intent.TransferStationActivity",
                            "targetPicUrl",
                            false,
                            "No desc."
                        )
                    ) as String?)?.let {
                        target.targetPicUrl = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    (parser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "uploadType",
                            0,
                            "",
                            "eltetec.user.android.com.local_intent.TransferStationActivity",
                            "uploadType",
                            false,
                            "No desc."
                        )
                    ) as String?)?.let {
                        target.uploadType = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Generic element types are erased at runtime, so this cast checks only that
                    // the result is a List. A list holding non-String items passes here and fails
                    // later, when an element is read as a String.
                    @Suppress("UNCHECKED_CAST")
                    (parser.parse(
                        "kotlin.collections.List<kotlin.String>",
                        target,
                        AutowiredItem(
                            "kotlin.collections.List<kotlin.String>",
                            "uriLocalPathList",
                            0,
                            "",
                            "eltetec.user.android.com.local_intent.TransferStationActivity",
                            "uriLocalPathList",
                            false,
                            "No desc."
                        )
                    ) as List<String>?)?.let {
                        target.uriLocalPathList = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"
}
