/*
 * Fills the string properties of a TalkAiActivity from route parameters. For each parser
 * registered with TheRouter, it tries to resolve the keys "from" and "scene" and assigns any
 * non-null result to the matching property. Objects of any other type are ignored. If a parser
 * throws, that key is skipped, and the stack trace is printed only in debug mode. When several
 * parsers return values, the last one wins.
 */
package com.bribelia.module_func_talk.ui.activitys

import androidx.annotation.Keep

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

import kotlin.jvm.JvmStatic

@Keep
object TalkAiActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"


    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is TalkAiActivity) {
            // 迭代 TheRouter 已注册的参数注入解析器 AutowiredParser
            for (parser in TheRouter.parserList) {
                try {
                    parser.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String","from",0,"","com.bribelia.module_func_talk.ui.activitys.TalkAiActivity","from",false,"No desc."))
                           ?.let { obj.from = it }
                } catch (error: Exception) {
                    TheRouter.isDebug.takeIf { it }?.run { error.printStackTrace() }
                }
                try {
                    parser.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String","scene",0,"","com.bribelia.module_func_talk.ui.activitys.TalkAiActivity","scene",false,"No desc."))
                           ?.let { obj.scene = it }
                } catch (error: Exception) {
                    TheRouter.isDebug.takeIf { it }?.run { error.printStackTrace() }
                }
            }
        }
    }
}
