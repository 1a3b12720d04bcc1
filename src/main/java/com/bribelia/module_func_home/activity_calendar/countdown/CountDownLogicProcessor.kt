/*
 * Shows a free-clinic countdown reminder dialog when a ShowFreeClinicalDialogEvent arrives.
 * handleEvent checks the event, the foreground activity and login state, sets a busy flag, then
 * launches fetchFreeRoomCoroutine on an IO scope. On success that fetch switches to the main
 * thread and calls CountDownDialog.show. The dialog's "later" button only hides it, while "enter
 * now" hides it and routes to the room-calling page. The processing flag is shared across all of
 * these steps, so only one event is handled at a time until a failure path or a dialog callback
 * clears it.
 */
package com.bribelia.module_func_home.activity_calendar.countdown

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_base.util.AtyManager
import com.bribelia.module_base.util.ioScope
import com.bribelia.module_business_base.dialog.ComposeWindowDialog
import com.bribelia.module_business_base.dialog.DialogDismissType
import com.bribelia.module_business_base.dialog.DialogFillType
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_business_base.eventbus.ShowFreeClinicalDialogEvent
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.free_clinical.mvvm.repository.FreeClinicalRepository
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalHomeResponse
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalHomeResponse.FreeRoomData
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object CountDownLogicProcessor {

    /**
     * Busy flag shared by handleEvent, the IO coroutine's failure paths and the dialog's
     * main-thread callbacks. Volatile makes a write on one thread visible to reads on the others.
     */
    @Volatile
    private var processing: Boolean = false

    /**
     * Runs its checks in order and returns at the first one that fails. The busy flag is set only
     * after every check passes, so an early return never leaves it stuck at true.
     */
    fun handleEvent(event: ShowFreeClinicalDialogEvent?) {
        val tag = "FreeMedicalCountDown"
        // 第1步：判断当前是否正在处理中
        if (processing) {
            Timber.tag(tag).d("上次的该事件还没处理完，本次不出里，需要手动确保弹框消失才行")
            return
        }
        // 第2步：判断事件是否为空
        if (event == null) {
            Timber.tag(tag).d("事件为空，不启动处理")
            return
        }
        // 第3步：判断roomId是否有效
        val roomId = event.roomId
        if (roomId == null) {
            Timber.tag(tag).d("事件中roomId为null，不启动处理")
            return
        }
        if (roomId.isEmpty()) {
            Timber.tag(tag).d("事件中roomId为空字符串，不启动处理")
            return
        }
        // 第4步：判断当前Activity是否有效
        val currentActivity: Activity? = AtyManager.currentActivity
        if (currentActivity === null) {
            Timber.tag(tag).d("当前Activity为null")
            return
        }
        if (currentActivity.isFinishing || currentActivity.isDestroyed()) {
            Timber.tag(tag).d("当前Activity为isFinishing || isDestroyed")
            return
        }
        // 第5步：判断是否已登录
        if (!AccountApiRouter.hasLogin()) {
            Timber.tag(tag).d("当前为未登录状态")
            return
        }
        // 第6步：处理业务逻辑
        processing = true
        // The flag was set on the calling thread before the coroutine starts. A second event that
        // arrives while the request is still running is therefore turned away at step 1.
        Timber.tag(tag).d("有效性校验通过，roomId=" + roomId)
        // 在异步线程请求接口
        ioScope().launch(Dispatchers.IO) {
            // The activity that passed the step 4 check is passed along and later hosts the
            // dialog. The event's roomId is only validated and logged here; the room that is
            // opened comes from the fetched data.
            fetchFreeRoomCoroutine(currentActivity)
        }
    }

    /**
     * Builds and shows the reminder dialog. Neither button helper clears the busy flag itself: it
     * is reset only through onShowFailed and onDismissed, which are handed to the dialog as
     * callbacks.
     */
    private object CountDownDialog {

        //弹框显示失败
        private fun onShowFailed(reason: String) {
            // The dialog never appeared, so no dismissal callback can follow. The flag must be
            // released here, or every later event would be refused.
            processing = false
            Timber.tag("FreeMedicalCountDown").d("调用弹框show方法了，但是弹框没有正常显示，原因reason=$reason")
        }

        //弹框已经hide
        private fun onDismissed(type: DialogDismissType) {
            // This is the normal point where a shown dialog releases the flag, whichever way it
            // was closed.
            processing = false
            Timber.tag("FreeMedicalCountDown").d("弹框消失了，原因reason=$type")
        }

        //显示
        fun show(surplusText: String,activity: Activity, freeRoomData: FreeRoomData) {
            Timber.tag("FreeMedicalCountDown").d("切到主线程显示弹框leftTimeDesc=$surplusText")
            // lateinit lets the button lambdas below refer to the dialog before its constructor
            // returns. They read it only when clicked, which happens after the assignment.
            lateinit var dialog: ComposeWindowDialog
            dialog = ComposeWindowDialog(
                activity = activity,
                colorRes = com.bribelia.module_resource.R.color.mr_black_30,
                fillType = DialogFillType.CENTER,
                clickable = false,
                onShowByException = { onShowFailed(it) },
                onDismiss = { onDismissed(it) },
            ) {
                CountDownContent(
                    surplusText = surplusText,
                    onLater = { dismissLater(dialog) },
                    onEnter = { enterNow(dialog, freeRoomData) }
                )
            }
            // show is reached only from the Dispatchers.Main block in fetchFreeRoomCoroutine, so
            // the dialog is created and shown on the main thread.
            dialog.show()
            Timber.tag("FreeMedicalCountDown").d("调用了dialog.show()")
        }

        @Composable
        private fun BoxScope.CountDownContent(surplusText: String, onLater: () -> Unit, onEnter: () -> Unit) {

            // Horizontal padding of 38dp on each side sets the card width. TopStart alignment
            // stacks the background card and the content column from the same top edge.
            Box(
                modifier = Modifier
                    .padding(start = 38.dp, end = 38.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {

                // 后背景框
                Box(
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .fillMaxWidth()
                        .height(235.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFFD7FFF8),
                                    Color(0xFFFFFFFF),
                                    Color(0xFFFFFFFF),
                                    Color(0xFFFFFFFF)
                                )
                            )
                        )
                )

                // Drawn after the background box, so this column sits on top of it.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(
                        model = R.drawable.icon_lingdang,
                        contentDescription = "铃铛",
                        modifier = Modifier
                            .height(104.dp)
                            .width(140.dp),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = "问诊提醒",
                        modifier = Modifier.padding(top = 10.dp),
                        color = Color(0xFF333333),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp
                    )
                    // surplusText is inserted as given. fetchFreeRoomCoroutine guarantees it is
                    // never empty by falling back to a fixed text.
                    Text(
                        text = "距离义诊开始还有$surplusText～",
                        modifier = Modifier.padding(top = 12.dp),
                        color = Color(0xFF666666),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp
                    )
                    // Modifier order matters: the height of 38dp is applied before the 24dp side
                    // padding. The buttons stay 38dp tall but are inset from both edges.
                    Row(
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .fillMaxWidth()
                            .height(38.dp)
                            .padding(start = 24.dp, end = 24.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both buttons use weight 1f, so they split the row equally. Their 6dp end
                        // and start paddings add up to a 12dp gap. RoundedCornerShape(50) means 50
                        // percent corners, giving a pill shape, and clip comes before clickable so
                        // the ripple stays inside it.
                        Box(
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .fillMaxHeight()
                                .weight(1f)
                                .clip(RoundedCornerShape(50))
                                .border(
                                    width = 1.dp,
                                    color = Color(0xFFCCCCCC),
                                    shape = RoundedCornerShape(50)
                                )
                                .background(
                                    color = Color.Transparent
                                )
                                .clickable(enabled = true, onClick = onLater),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "稍后再去",
                                color = Color(0xFF6A727B),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 16.sp
                            )
                        }
                        Box(
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .fillMaxHeight()
                                .weight(1f)
                                .clip(RoundedCornerShape(50))
                                .background(
                                    color = Color(0xFF00D2AF)
                                )
                                .clickable(enabled = true, onClick = onEnter),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "立即进入",
                                color = Color(0xFFFFFFFF),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 16.sp
                            )
                        }
                    }
                }
            }

        }

        // 辅助函数
        private fun dismissLater(dialog: ComposeWindowDialog) {
            // Only hides the dialog. Releasing the busy flag depends on the dialog's onDismiss
            // callback.
            dialog.hide()
            Timber.tag("FreeMedicalCountDown").d("手动弹框点击了稍后再去，本次处理完成")
        }

        /**
         * Hides the dialog first, then navigates using only the fetched room data.
         */
        private fun enterNow(dialog: ComposeWindowDialog, data: FreeRoomData) {
            dialog.hide()
            // The arguments are positional. Times, ids and workerId are converted to strings with
            // toString, and two fixed literals fill the remaining slots.
            val callingParams = RoomCallingParams(
                "2",
                data.startTime.toString(),
                data.endTime.toString(),
                data.id.toString(),
                "DOCTOR",
                data.workerId.toString(),
            )
            // Navigates by route string, passing the params object and the room's own roomId as
            // extras.
            TheRouter.build("/service/room_calling")
                .withObject("callingParams", callingParams)
                .withString("roomId", data.roomId)
                .navigation()
            Timber.tag("FreeMedicalCountDown").d("手动弹框点击了立即进入，本次处理完成")
        }
    }

    /**
     * Runs on the IO dispatcher. Every early return clears the busy flag, because no dialog will
     * exist to clear it through its callbacks.
     */
    private suspend fun fetchFreeRoomCoroutine(activity: Activity) {
        Timber.tag("FreeMedicalCountDown").d("开始请求基础数据")
        val repository = FreeClinicalRepository()
        var freeInfo: FreeClinicalHomeResponse? = null
        try {
            // The try covers only the request and the read of data, so any exception there ends
            // this round.
            freeInfo = repository.freeClinicalHomeInfo().data
        } catch (e: Exception) {
            Timber.tag("FreeMedicalCountDown").d("接口出现异常，本次处理完成")
            processing = false
            return
        }
        // Both a null data and a null freeRoomData end the round in the same way.
        if (freeInfo == null) {
            Timber.tag("FreeMedicalCountDown").d("接口返回数据data为空，本次处理完成")
            processing = false
            return
        }
        val freeRoomData: FreeRoomData? = freeInfo.freeRoomData
        if (freeRoomData == null) {
            Timber.tag("FreeMedicalCountDown").d("接口返回数据freeRoomData为空，本次处理完成")
            processing = false
            return
        }
        Timber.tag("FreeMedicalCountDown").d("数据请求正常，最终freeRoomData="+freeRoomData)
        // If surplusStr is null or empty, a fixed fallback text is shown instead.
        val surplusText = if (!freeInfo.surplusStr.isNullOrEmpty()){freeInfo.surplusStr} else {"3分钟"}
        //下面代码是异步转主线程
        withContext(Dispatchers.Main) {
            // Switches to the main thread to build and show the dialog. The coroutine suspends
            // until show returns.
            CountDownDialog.show(activity = activity,surplusText = surplusText, freeRoomData = freeRoomData)
        }
    }

}
