/*
 * Copies route parameters into a CounselorSubscribeActivity. autowiredInject ignores any object
 * that is not that activity. Otherwise it walks TheRouter.parserList in order and asks each parser
 * for thirteen fields: one Boolean, two Int and ten String. Any non-null result is written
 * straight into the matching activity property. Each field is read in its own try block, so a
 * failing lookup or cast skips only that field. Because every parser is asked for every field, a
 * later parser's non-null value overwrites an earlier one.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object CounselorSubscribeActivity__TheRouter__Autowired {
    /**
     * A fixed informational tag string; nothing in this object reads it.
     */
    @JvmStatic
    public val TAG: String = "Created by devuser, and KSP Version is 1.3.2."

    /**
     * The version string exposed as a static constant; nothing in this object reads it.
     */
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.2"

    /**
     * Takes Any so callers need no cast; the type check below decides whether anything happens.
     */
    @JvmStatic
    public fun autowiredInject(obj: Any): Unit {
        // Holds the activity once the type check passes; for any other object the method returns
        // without touching it.
        val returnT : CounselorSubscribeActivity?
        if (obj is CounselorSubscribeActivity) {
            returnT = obj as CounselorSubscribeActivity

            // The outer loop runs once per registered parser, so all thirteen lookups repeat for
            // each one; with an empty parser list no field changes.
            for (parser in TheRouter.parserList) {
                // Each field has its own try, so an exception here does not stop the lookups that
                // follow.
                try {
                    // The type name and key are passed to the parser, and the key is also the
                    // property name. A null result leaves showBottomView at its current value; a
                    // non-Boolean result throws ClassCastException, which the catch absorbs.
                    parser.parse<Any?>("kotlin.Boolean", returnT,
                                AutowiredItem("kotlin.Boolean", "showBottomView", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "showBottomView", false, "No desc.")
                                )?.let { returnT.showBottomView = it as Boolean }
                } catch (e: Exception) {
                    // Errors are swallowed in every build; the stack trace is printed only when
                    // TheRouter.isDebug is set.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Int fields follow the same rule: only a non-null value replaces onlineState,
                    // and it must already be an Int, since the cast does no conversion.
                    parser.parse<Any?>("kotlin.Int", returnT,
                                AutowiredItem("kotlin.Int", "onlineState", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "onlineState", false, "No desc.")
                                )?.let { returnT.onlineState = it as Int }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // userConsultId is handled like onlineState, so a missing key keeps its
                    // previous value rather than resetting it to 0.
                    parser.parse<Any?>("kotlin.Int", returnT,
                                AutowiredItem("kotlin.Int", "userConsultId", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "userConsultId", false, "No desc.")
                                )?.let { returnT.userConsultId = it as Int }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // The ten String lookups start here; each casts with as String, so a number
                    // returned for a String key fails and is dropped.
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "dispatchTaskId", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "dispatchTaskId", false, "No desc.")
                                )?.let { returnT.dispatchTaskId = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "enterSource", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "enterSource", false, "No desc.")
                                )?.let { returnT.enterSource = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // fromSource, enterSource and source are three separate keys, each filled on
                    // its own.
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "fromSource", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "fromSource", false, "No desc.")
                                )?.let { returnT.fromSource = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "orderId", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "orderId", false, "No desc.")
                                )?.let { returnT.orderId = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "productId", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "productId", false, "No desc.")
                                )?.let { returnT.productId = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "selectDay", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "selectDay", false, "No desc.")
                                )?.let { returnT.selectDay = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // source is filled only from the key "source".
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "source", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "source", false, "No desc.")
                                )?.let { returnT.source = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // A null result leaves tutorId as it was.
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "tutorId", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "tutorId", false, "No desc.")
                                )?.let { returnT.tutorId = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // userCounselorId is read as a String, unlike the Int userConsultId above.
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "userCounselorId", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "userCounselorId", false, "No desc.")
                                )?.let { returnT.userCounselorId = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // workUrl is the last lookup for each parser; with two parsers, a non-null
                    // value from the second replaces the first.
                    parser.parse<Any?>("kotlin.String", returnT,
                                AutowiredItem("kotlin.String", "workUrl", 0, "", "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity", "workUrl", false, "No desc.")
                                )?.let { returnT.workUrl = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        // This catch covers only the workUrl lookup; the parser loop then moves to
                        // the next parser.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
