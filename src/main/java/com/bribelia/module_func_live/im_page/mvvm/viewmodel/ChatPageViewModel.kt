/*
 * Keeps an IM chat page's message list in a StateFlow. The list is filled first from Tencent IM
 * group history and, when that history is empty, from paged server records fetched through the
 * repository. consultImRecord does nothing until groupId is set. Loaded history and server pages
 * are prepended, while addMessage can add at either end. A single notice message with id tipMsgId
 * may be put at the head on a non-empty IM load, and modifyCustomTipMsg later rewrites its text.
 */
package com.bribelia.module_func_live.im_page.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_business_base.entity.message.ChatMsgType
import com.bribelia.module_func_live.im_page.mvvm.repository.ChatPageRepository
import com.bribelia.module_func_live.im_page.mvvm.response.ImFirstInfo
import com.bribelia.module_func_live.im_page.mvvm.response.ImRecordInfo
import com.bribelia.module_func_room.helper.TencentRoomKitHelper
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatPageViewModel(application: Application):BaseViewModel<ChatPageRepository>(application) {
    /**
     * Cursor passed to fetchImRecord. It is read from TencentRoomKitHelper only while null, then
     * replaced by the msgId of each server record response.
     */
    var lastMsgId:String?=null


    var groupId:String?=null
    var targetSession:String?=null
    /**
     * Set once the notice message is added, so later IM loads do not add it again.
     */
    var hasInsert = false
    private var responded = false
    /**
     * hasResponse returns true if either this or responded is true.
     */
    var localHasResponse = false
    /**
     * Id given to the inserted notice message; modifyCustomTipMsg finds the notice by this id.
     */
    var tipMsgId = "msg_id_for_custom_tip"

    /**
     * Every update assigns a new list rather than mutating this one, so collectors of the
     * StateFlow see each change.
     */
    private val mutableMessageFlow = MutableStateFlow<List<ChatMessage>>(mutableListOf())

    private val chatMessageFlow = mutableMessageFlow.asStateFlow()

    private val newMessageState = mutableStateOf(false)

    var newMessageFlow = MutableStateFlow(newMessageState)

    /**
     * One-based page sent with fetchImRecord; it advances only after a response passes the
     * last-page check in onImRecordResult.
     */
    private var currentPage = 1

    private var pageSize = 30

    /**
     * Only the value true enables the notice insertion; false and null both skip it.
     */
    var topInsert:Boolean? = false

    var isFirstLiveData = MutableLiveData<Boolean>(false)

    val chatMessageListUiData : StateFlow<List<ChatMessage>> get() = chatMessageFlow

    override fun initRepository(): ChatPageRepository = ChatPageRepository()

    /**
     * A null or empty list is ignored. For example, current [c] and list [a, b] give [a, b, c].
     */
    fun prependMessages(list: List<ChatMessage>?) {
        if (!list.isNullOrEmpty()){
            val chatMessageFlow = mutableMessageFlow.value
            mutableMessageFlow.value = list + (chatMessageFlow)
        }
    }

    /**
     * Requests page currentPage of pageSize records after msgId; a successful response goes to
     * onImRecordResult.
     */
    fun fetchImRecord(msgId:String?){

        launchRequest(
            block = {
                repository.consultImRecord(currentPage,pageSize,msgId)
                   },
                success = {
                onImRecordResult(it)
            })


    }


    /**
     * When atHead is true the message goes to the head, otherwise to the tail.
     */
    fun addMessage(msg: ChatMessage,atHead:Boolean? =false){
        // A null atHead is treated like false, so the message goes to the tail.
        val chatMessageFlow = mutableMessageFlow.value
        if (atHead == true){
            mutableMessageFlow.value = listOf(msg) + chatMessageFlow
        }else{
            mutableMessageFlow.value = chatMessageFlow + msg
        }
    }


    fun checkImSession(){

        launchRequest(
            block = {
                repository.checkImSession()
                   },
                success = {
                onCheckSessionResult(it)
            })

    }

    /**
     * resultBlock is called only with a non-empty groupId; otherwise a toast is shown and the
     * callback is never called.
     */
    fun consultImFirst(resultBlock: (String?) -> Unit) {
        launchRequest(
            block = {
                repository.consultImFirst()
                   },
                success = {
                onConsultFirstResult(resultBlock,it)
            })
    }





    fun consultImRecord(page: Int?= currentPage, size: Int?=pageSize) {

        // Returns without loading anything while groupId is null or empty.
        if (TextUtils.isEmpty(groupId)) {
            return
        }
            groupId?.let {
                // Clears the unread count, then reads up to 20 history messages and hands them to
                // onTimMessagesLoaded.
                TencentRoomKitHelper.clearTimUnReadCount(it)
                TencentRoomKitHelper.readMessageHistory(groupID = it, count = 20) {timContent->
                    onTimMessagesLoaded(timContent)

                }

            }
    }

    fun hasResponse(): Boolean {
        return responded || localHasResponse
    }

    /**
     * 修改消息列表中的CustomTip消息内容
     */
    fun modifyCustomTipMsg() {
        // 从消息列表里取出对应消息
        val list = mutableMessageFlow.value.toMutableList()
        // Without a notice message this is a no-op. Otherwise its text is chosen by the last
        // message in the list: one text if that message is TYPE_FOR_TEXT_RECEIVE, the waiting text
        // otherwise. copy keeps the other fields.
        val index = list.indexOfFirst { it.msgId == tipMsgId }
        if (index == -1) {
            return
        }

        // 修改内容
        list[index] = list[index].copy(msgContent = if (list[list.size-1].msgType == ChatMsgType.TYPE_FOR_TEXT_RECEIVE) "已分配顾问" else "工作日通常在半小时内回复您，节假日会慢一些，请您耐心等待哦")
        mutableMessageFlow.value = list
    }




    private fun onCheckSessionResult(response: CommonResponse<*>) {
        response.data
    }

    private fun onConsultFirstResult(resultBlock:(String?)->Unit, response: CommonResponse<*>) {
        if (TextUtils.isEmpty((response.data as? ImFirstInfo)?.groupId)){
            Toaster.showShort("群号为空,分配顾问失败")
            return
        }

        resultBlock((response.data as? ImFirstInfo)?.groupId)

    }

    /**
     * Turns each history map into a ChatMessage and prepends the batch. On an empty batch it falls
     * back to server records.
     */
    private fun onTimMessagesLoaded(timContent: List<Map<String, Any?>>) {

        if (timContent.isNotEmpty()) {
            val list = ArrayList<ChatMessage>()
            timContent.forEach { msg ->
                val msgId = msg["msgId"]
                msg["msgGroupId"]
                val msgFaceUrl = msg["msgFaceUrl"]
                val msgNiceName = msg["msgNiceName"]
                val msgSelfSender = msg.get("msgSelfSender")
                val msgTime = msg.get("msgTime")
                val msgText = msg["msgText"]
                val msgCustomContent = msg["msgCustomContent"]

                var msgType = ChatMsgType.TYPE_FOR_NONE
                // With custom content, the raw JSON string becomes the message content. Its
                // description picks the type: consult_card gives a WX card, consult_allocation
                // gives a question card, and anything else stays TYPE_FOR_NONE.
                val customJson = if (!TextUtils.isEmpty(msgCustomContent.toString())) {
                    val json = msgCustomContent.toString()
                    val jsonObject = Gson().fromJson(msgCustomContent.toString(), JsonObject::class.java)
                    if (jsonObject.has("description")){
                        when(jsonObject.get("description")?.asString){
                            "consult_card"->
                                msgType = ChatMsgType.TYPE_FOR_WX_CARD_RECEIVE
                            "consult_allocation"->
                                msgType =  ChatMsgType.TYPE_FOR_QUESTION_CARD_RECEIVE
                        }
                    }
                    json
                } else {
                    // Plain text messages are sent or received depending on whether msgSelfSender
                    // reads as the string true.
                    msgType = if (msgSelfSender.toString().toBoolean()) ChatMsgType.TYPE_FOR_TEXT_SEND else ChatMsgType.TYPE_FOR_TEXT_RECEIVE
                    msgText.toString()
                }
                // msgTime is taken as seconds and stored in milliseconds; for example, 60 becomes
                // 60000.
                list.add(
                    ChatMessage(
                        msgId = msgId.toString(),
                        msgTime = msgTime.toString().toLong()*1000,
                        msgType = msgType,
                        msgSenderPortrait = msgFaceUrl.toString(),
                        msgSenderNickName = msgNiceName.toString(),
                        msgContent = customJson
                    )
                )

            }
            prependMessages(list)
            // The notice goes to the head, before the history that was just prepended.
            if (topInsert ==true && !hasInsert){
                addMessage(ChatMessage(
                    tipMsgId,
                    "",
                    "",
                    ChatMsgType.TYPE_FOR_TEXT_NOTICE,
                    targetSession,
                    true,
                    "",
                    "",
                    "",
                    System.currentTimeMillis()
                ),true)
                hasInsert = true
            }
        } else {
            // Empty IM history falls back to paged server records from the last known message id.
            if (lastMsgId ==null) lastMsgId = TencentRoomKitHelper.getLastMsgId()
            fetchImRecord(lastMsgId)


        }

        // postValue may be called from any thread; the flag only moves from false to true here.
        if (isFirstLiveData.value == false) // 第一次直接刷新
            isFirstLiveData.postValue(true)
    }



    /**
     * lastMsgId is updated before the last-page check, so even a final-page response moves the
     * cursor. With lastPage 3 and currentPage 4, a toast is shown and nothing is added; missing
     * data counts as lastPage 1.
     */
    private fun onImRecordResult(response: CommonResponse<*>) {
        lastMsgId = (response.data as? ImRecordInfo)?.msgId
        // 更新下一页的开始字段
        if (currentPage > ((response.data as? ImRecordInfo)?.lastPage ?: 1)) {
            // 最后一页了
            Toaster.showShort("没有更多历史消息了")
            return
        }
        currentPage ++
        val list = ArrayList<ChatMessage>()

        (response.data as? ImRecordInfo)?.recordList?.forEach {
            // Each server record is converted to a ChatMessage in response order, and the whole
            // page is prepended.
            list.add(it.convertRecordToMessage())
        }
        prependMessages(list)
    }



}
