/*
 * Compose screen for choosing a visit time for a free clinical appointment and submitting it. It
 * asks the view model for dates once, then stacks a fixed header, a scrolling area of time options
 * and tips, and a bottom bar with the submit button. The button passes through a debounced click
 * into the view model's doctorAppointment. SubmitAction turns the view model's submitActionState
 * into navigation, a dialog or closing the activity. The back arrow and SubmitAction each keep
 * their own finish flag, and the activity is finished from composition once either flag turns
 * true.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_base.AppKit
import com.bribelia.module_func_home.free_clinical.compose_widget.ApplyTimeUseDialog
import com.bribelia.module_func_home.free_clinical.compose_widget.TimeOrderContentItem
import com.bribelia.module_func_home.free_clinical.compose_widget.TimeOrderTipsItem
import com.bribelia.module_func_home.free_clinical.mvvm.response.DoctorApplyType
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_func_statistics.version.Log164
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter

@Composable
fun FreeClinicalOrderTimePage(freeClinicalViewModel: FreeClinicalViewModel) {
    //开始取数
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs only when the page enters composition, not on recompositions,
        // so the dates are fetched once per visit to the page.
        freeClinicalViewModel.freeClinicalDate()
    }




    //垂直滚动
    val scrollState = rememberScrollState()
    //监听状态
    SubmitAction(freeClinicalViewModel)


    // Remembered so the back-arrow request survives recomposition; when LocalActivity is null,
    // setting it has no effect.
    val finished = remember { mutableStateOf(false) }
    if (finished.value) {
        LocalActivity.current?.finish()
    }

    // Children of a BottomCenter Box are drawn in order, so the bottom column sits on top of the
    // full-size content column and covers its lower 86dp (26dp tip plus 60dp bar).
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(
                Color(0xFFF5F6F7)
            ), contentAlignment = Alignment.BottomCenter
    ) {

        //内容视图
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //顶部页面导航栏
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //留出状态栏的高度
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp))

                //内容栏
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    //返回键
                    AsyncImage(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(24.dp)
                            .clickable { requestFinish(finished) },
                        model = R.drawable.mr_icon_page_back_black,
                        contentDescription = "返回键",
                        contentScale = ContentScale.Crop
                    )
                    // The back icon takes 40dp (16dp padding plus 24dp) and the trailing spacer at
                    // the end of this row also takes 40dp, so this weighted box is centred and the
                    // title sits in the middle of the screen.
                    Box(modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(), contentAlignment = Alignment.Center) {
                        Text(
                            text = "选择就诊时间",
                            color = Color(0xFF121E29),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                    )
                }


            }


            //滚动视图
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                //可选择时间内容视图
                TimeOrderContentItem(freeClinicalViewModel)


                //提示视图
                TimeOrderTipsItem(freeClinicalViewModel)

            }
        }

        //底部提示和按钮视图(要置顶)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //底部tip
            Box(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .fillMaxWidth()
                    .height(26.dp)
                    .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                    .background(Color(0xFFFFF5E8)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "号源有限，手慢会被抢光哦，请您尽快提交~ ",
                    color = Color(0xFFFEB13D),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            //立即抢号视图
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                //抢号按钮
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(44.dp)
                        .clip(RoundedCornerShape(50))
                        .background(
                            Color(0xFF00D2AF)
                        )
                        .debounceClickable {
                            // Taps less than the default 1000ms apart are dropped, so the
                            // appointment request is not sent twice by a double tap.
                            onAppointmentClick(freeClinicalViewModel)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "立即抢号", color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }


}

/**
 * Only flips the flag; the actual finish happens when FreeClinicalOrderTimePage recomposes and
 * reads it.
 */
private fun requestFinish(finishPage: MutableState<Boolean>) {
    finishPage.value = true
}

/**
 * Logs the button statistic before submitting; the result comes back through submitActionState,
 * not as a return value.
 */
private fun onAppointmentClick(freeClinicalViewModel: FreeClinicalViewModel) {
    Log164.xzjzsjLjqhButtonClick()
    freeClinicalViewModel.doctorAppointment()
}

/**
 * Maps each DoctorApplyType outcome to an action. Every branch that navigates away also sets its
 * own finishPage flag, so the time page closes behind the new page.
 */
@Composable
fun SubmitAction(freeClinicalViewModel: FreeClinicalViewModel) {
    // Collected with lifecycle awareness, so new states are not applied while the screen is below
    // STARTED.
    val submitActionState by freeClinicalViewModel.submitActionState.collectAsStateWithLifecycle()


    val showDialog = remember { mutableStateOf(false) }
    val finishPage = remember { mutableStateOf(false) }


    /**-----------页面关闭-------------*/
    if (finishPage.value) {
        val activity = LocalActivity.current
        activity?.let {
            it.finish()
        }
    }


    // The effect restarts only when the value changes, so an equal state arriving twice does
    // nothing the second time; the dialog dismiss resets the state for that reason.
    LaunchedEffect(submitActionState) {
        when (submitActionState) {
            DoctorApplyType.TYPE_NONE -> {

            }
            // The care and hot outcomes lead to the same fail route and both close this page.
            DoctorApplyType.TYPE_FOR_CARE_PAGE -> {
                TheRouter.build("/home/home_free_medical_fail_path").navigation()
                finishPage.value = true
            }
            DoctorApplyType.TYPE_FOR_TIME_USED -> {
                showDialog.value = true
            }
            DoctorApplyType.TYPE_FOR_HOT_PAGE -> {
                TheRouter.build("/home/home_free_medical_fail_path").navigation()
                finishPage.value = true
            }
            // If orderFreeSuccessInfoUiData is still null, nothing happens: there is no
            // navigation, the page stays open, and the effect will not rerun until the state value
            // changes.
            DoctorApplyType.TYPE_FOR_SUCCESS -> {
                val successInfo = freeClinicalViewModel.orderFreeSuccessInfoUiData.value
                if (successInfo != null) {
                    TheRouter.build("/home/home_free_medical_success_path")
                        .withObject("orderSuccessInfo", successInfo)
                        .navigation()
                    finishPage.value = true
                }
            }
        }
    }

    // On dismiss, the state is reset to allow the same outcome to fire again, and the dates are
    // reloaded so the list reflects the slot that is now taken.
    if (showDialog.value) {
        ApplyTimeUseDialog(
            visible = showDialog.value,
            onDismiss = {
                showDialog.value = false
                freeClinicalViewModel.resetSubmitActionState()
                freeClinicalViewModel.freeClinicalDate()
            }
        )
    }
}

/**
 * composed gives every use site its own remembered lastClickTime, which starts at 0. The first tap
 * therefore always passes, since the current time minus 0 exceeds the window. After a tap at t, a
 * tap at t+600 or exactly t+1000 is ignored, because the check is strictly greater, while t+1001
 * passes. Only accepted taps update lastClickTime, so ignored taps do not extend the window.
 */
fun Modifier.debounceClickable(
    debounceTime: Long = 1000L,
    onClick: () -> Unit
): Modifier {
    return composed {
        val lastClickTime = remember { mutableStateOf(0L) }
        Modifier.clickable {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime.value > debounceTime) {
                lastClickTime.value = currentTime
                onClick()
            } else {
                // Ignored taps show a toast only when AppKit.OPEN_CUSTOM_HOST_FLAG is set;
                // otherwise they are dropped silently.
                if (AppKit.OPEN_CUSTOM_HOST_FLAG) Toaster.showShort("在有效时间内,不触发")
            }
        }
    }
}
