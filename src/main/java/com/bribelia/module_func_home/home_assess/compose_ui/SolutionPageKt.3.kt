package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse.Solution
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel

@Composable
fun SolutionBottomView(
    isPaid: Boolean? = false,
    viewModel: AnswerForViewModel,
    solution: Solution?,
    clickBlock: () -> Unit,
    payBlock: () -> Unit,
    customServiceBlock: () -> Unit,
) {

    // The button label prefers payDescName. When it is empty or null, description is used with
    // "包含" and both full-width and ASCII colons removed, so "包含：X" becomes "X".
    val payDescName = if (!TextUtils.isEmpty(solution?.payDescName)) {
        solution?.payDescName
    } else {
        solution?.description
            ?.replace("包含", "")
            ?.replace("：", "")
            ?.replace(":", "")
    }
    // 底部view
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 左侧容器
            Box(
                modifier = Modifier
                    .size(105.dp, 68.dp)
                    .background(Color.White)
                    .clickable {
                        // The whole 105×68 dp tile is the tap target for contacting customer
                        // service, not just the icon or text.
                        com.bribelia.module_func_home.home_assess.compose_ui.onContactConsultantClick(
                            customServiceBlock
                        )
                    }, contentAlignment = Alignment.Center
            ) {
                // 左侧视图 column
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The icon has an empty contentDescription because the text beneath it already
                    // names the action.
                    AsyncImage(
                        model = com.bribelia.module_func_home.R.drawable.icon_wx_solution,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .size(20.dp, 16.dp),
                        contentScale = ContentScale.Inside,
                    )
                    Text(
                        text = "联系客服",
                        fontSize = 13.sp,
                        color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color)
                    )
                }
            }
            // fillMaxWidth inside the Row takes whatever width is left after the fixed 105 dp
            // contact tile.
            Box(
                modifier = Modifier
                    .height(68.dp)
                    .fillMaxWidth()
                    .background(colorResource(com.bribelia.module_resource.R.color.mr_color_00D2AF))
                    .clickable {
                        // The tap passes solution and payBlock whatever isPaid is, so the paid
                        // state only changes the label.
                        com.bribelia.module_func_home.home_assess.compose_ui.onSelectPlanClick(
                            solution,
                            payBlock,
                        )
                    }, contentAlignment = Alignment.Center
            ) {
                // Only an explicit true shows the label alone. False and null both append the
                // price after two spaces and ¥.
                if (isPaid == true) {
                    Text(
                        text = payDescName.toString(),
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                } else {
                    Text(
                        text = payDescName + "  ¥" + solution?.payPrice,
                        color = Color.White,
                        fontSize = 16.sp
                    )
                }
            }
        }
        // 3. 添加安全区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.dp) // 这里可以根据需要调整底部安全区的高度
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
        }
    }
}
