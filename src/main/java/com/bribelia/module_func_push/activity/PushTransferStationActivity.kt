/*
 * Acts as a pass-through screen for push notification clicks, handing each message to PushHelper
 * and closing once it is handled. A click can arrive two ways: the intent goes to the Umeng click
 * helper on create and on new intents, which calls onMessage with the raw message, and initData
 * also reads a JSON string from the body extra. For the body extra, messages PushHelper does not
 * handle are parsed into a UMessage, reported as clicked and passed to the SDK's default click
 * handler. The screen hides its common top bar and shows no loading state.
 */
package com.bribelia.module_func_push.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_push.databinding.PushActivityTransferStationBinding
import com.bribelia.module_func_push.helper.PushHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.umeng.message.UTrack
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * push中转站
 *
 * 用于处理推送点击时的中转
 */
class PushTransferStationActivity : BaseActivity() {

    /**
     * body 字段为自定义消息的json内容
     */
    val extraBody = "body"

    /**
     * Inflated on first access, which happens in setCustomContentBindingView.
     */
    private val binding by lazy {
        PushActivityTransferStationBinding.inflate(layoutInflater)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    /**
     * 推送点击事件监听
     */
    private val mNotificationClick = object : UmengNotifyClick() {
        //点击消息后将触发该回调
        override fun onMessage(msg: UMessage?) {
            Timber.tag("PUSH_TAG").i("PushTransferStationActivity mNotificationClick msg?.raw = ${msg?.raw}")
            // Both nested launches run on Main; PushHelper only sees messages with a non-null raw,
            // and an unhandled message leaves the activity open.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    msg?.raw?.let { rawJson ->
                        // 统一通过 PushHelper 处理自定义消息
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                // 调用 PushHelper 处理自定义消息
                                val handled = PushHelper.handleCustomMessageNavigation(rawJson.toString())
                                if (handled) {
                                    // 自定义消息已处理，关闭当前页面
                                    finish()
                                } else {
                                    // 如果不是自定义消息，记录日志
                                    Timber.tag("PUSH_TAG").w("PushTransferStationActivity mNotificationClick: 处理自定义消息失败，可能不是自定义消息")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // Handing the launch intent to the click helper lets onMessage run for it; onNewIntent
        // forwards later intents the same way.
        mNotificationClick.onCreate(this, intent)
        // 处理自定义消息的点击事件
        handleIntentCustomBody()
    }

    override fun initEvent() {
        initStatusBar(true, false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mNotificationClick.onNewIntent(intent)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    private fun handleIntentCustomBody() {
        // 自定义消息点击处理
        val extra = intent.getStringExtra(extraBody)
        if (extra != null) {
            try {
                Timber.tag("PUSH_TAG").i("handleIntentCustomBody: bodyJson=$extra")
                // 统一通过 PushHelper 处理自定义消息
                val handled = PushHelper.handleCustomMessageNavigation(extra)
                // Returning here keeps a handled message from also being tracked and sent to the
                // SDK handler.
                if (handled) {
                    // 自定义消息已处理，结束当前Activity
                    finish()
                    return
                }
                
                // 如果不是自定义消息，继续原来的处理逻辑
                val originMsg = UMessage(JSONObject(extra))
                
                // 调用SDK内置的统计方法
                UTrack.getInstance().trackMsgClick(originMsg)

                // Only reached for bodies PushHelper declined; the JSONObject parse above throws
                // on text that is not JSON.
                UmengNotificationClickHandler().handleMessage(
                    this,
                    originMsg
                )
            } catch (e: Exception) {
                // Failures are only logged, so the activity stays open.
                Timber.tag("PUSH_TAG").e(e, "handleIntentCustomBody: 处理失败")
                e.printStackTrace()
            }
        }
    }


}
