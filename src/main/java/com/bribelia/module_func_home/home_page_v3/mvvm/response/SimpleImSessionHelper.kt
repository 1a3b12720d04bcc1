package com.bribelia.module_func_home.home_page_v3.mvvm.response

import android.text.TextUtils
import com.bribelia.module_api_live.ILiveService
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.eventbus.TimGroupTextReceiveEvent
import com.bribelia.module_business_base.sharedpreference.SharedPreferenceHelper
import com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel.HomeV3ViewModel
import com.bribelia.module_net.gson_parser.GsonHelper
import com.therouter.TheRouter

object SimpleImSessionHelper {

    const val USE_TIM_LOCAL_MSG = true

    fun readImSession(excludeUnReadCount:Boolean? = false, parseBlock: (imSession: SimpleImSession?) -> Unit){
        if (!AccountApiRouter.hasLogin()) {
            parseBlock(null)
            return
        }
        val account = AccountApiRouter.account
        val spKey = "sp_key_${account?.userId}"
        try {
            val spData = SharedPreferenceHelper.getStringData(spKey, "")
            val imSession = GsonHelper.getDefaultGson()
                .fromJson(spData, SimpleImSession::class.java)
            if (excludeUnReadCount == true){
                imSession.unReadCount = 0
            }
            parseBlock(imSession)
        } catch (e: Exception) {
            e.toString()
        }

    }

    fun saveImSession(imSession: SimpleImSession){
        if (!AccountApiRouter.hasLogin()) {
            return
        }
        val account = AccountApiRouter.account
        val spKey = "sp_key_${account?.userId}"
        SharedPreferenceHelper.putStringData(
            spKey,
            GsonHelper.getDefaultGson().toJson(imSession)
        )
    }

    fun saveImSessionWithEvent(msg: TimGroupTextReceiveEvent?, viewModel: HomeV3ViewModel) {
        msg?.let { timMsgBean ->
            var unReadCount = 1

            readImSession { imSession ->
                unReadCount = imSession?.unReadCount ?: 1
            }
            unReadCount++
            val customImType = msg.customImType
            val msgContent = if (TextUtils.isEmpty(customImType)) {
                timMsgBean.msgContent
            } else if (USE_TIM_LOCAL_MSG) {
                TheRouter.get(ILiveService::class.java)?.parseImCardMsgText(
                    customImType,
                    msg.timMsgCustomJsonOrigin,
                    false
                )
            } else {
                timMsgBean.msgContent
            }
            val imSession = SimpleImSession(
                unReadCount = unReadCount,
                msgFromName = msg.msgSenderUserName,
                msgFromAvatar = timMsgBean.msgFromUserPortrait,
                msgType = null,
                msgFromTag = "咨询顾问",
                msgFromTime = System.currentTimeMillis(),
                msgFromContent = msgContent,
                msgGroupId = timMsgBean.msgGroupId,
            )
            saveImSession(imSession)
            viewModel.updateHomeImSession(imSession)
        }
    }

}
