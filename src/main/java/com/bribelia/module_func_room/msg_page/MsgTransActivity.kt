/*
 * Sends one custom IM message and then closes. onCreate injects timMsgType, timMsgTo and
 * timMsgData from the route, sets the layout, starts the send, and then registers with EventBus.
 * Sending needs a logged-in account with a non-empty tencentRoomSign. Without a login it opens the
 * login page; without the signature it shows a toast; in both cases it finishes. The send callback
 * finishes on success, and on failure it shows errorMsg before finishing. A PayStateEvent on the
 * bus also finishes the activity.
 */
package com.bribelia.module_func_room.msg_page

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_func_room.databinding.RoomActivityTransBinding
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * IM消息发送中转Activity
 */
class MsgTransActivity : AppCompatActivity() {

    var timMsgType: String? = null

    var timMsgTo: String? = null

    var timMsgData: String? = null

    private val binding by lazy { RoomActivityTransBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initEvent, because sendCustomMessage reads the three fields;
        // any that the route omitted stay null.
        TheRouter.inject(this)
        setContentView(setCustomContentBindingView())
        initEvent()
        // Registration comes after the send has started, and onDestroy removes it.
        EventBus.getDefault().register(this)
    }

    private fun setCustomContentBindingView(): View {
        return binding.root
    }

    private fun initEvent() {

        sendCustomMessage()
    }

    /**
     * 发送自定义消息
     * 1、互动直播的token需要从用户信息中获取
     * 2、发送的消息类型、消息接收人和消息内容
     * */
    fun sendCustomMessage() {
        // The login check comes first, so an absent account never reaches the signature check.
        if (!AccountApiRouter.hasLogin()) {
            Toaster.showShort("请先登录")
            LoginApiRouter.toLogin()
            finish()
            return
        } else {
            if (
                !AccountApiRouter.account?.tencentRoomSign.isNullOrEmpty()
            ) {
                // 发送自定义消息
                TencentRoomKitHelper.sendCustomMsg(
                    timMsgType,
                    timMsgTo,
                    timMsgData
                ) { success, errorMsg ->
                    // 成功后关闭Activity，失败后提示错误信息并关闭Activity
                    if (success) {
                        // Both callback branches end in finish, so the activity closes whatever
                        // the send result.
                        finish()
                    } else {
                        Toaster.showShort(errorMsg)
                        finish()
                    }
                }
            } else {
                Toaster.showShort("签名不存在")
                finish()
            }
            
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Without this unregister, the bus would keep holding the destroyed activity and could
        // still deliver events to it.
        EventBus.getDefault().unregister(this)
    }

    // 监听支付状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent) {
        // 自动关闭当前Activity
        finish()
    }
}
