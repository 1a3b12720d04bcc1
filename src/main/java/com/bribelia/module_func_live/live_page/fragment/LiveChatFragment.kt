/*
 * Hosts the live chat Compose screen and feeds it from the event bus. Ready-made chat messages and
 * incoming group text events go into one pending list, which each handler emits to the
 * activity-scoped chat view model along with a new-message flag, then clears after 100 ms. A
 * shut-up event keyed to the signed-in user is forwarded to the same view model.
 */
package com.bribelia.module_func_live.live_page.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_business_base.entity.message.ChatMsgType
import com.bribelia.module_business_base.eventbus.TimGroupShutUpEvent
import com.bribelia.module_business_base.eventbus.TimGroupTextReceiveEvent
import com.bribelia.module_business_base.eventbus.UserSenderIdentityEvent
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_live.live_page.compose_ui.LiveChatScreen
import com.bribelia.module_func_live.live_page.event.TimGroupSendEvent
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveAlbumChatViewModel
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.UUID

class LiveChatFragment : BaseFragment() {

    /**
     * 待推送的聊天消息缓存
     */
    private val messages: MutableList<ChatMessage> by lazy { mutableListOf<ChatMessage>() }

    /**
     * Both view models are scoped to the hosting activity, so any other fragment in that activity
     * that requests them gets the same instances. requireActivity throws if they are first read
     * before attach.
     */
    private val homeViewModel: LiveHomeViewModel by lazy {
        ViewModelProvider(requireActivity())[LiveHomeViewModel::class.java]
    }

    private val albumChatViewModel: LiveAlbumChatViewModel by lazy {
        ViewModelProvider(requireActivity())[LiveAlbumChatViewModel::class.java]
    }

    override fun rootView(): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LiveChatScreen(
                    homeViewModel,
                    albumChatViewModel
                )
            }
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initData() {
        // This registration pairs with the unregister in onDestroy. The handlers below are called
        // on the main thread only while the fragment is registered.
        EventBus.getDefault().register(this@LiveChatFragment)
    }

    override fun initEvent() {

    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? = null


    //消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimGroupSendEvent?) {
        // A null event, or an event without a message, is ignored. Otherwise the message joins the
        // pending list.
        event?.chatMessage?.let { chatMessage ->
            messages.add(chatMessage)
            lifecycleScope.launch {
                delay(0)
                // The list itself is emitted, not a copy, and then the new-message flag is raised.
                // Anything added within the next 100 ms is in the same list when clear runs.
                albumChatViewModel.chatMessagesFlow.emit(messages)
                albumChatViewModel.newMessageFlow.emit(mutableStateOf(true))
                delay(100)
                messages.clear()
            }
        }
    }

    //消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimGroupTextReceiveEvent?) {
        Timber.e("------tim-group----${event?.msgContent}")
        // If event is null, a message is still buffered, with a random UUID as its id and null
        // sender, group and content. A missing msgId on its own also falls back to a UUID.
        messages.add(
            ChatMessage(
                msgId = event?.msgId ?: UUID.randomUUID().toString(),
                msgFrom = event?.msgSenderUserId,
                msgTo = event?.msgGroupId,
                msgType = ChatMsgType.TYPE_FOR_TEXT_RECEIVE,
                msgContent = event?.msgContent,
                groupMsg = true,
                msgSenderNickName = event?.msgSenderUserName,
                msgSenderPortrait = event?.msgFromUserPortrait,
                msgIdentityDesc = event?.msgIdentityDesc
            )
        )
        // Runs the same emit, flag and 100 ms clear sequence as the handler above, on the shared
        // list.
        lifecycleScope.launch {
            delay(0)
            albumChatViewModel.chatMessagesFlow.emit(messages)
            albumChatViewModel.newMessageFlow.emit(mutableStateOf(true))
            delay(100)
            messages.clear()
        }
    }


    //消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserSenderIdentityEvent?) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimGroupShutUpEvent?) {
        //禁言事件
        val account = AccountApiRouter.account
        // For userId 42 the key is user_42. With no signed-in account it becomes user_null.
        val userKey: String = "user_${account?.userId}"
        if (event?.mutableMap?.containsKey(userKey) == true) {
            val shutUpTime = event?.mutableMap?.get(userKey)
            lifecycleScope.launch {
                // Only the presence of the key matters: false is emitted whatever value the map
                // holds for this user.
                albumChatViewModel.userShutUpFlow.emit(mutableStateOf(false))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@LiveChatFragment)
    }

    companion object {
        fun newInstance(): LiveChatFragment = LiveChatFragment()
    }
}
