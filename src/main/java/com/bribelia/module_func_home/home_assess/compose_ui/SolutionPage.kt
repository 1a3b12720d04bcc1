package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.eventbus.ContactServiceEvent
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_assess.event.SelectSolutionEvent
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_statistics.version.Log152
import org.greenrobot.eventbus.EventBus

/**
 * 退款弹窗内容
 */
@Composable
fun SalesReturnDialogContent(
    onConfirm: () -> Unit
) {
    // Box stacks its children, so the 192dp banner and the content Column overlap, both starting
    // at the top. The logo's 46dp top padding places it over the banner. Height is capped at 371dp
    // and the corners are clipped, so taller content is cut off.
    Box(
        Modifier
            .padding(start = 30.dp, end = 30.dp)
            .fillMaxWidth()
            .heightIn(max = 371.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
    ) {
        // 顶部背景图
        Box(
            Modifier
                .fillMaxWidth()
                .height(192.dp)
        ) {
            // This is declared before the Column, so it is drawn underneath it.
            AsyncImage(
                model = R.drawable.icon_dialog_top_bg,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // 内容区域
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo
            Box(
                Modifier
                    .padding(top = 46.dp)
                    .size(80.dp)
            ) {
                AsyncImage(
                    model = R.drawable.icon_dialog_logo,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // 退款图标
            Box(
                Modifier
                    .padding(top = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                // No size modifier is set, so the icon is laid out at the drawable's own size.
                AsyncImage(
                    model = R.drawable.icon_return_money,
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                )
            }

            // 文本1
            Box(
                Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
            ) {
                Text(
                    "自下单之日起，7日内未使用，\n可在「我的-我的订单」自主申请退款。\n退款中遇到任何问题，可以联系客服帮您处理。",
                    color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // 操作按钮
            Box(
                Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(colorResource(com.bribelia.module_resource.R.color.mr_color_00D2AF))
                    .clickable {
                        // The dialog does not close itself; the caller's onConfirm decides what
                        // happens.
                        onConfirm()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text("我知道了", color = Color.White, fontSize = 16.sp)
            }
            // 底部间距
            Box(
                Modifier
                    .padding(bottom = 30.dp)
            ) {

            }
        }
    }
}

private fun onContactConsultantClick(
    onDismiss: () -> Unit
) {
    // 打点
    Log152.contactConsultantClick()
    // The tracking call runs first, then the event is posted, and only then is the dialog
    // dismissed.
    EventBus.getDefault().post(ContactServiceEvent())
    onDismiss()
}

private fun onSelectPlanForViewModel(
    selected: UserSolutionResponse.Solution,
    onSelectPlanClick: () -> Unit
) {
    // 打点
    Log152.selectPlanClick()
    // The chosen plan goes out only on the event. onSelectPlanClick receives no argument, so code
    // that needs the selection must read it from SelectSolutionEvent.
    EventBus.getDefault().post(SelectSolutionEvent(selected))
    onSelectPlanClick()
}
