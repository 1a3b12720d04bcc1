/*
 * Copies string values passed through the router into AdhdListActivity's four public fields.
 * autowiredInject ignores any object that is not that activity, then asks every parser in
 * TheRouter.parserList to parse orderId, phone, userProgramId and wjOspId as kotlin.String. A
 * non-null result overwrites the field, so a later parser in the list wins over an earlier one.
 * Each field has its own try block, so a failure skips only that field for that parser.
 */
package com.eltetec.module_func_adhd.ui.aty

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

/**
 * Keeps the object and its members from being removed or renamed by code shrinking.
 */
@Keep
object AdhdListActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.2."

    /**
     * Static on the JVM, so it can be called on the class without going through the Kotlin object
     * instance.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is AdhdListActivity) return
        TheRouter.parserList.forEach { parser ->
            try {
                (parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String",
                    "orderId", 0, "", "com.eltetec.module_func_adhd.ui.aty.AdhdListActivity",
                    "orderId", false, "No desc."))
                    as String?)?.let { obj.orderId = it }
            }catch (e: Exception) {
                        // Exceptions are swallowed; the stack trace is printed only in debug mode
                        // and the field keeps its previous value.
                        if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                (parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String",
                    "phone", 0, "", "com.eltetec.module_func_adhd.ui.aty.AdhdListActivity",
                    "phone", false, "No desc."))
                    as String?)?.let { obj.phone = it }
            }catch (e: Exception) {
                        if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                (parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String",
                    "userProgramId", 0, "", "com.eltetec.module_func_adhd.ui.aty.AdhdListActivity",
                    "userProgramId", false, "No desc."))
                    as String?)?.let { obj.userProgramId = it }
            }catch (e: Exception) {
                        if (TheRouter.isDebug) e.printStackTrace()
            }
            try {
                (parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String",
                    "wjOspId", 0, "", "com.eltetec.module_func_adhd.ui.aty.AdhdListActivity",
                    "wjOspId", false, "No desc."))
                    as String?)?.let { obj.wjOspId = it }
            }catch (e: Exception) {
                        if (TheRouter.isDebug) e.printStackTrace()
            }
        }
    }
}
