/*
 * Handles a Flutter request to open the room video-call page. parseParamsElement reads a JSON
 * string from the params map and parses it with Gson into RoomCallingParams. It then normalizes
 * the from field and navigates through TheRouter to the path from routerLocalPath, which sends
 * logged-out users to the login page instead. A null parse result or a thrown exception shows a
 * toast and does not navigate.
 */
package com.bribelia.module_business_base.app_goto_flutter.process

import com.google.gson.Gson
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.app_goto_flutter.FlutterGotoListener
import com.bribelia.module_business_base.app_goto_flutter.optString
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import timber.log.Timber

// 跳转到请求问诊页面 房间开始视频通话
object ProcessForRoomCallingFlutter : FlutterGotoListener {
    const val GOTO_PATH = "room_calling_page"
    object ParamsKey {
        const val KEY_ROOM_PARAMS = "room_params"
    }

    override fun parseParamsElement(paramsMap: Map<String?, Any?>?) {
        try{
            val roomJson = paramsMap.optString(ParamsKey.KEY_ROOM_PARAMS)
            Timber.tag("ProcessForRoomCallingFlutter").e("roomJson=> ${roomJson}")
            val callingParams = Gson().fromJson<RoomCallingParams>(roomJson, RoomCallingParams::class.java)
            if (callingParams == null) {
                Toaster.showShort("进房间参数错误，无法进入房间")
                return
            }
            // Any value other than "TUTOR", including null or "DOCTOR", becomes "DOCTOR", so from
            // always ends as one of the two.
            callingParams.from = if(callingParams.from!="TUTOR") "DOCTOR" else "TUTOR"
            TheRouter.build(routerLocalPath()).withObject("callingParams",callingParams).navigation()
        }catch (e:Exception){
            e.printStackTrace()
            Timber.tag("ProcessForRoomCallingFlutter").e(e.message.toString())
            Toaster.showShort("goto参数类型错误:${e.message}")
        }
    }

    override fun routerLocalPath(): String {
        return if (AppKit.hasUserLogin) {
            "/service/room_calling"
        } else {
            "/login/register_and_login"
        }
    }

}
