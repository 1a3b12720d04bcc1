/*
 * Hosts a group chat screen drawn with Compose and backed by ChatPageViewModel, which receives the
 * three routed fields in initData. On start it either uses the routed groupId or asks the view
 * model for one through consultImFirst, then navigates to "/service/room_trans" with joinType 1.
 * Incoming group messages arrive through EventBus on the main thread. Each becomes a ChatMessage
 * added to the view model, sometimes after a one-time notice message, and then a true state is
 * emitted on newMessageFlow. The EventBus subscription lasts from initData until onDestroy, and
 * the AppKit fields record the live screen and whether it is showing.
 */
package com.bribelia.module_func_live.im_page.activity

import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_business_base.entity.message.ChatMsgType
import com.bribelia.module_business_base.eventbus.ClearHomeImReadCountEvent
import com.bribelia.module_business_base.eventbus.TimGroupTextReceiveEvent
import com.bribelia.module_func_live.im_page.compose_ui.ChatActivityPage
import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ChatActivity : BaseActivity() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ChatPageViewModel::class.java)
    }


    /**
     * Filled from route parameters by ChatActivity__TheRouter__Autowired; a parameter that parses
     * to null leaves the default in place.
     */
    @Autowired
    var groupId: String? = null

    @Autowired
    var topInsert:Boolean? = false

    @Autowired
    var targetSession:String? = null


    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    /**
     * The routed values are copied into the view model before anything else reads them; later
     * changes to groupId must be copied again, as openConsultOrRoom does.
     */
    override fun initData() {
        viewModel.groupId = groupId
        viewModel.topInsert = topInsert
        viewModel.targetSession = targetSession

        // Logs the session-page event with a replied or not-replied label whenever the observed
        // value is true while this activity is at least started.
        viewModel.isFirstLiveData.observe(this@ChatActivity) { first ->
            if (first == true) {
                Log153.imSessionPageClick(
                    isResponse = if (viewModel.hasResponse()) {
                        "用户已回复"
                    } else {
                        "用户未回复"
                    }
                )
            }
        }

        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to a
        // destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this@ChatActivity)
    }

    override fun initEvent() {

        // Held weakly so the shared AppKit field does not keep the activity alive; onDestroy
        // replaces it with an empty reference.
        AppKit.weakChatActivity = WeakReference(this@ChatActivity)
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
        openConsultOrRoom()
        AppKit.weakChatAActivityShow = true

    }

    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
                viewModel.let { vm ->
                    ChatActivityPage(
                        onBack = {
                            finish()
                        },
                        vm = vm,
                        updateMsgPageList = {
                            lifecycleScope.launch {
                                // Runs modifyCustomTipMsg ten seconds after each request; the
                                // coroutine lives in lifecycleScope, so it is cancelled if the
                                // activity is destroyed first.
                                delay(10_000)
                                vm.modifyCustomTipMsg()
                            }
                        }
                    )
                }

            }

        }
    }




    /**
     * Clears both AppKit flags and the subscription so events and lookups stop reaching this
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppKit.weakChatAActivityShow = false
        AppKit.weakChatActivity = WeakReference(null)
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this@ChatActivity)
        // 退出清空同步历史标志
        TencentRoomKitHelper.clearHistoryFlag()
    }

    /**
     * Left empty, so the base class's loading calls show nothing on this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * A null or empty groupId is fetched via consultImFirst, and both this field and the view
     * model are updated before navigating; if the callback yields null, no navigation happens.
     */
    private fun openConsultOrRoom() {
        if (TextUtils.isEmpty(groupId)) {
            viewModel.consultImFirst { bean ->
                groupId = bean
                viewModel.groupId = groupId
                groupId?.let {
                    TheRouter.build("/service/room_trans").withString("groupId", it).withInt("joinType",1).navigation()
                }
            }
        } else {
            groupId?.let {
                TheRouter.build("/service/room_trans").withString("groupId", it).withInt("joinType",1).navigation()
            }
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(info: TimGroupTextReceiveEvent?) {
        Timber.e("------tim-group----" + info?.msgContent)
        // Posted for every incoming group message, whatever its type.
        EventBus.getDefault().post(
            ClearHomeImReadCountEvent()
        )
        viewModel.modifyCustomTipMsg()
        // No custom type means a plain received text; a missing msgId is replaced by a random UUID
        // so each message still gets its own id.
        if (TextUtils.isEmpty(info?.customImType)) {
            viewModel.addMessage(
                ChatMessage(
                    msgId = info?.msgId ?: UUID.randomUUID().toString(),
                    msgFrom = info?.msgSenderUserId,
                    msgTo = info?.msgGroupId,
                    msgTime = System.currentTimeMillis(),
                    msgType = ChatMsgType.TYPE_FOR_TEXT_RECEIVE,
                    msgContent = info?.msgContent,
                    msgIdentityDesc = info?.msgIdentityDesc,
                    msgSenderPortrait = info?.msgFromUserPortrait,
                    msgSenderNickName = info?.msgSenderUserName,
                    groupMsg = true
                )
            )
        } else {
            info?.customImType?.let {
                // last entry whose value matches the custom type, else TYPE_FOR_NONE
                val msgType: ChatMsgType = run {
                    var targetType: ChatMsgType = ChatMsgType.TYPE_FOR_NONE
                    for (type in ChatMsgType.entries) {
                        if (type.value == it) {
                            targetType = type
                        }
                    }
                    targetType
                }

                // Adds the notice carrying targetSession only once per view model: topInsert must
                // be true and hasInsert false, and hasInsert is set right after, so later custom
                // messages skip it.
                if (topInsert == true && !viewModel.hasInsert) {
                    viewModel.addMessage(
                        ChatMessage(
                            msgId = viewModel.tipMsgId,
                            msgFrom = "",
                            msgTo = "",
                            msgTime = System.currentTimeMillis(),
                            msgType = ChatMsgType.TYPE_FOR_TEXT_NOTICE,
                            msgContent = targetSession,
                            msgIdentityDesc = "",
                            msgSenderPortrait = "",
                            msgSenderNickName = "",
                            groupMsg = true
                        ), true
                    )

                    viewModel.hasInsert = true
                }

                // 更新page
                viewModel.addMessage(
                    ChatMessage(
                        msgId = info?.msgId ?: UUID.randomUUID().toString(),
                        msgFrom = info?.msgSenderUserId,
                        msgTo = info?.msgGroupId,
                        msgTime = System.currentTimeMillis(),
                        msgType = msgType,
                        msgContent = info?.msgContent,
                        msgIdentityDesc = info?.msgIdentityDesc,
                        msgSenderPortrait = info?.msgFromUserPortrait,
                        msgSenderNickName = info?.msgSenderUserName,
                        groupMsg = true
                    )

                )
            }
        }
        // delay(0) suspends once, so the emit runs after the current event handler has returned.
        lifecycleScope.launch {
            delay(0)

            viewModel.newMessageFlow.emit(mutableStateOf(true))

        }


    }
    /**
     * Restores the showing flag on every resume, since onDestroy clears it; logs the same event
     * when isFirstLiveData already holds true.
     */
    override fun onResume() {
        AppKit.weakChatAActivityShow = true

        if (viewModel.isFirstLiveData.value == true) {
            Log153.imSessionPageClick(
                isResponse = if (viewModel.hasResponse()) {
                    "用户已回复"
                } else {
                    "用户未回复"
                }
            )
        }
        super.onResume()
    }
}
