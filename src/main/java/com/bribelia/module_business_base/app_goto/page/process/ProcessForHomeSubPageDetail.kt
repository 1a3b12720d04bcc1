/*
 * Opens the home sub page detail screen from a goto command, forwarding the page key, title and
 * scroll index as extras. The shared mutable flag ignoreIndex is read on every call and forces the
 * index to 0 when it is true, so it must be set before parseParamsElement runs. Null params
 * produce a toast, while params of any other non-object type are silently ignored.
 */
package com.bribelia.module_business_base.app_goto.page.process

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener
import com.hjq.toast.Toaster
import com.therouter.TheRouter

/**
 * 首页批量子页面详情页
 */

object ProcessForHomeSubPageDetail : ProcessGotoListener {
    /**
     * 批量子页面详情跳转标识
     */
    override fun routerLocalPath(): String {
        return "/home/sub_page_detail"
    }

    /**
     * 参数key
     */
    object ParamsKey {
        //拉新页面的key，省份header
        const val KEY_FOR_PAGE: String = "page"

        //页面标题
        const val KEY_FOR_PAGE_TITLE: String = "pageTitle"

        //首页滑动位置，对应数组下标
        const val KEY_FOR_SCROLL_INDEX: String = "scrollToIndex"
    }

    const val GOTO_PATH = "home_sub_page_detail"

    //忽略index，为true时滑动位置固定为0
    var ignoreIndex: Boolean? = false
    override fun parseParamsElement(element: JsonElement?) {

        // A missing params element is reported to the user instead of being ignored.
        if (element == null) {
            Toaster.showShort("goto缺少必要的参数")
            return
        }
        try {
            if (element is JsonObject) {
                // page and pageTitle stay null when absent and are passed as null string extras.
                val page = if (element.has(ParamsKey.KEY_FOR_PAGE)) {
                    element[ParamsKey.KEY_FOR_PAGE].asString
                } else null
                val pageTitle = if (element.has(ParamsKey.KEY_FOR_PAGE_TITLE)) {
                    element[ParamsKey.KEY_FOR_PAGE_TITLE].asString
                } else null
                val scrollIndex = if (element.has(ParamsKey.KEY_FOR_SCROLL_INDEX)) {
                    // asInt throws on a non-numeric value such as "abc". The exception falls into
                    // the catch below and shows the type-error toast.
                    element[ParamsKey.KEY_FOR_SCROLL_INDEX].asInt
                } else 0
                TheRouter.build(ProcessForHomeSubPageDetail.routerLocalPath()).run {
                    withString("page", page)
                    withString("pageTitle", pageTitle)
                    // ignoreIndex is nullable, and only an explicit true resets the index. With
                    // scrollToIndex 3 and ignoreIndex null, 3 is sent.
                    withInt("scrollToIndex", if (ignoreIndex == true) 0 else scrollIndex)
                }.navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("goto参数类型错误:${e.message}")
        }
    }
}
