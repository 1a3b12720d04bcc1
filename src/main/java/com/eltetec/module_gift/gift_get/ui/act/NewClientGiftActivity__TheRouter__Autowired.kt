/*
 * Fills the `from` property of a NewClientGiftActivity by asking each TheRouter parser for a
 * String under the key "from". Objects of any other type are left untouched.
 */
package com.eltetec.module_gift.gift_get.ui.act

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

// <editor-fold defaultstate="collapsed" desc="TheRouter Generated APT Code (Don't Edit)">
@Keep
object NewClientGiftActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        val t = obj
        if (t is NewClientGiftActivity) {
            // Each parser that returns non-null overwrites `t.from`, so the last matching parser
            // in parserList wins. A null result leaves the current value unchanged.
            for (parser in TheRouter.parserList) {
                try {
                    parser.parse<String>(
                        "kotlin.String",
                        t,
                        AutowiredItem(
                            "kotlin.String",
                            "from",
                            0,
                            "",
                            "com.eltetec.module_gift.gift_get.ui.act.NewClientGiftActivity",
                            "from",
                            false,
                            "No desc."
                        )
                    )?.let {
                        t.from = it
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
// </editor-fold>
