/*
 * Routes a goto command to the live home page, requiring a task id and optionally attaching share
 * info. extractTaskId turns the id into a string, and liveShareInfoJson checks the share info by
 * passing it through the LiveShareInfo bean and back to JSON. parseParamsElement combines both
 * into router extras. The destination depends on the login state at navigation time, and
 * shareUserId is always sent as an empty string.
 */
package com.bribelia.module_business_base.app_goto.page.process

import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_net.gson_parser.GsonHelper
import com.hjq.toast.Toaster
import com.therouter.TheRouter

/**
 * app内部Live首页跳转的标识
 */
object ProcessForLiveHomePage : ProcessGotoListener {
    /**
     * 参数key
     */
    object ParamsKey {
        //任务id/预约id, value type => int type
        const val KEY_TASK_ID = "task_id"
        //顾问给用户分享时使用
        const val KEY_LIVE_SHARE_INFO = "live_share_info"
    }

    /**
     * app内部Live首页跳转
     */
    const val GOTO_PATH = "live_page"

    /**
     * 获取分享信息的json字符串
     * @param json JsonObject
     * @return String
     */
    fun liveShareInfoJson(json: JsonObject): String {
        // Every failure path ends in an empty string, so the caller can always pass the result on
        // as an extra. These paths are a missing key, a JSON null, unparsable content and a bean
        // that isInvalid rejects.
        if (!json.has(ParamsKey.KEY_LIVE_SHARE_INFO)) return ""
        val shareInfo: JsonElement = json[ParamsKey.KEY_LIVE_SHARE_INFO] ?: return ""
        // A JSON null member deserialises to null, and a shape Gson cannot map throws. Both cases
        // are turned into null here.
        val javaBean: LiveShareInfo? = try {
            GsonHelper.getDefaultGson().fromJson(shareInfo, LiveShareInfo::class.java)
        } catch (e: Exception) {
            null
        }
        // Serialising the bean again with the same Gson keeps only the fields LiveShareInfo
        // declares, so the page receives normalised JSON.
        return if (javaBean != null && !javaBean.isInvalid()) GsonHelper.getDefaultGson().toJson(javaBean) else ""
    }

    /**
     * 提取任务id
     * @param json JsonObject
     * @return String
     */
    fun extractTaskId(json: JsonObject): String {
        if (!json.has(ParamsKey.KEY_TASK_ID)) return ""
        val taskIdElement = json[ParamsKey.KEY_TASK_ID]
        // Arrays, objects and JSON null give "", which the caller treats as a missing id.
        if (!taskIdElement.isJsonPrimitive) return ""
        if (taskIdElement.asJsonPrimitive.isNumber) {
            // A numeric id goes through asInt, so 12 becomes "12".
            return taskIdElement.asJsonPrimitive.asInt.toString()
        }
        // String ids are passed unchanged; for example, "abc" stays "abc".
        return taskIdElement.asJsonPrimitive.asString
    }

    override fun parseParamsElement(element: JsonElement?) {
        try {
            if (element is JsonObject) {
                val taskId = extractTaskId(element)
                // An empty id stops here with a toast, and no navigation happens.
                if(TextUtils.isEmpty(taskId)){
                    Toaster.showShort("goto中缺少咨询师id参数")
                    return
                }
                val liveShareInfoJson = liveShareInfoJson(element)
                TheRouter.build(routerLocalPath()).run {
                    withString("shareUserId", "")
                    withString("taskId", taskId)
                    withString("liveShareInfoStr", liveShareInfoJson)
                }.navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("goto参数类型错误:${e.message}")
        }
    }

    override fun routerLocalPath(): String {
        return if(AppKit.hasUserLogin){
            "/live/home_page"
        }else{
            "/login/register_and_login"
        }
    }
}
