/*
 * Renders an activity detail screen and drives its single action button from the state in
 * CalendarViewModel. CalendarDetailPage starts the detail load once, then shows a header whose
 * title and share action read detailActivityUiData. DetailContent shows the long detail image and
 * a bottom button. The button's colour, enabled flag, labels and click outcome come from helper
 * methods on the current CalendarActivityInfo. A click either jumps to a "goto" target parsed from
 * jumpInfo, opens the success page, or opens an organizer picker that submits the registration.
 */
package com.bribelia.module_func_home.activity_calendar.compose_page

import android.text.TextUtils
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.compose_widget.LongImageContent
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.activity_calendar.compose_widget.PageHeaderItem
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.component.StoreSelectionDialog
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import com.bribelia.module_func_statistics.version.Log162

/**
 * Receives the ids as nullable strings, and shareClickBlock gets the share info as it is at click
 * time.
 */
@Composable
fun CalendarDetailPage(
    calendarViewModel: CalendarViewModel,
    activityId: String?,
    cityName: String?,
    storeId: String?,
    shareClickBlock: (CalendarDetailPage: ProductDetailInfo.Course.ShareInfo?) -> Unit
) {

    // Keyed on Unit, so the load and the show event run only once while this composable stays in
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // toString() on a null storeId passes the literal text "null", not null; the same holds
        // for both log arguments.
        calendarViewModel.activityDetail(activityId, storeId.toString())
        Log162.activityCalendarDetailShow(
            cityName.toString(),
            activityId.toString()
        )
    }

    // While detailActivityUiData is still null, the title reads ?.title.toString() and shows
    // "null".
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题栏
        PageHeaderItem(
            pageTitle = calendarViewModel.detailActivityUiData.collectAsStateWithLifecycle().value?.title.toString(),
            rightIconRes = R.raw.icon_share_svg,
            rightIconClickBlock = {
                shareClickBlock(calendarViewModel.detailActivityUiData.value?.shareInfo)
            }
        )

        // 页面内容
        DetailContent(storeId, activityId, cityName, calendarViewModel)
    }
}

/**
 * Shares the view model's detail state with the header above, so both update from the same flow.
 */
@Composable
fun DetailContent(storeId: String?,activityId: String?, cityName: String?,model: CalendarViewModel) {
    // May be null, which is why every finish() below goes through ?.
    val context = LocalActivity.current
    val calendarListUiState by model.detailActivityUiData.collectAsStateWithLifecycle()
    // Falls back to an empty list so onConfirm and the dialog never see null.
    val organizers =  calendarListUiState?.organizers ?: listOf()


    // Remembered flag that alone decides whether the organizer dialog is composed; the button sets
    // it and dismiss clears it.
    val isDialog = remember {
        mutableStateOf(false)
    }


    // With no data loaded yet, the button stays clickable, but the click handler then does nothing
    // because calendarListUiState is null.
    val enable = calendarListUiState?.detailBtnEnable() ?:true

    val dismiss = {
        isDialog.value = false
    }

    // Receives the index chosen in the dialog and uses it into organizers, so it must lie within
    // that list. A null activityId becomes 0, and a non-numeric one makes toInt() throw.
    val onConfirm: (Int) -> Unit = {
        val sId: Int = activityId?.toInt() ?: 0  // 使用 Elvis 运算符提供默认值
        val orgId: Int? = organizers[it].organizerId

        model.activityRegister(sId, orgId) {
            // Runs only as the completion block of activityRegister, so the success page opens
            // after the registration call reports back.
            model.toBookSuccessPage(context, activityId, null)
        }
    }
    // 上层机构

     if (isDialog.value) {
         // Composed only while isDialog is true; onDismiss clears the flag, which removes it on
         // the next recomposition.
         StoreSelectionDialog(
             cityList = organizers,
             visible = isDialog.value,
             onDismiss = dismiss,
             selectedIndexResult = onConfirm,
         )
     }

    // The image takes weight 1f, so it fills whatever height the fixed 44dp button row leaves.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 顶部详情内容
        LongImageContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f),
            imageUrl = calendarListUiState?.imgDetail ?: ""
        )

        // 底部按钮

        Box(
            modifier = Modifier
                .padding(16.dp, 14.dp, 16.dp, 24.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(shape = RoundedCornerShape(50))
                .background(color = calendarListUiState?.btnColor() ?: Color(0xFF00D2AF))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enable
                ) {
                    // stateId chooses the branch. In each branch, type 1 takes the external-jump
                    // path and any other type, including null, takes the in-app path.
                    calendarListUiState?.detailStatesButtonClick{state, stateId ->
                        when(stateId) {
                            0 -> {// 提交成功 到成功页
                                // With type 1 but a null jumpInfo, this branch does nothing at
                                // all.
                                if (calendarListUiState?.type == 1) { // 活动页面 跳转外部链接
                                    calendarListUiState?.jumpInfo?.let {

                                        // jumpInfo must be a JSON object string; Gson parses it
                                        // into a tree so the nested "goto" object can be
                                        // re-serialised unchanged.
                                        val uiJsonData =
                                            Gson().fromJson(it, JsonObject::class.java)
                                        // Gson returns null when the key is absent, and the ?.let
                                        // below then skips both the jump and finish().
                                        val jsonOb = uiJsonData.getAsJsonObject("goto")

                                        // The activity is finished right after the goto is handed
                                        // off, so this screen does not stay on the back stack.
                                        jsonOb?.let { jsonObject ->
                                            AppGotoHelper.handleGoto(jsonObject.toString())
                                            context?.finish()
                                        }

                                    }

                                } else {// 线下活动或者没数据 跳转成功页
                                    model.toBookSuccessPage(context, activityId, null)
                                }
                            }
                            // For type 1, registration runs first and the jump happens only in its
                            // callback. Other types open the organizer picker, and registration
                            // goes through onConfirm.
                            1 -> { // 报名
                                if ((calendarListUiState?.type == 1)) {// 1 线上  线上跳转外部链接
                                    // The !! is reached only when type == 1 has just been read
                                    // from a non-null state.
                                    model.onLineActivityRegister(calendarListUiState!!) {
                                        calendarListUiState?.jumpInfo?.let {
                                            val uiJsonData =
                                                Gson().fromJson(it, JsonObject::class.java)

                                            val jsonOb = uiJsonData.getAsJsonObject("goto")

                                            jsonOb?.let { jsonObject ->
                                                AppGotoHelper.handleGoto(jsonObject.toString())
                                                context?.finish()
                                            }

                                        }
                                    }

                                } else  { // 线下活动弹出框 选择机构

                                    // Only the picker opens here; registration waits until an
                                    // organizer is confirmed in the dialog.
                                    isDialog.value = true
                                    Log162.activityCalendarDetailBookClick(
                                        calendarListUiState?.title.toString(),
                                        calendarListUiState?.id.toString()
                                    )

                                }
                            }

                        }
                    }

                },


            contentAlignment = Alignment.Center
        ) {

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // These remembered holders are rewritten during every composition by the callback
                // below, so they always show the latest state.
                val btnFirstText = remember { mutableStateOf("") }
                val btnSecondText = remember { mutableStateOf("") }

                // The labels come through a callback rather than a return value; with null state
                // the holders keep their earlier text.
                calendarListUiState?.statesButtonDetailDesc { first, second ->
                    btnFirstText.value = first.toString()
                    btnSecondText.value = second.toString()
                }

                if (!TextUtils.isEmpty(btnFirstText.value)) {
                    Text(
                        btnFirstText.value,
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The second label is also hidden when it equals "null", the text toString() gives
                // for a null second value, so such a label never shows as a word.
                if (!TextUtils.isEmpty(btnSecondText.value) && btnSecondText.value != "null") {
                    Text(
                        btnSecondText.value,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                }


            }


        }

    }
}
