/*
 * Fills the clickFrom field of a RegisterAndLoginActivity from routing data. autowiredInject runs
 * only for that activity type and walks TheRouter.parserList in order. Each parser is asked for a
 * kotlin.String under the key clickFrom, and every non-null answer is written to the field, so the
 * last successful parser wins. Exceptions stop only the current parser, never the loop, and are
 * printed only when TheRouter.isDebug is set.
 */
package com.bribelia.module_func_login.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object RegisterAndLoginActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is RegisterAndLoginActivity) {
            val parserList = TheRouter.parserList
            for (parser in parserList) {
                try {
                    // The result is read as String? because any parser may yield nothing for this
                    // key.
                    val clickFrom = parser.parse<String?>(
                        "kotlin.String", obj,
                        AutowiredItem(
                            "kotlin.String",
                            "clickFrom",
                            0,
                            "",
                            "com.bribelia.module_func_login.activity.RegisterAndLoginActivity",
                            "clickFrom",
                            false,
                            "No desc."
                        )
                    )
                    // A null result keeps the activity's existing clickFrom value.
                    if (clickFrom != null) {
                        obj.clickFrom = clickFrom
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        // 调试模式下打印异常堆栈
                        e.printStackTrace()
                    }
                    // 非调试模式下不做任何处理
                }
            }
        }
    }
}
