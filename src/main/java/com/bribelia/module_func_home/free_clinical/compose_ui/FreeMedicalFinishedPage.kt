/*
 * Builds the screen shown once a free clinic session has ended: a header with a back bar and an
 * end card, then a section for contacting the doctor assistant. The entry composable asks the view
 * model to load assistant data once, and the assistant section reads that data back through the
 * view model's state flow. The avatar and the button's link both come from that shared state, so
 * they stay empty until the load has produced a value. Back navigation only works when the hosting
 * context is the finished-page activity.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_base.AppKit
import com.bribelia.module_func_home.free_clinical.activity.FreeMedicalFinishedActivity
import com.bribelia.module_func_home.free_clinical.mvvm.response.UserAssistantInfo
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_func_statistics.version.Log164
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_resource.R

@Composable
fun FreeMedicalEndPage(freeClinicalViewModel: FreeClinicalViewModel) {
    // Keying on Unit runs the load once when the page enters composition, not on every
    // recomposition; it runs again only if the page leaves and re-enters composition.
    LaunchedEffect(Unit) {
        freeClinicalViewModel.freeUserAssistant()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeColors.mrWhite)
            .navigationBarsPadding()
        ,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The header has a fixed 350dp height, so the assistant section below gets whatever height
        // is left.
        FreeMedicalToCard(freeClinicalViewModel)
        // Its fillMaxSize takes the leftover space under the header, and its centered arrangement
        // centers the assistant block in that space.
        DoctorAssistantJump(freeClinicalViewModel)
    }
}

@Composable
fun FreeMedicalToCard(freeClinicalViewModel: FreeClinicalViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(350.dp)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // Box draws children in order, so this 0.6 alpha layer sits under the toolbar and card
        // that follow.
        Box (
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(0xFF060B3E).copy(alpha = 0.6f)
                )
        ){

        }
        Column(

            modifier = Modifier
                .fillMaxSize()
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Toolbar comes first so the card is laid out below the status bar inset plus 44dp.
            FreeMedicalToolBar()
            EndSmilCard()
        }
    }
}

// 添加 ToolBar
@Composable
fun FreeMedicalToolBar() {
    val context = LocalContext.current
    // The safe cast yields null when the page is hosted by another context, such as a preview; the
    // back handler then does nothing.
    val activity = context as? FreeMedicalFinishedActivity
    Box (
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(44.dp)
        ,
        contentAlignment = Alignment.TopStart,
    ) {
        // The 56x44dp tap area is larger than the icon, so the click target is easier to hit than
        // the image alone.
        Box(
            modifier = Modifier
                .size(56.dp, 44.dp)
                .clickable {
                    handleBackClick(activity)
                }
                .align(Alignment.CenterStart),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = com.bribelia.module_business_base.R.drawable.bbc_icon_back_white,
                contentDescription = "page back",
                contentScale = ContentScale.Fit
            )
        }

        // Aligned to the Box center, so the title stays centered whatever the width of the back
        // area.
        Text(
            text = "免费义诊",
            color = ComposeColors.mrWhite,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

private fun handleBackClick(activity: FreeMedicalFinishedActivity?) {
    // The safe call makes a null activity a silent no-op instead of a crash.
    activity?.onBackButtonClicked()
}

// 义诊结束卡片
@Composable
fun EndSmilCard() {
    // Padding comes before height and background, so the 180dp dark rounded panel is inset 20dp
    // from each side and starts 22dp below the toolbar.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 22.dp, end = 20.dp)
            .fillMaxWidth()
            .height(180.dp)
            .background(
                color = ComposeColors.mrBlack30,
                shape = RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Center,     // 垂直居中
        horizontalAlignment = Alignment.CenterHorizontally // 水平居中
    ) {
        // 笑脸图标
        AsyncImage(
            model = R.drawable.mr_smiling_face,
            contentDescription = "SVG from resource",
            modifier = Modifier.size(60.dp)
        )
        // Fixed 10dp gap between the 60dp icon and the title.
        Spacer(modifier = Modifier.height(10.dp))
        // 义诊结束文字
        Text(
            text = "义诊结束",
            color = ComposeColors.mrWhite,
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun DoctorAssistantJump(freeClinicalViewModel: FreeClinicalViewModel) {
    // Collection is tied to the lifecycle, so updates are taken only while the screen is at least
    // started; the value is null until the view model publishes assistant data.
    val userAssistantInfo = freeClinicalViewModel.usrAssistantInfoState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While the state is null the model is null and no avatar is drawn, but the 56dp circular
        // slot is still kept.
        AsyncImage(
            model = userAssistantInfo.value?.avatar,
            contentDescription = "助理头像",
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "联系医生助理",
            color = ComposeColors.mrColor333333,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // 填充
        Spacer(modifier = Modifier.height(24.dp))

        // buttonColors gives this TextButton a filled look; the content lambda is row-scoped, so
        // the Spacer width separates icon and label horizontally.
        TextButton(
            onClick = {
                onAssistantWorkUrlClick(userAssistantInfo)
            },
            modifier = Modifier.size(200.dp, 44.dp),
            shape = RoundedCornerShape(36.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ComposeColors.gxBtnPrimaryColor,
                contentColor = Color.White
            ),
            content = {
                AsyncImage(
                    model = com.bribelia.module_business_base.R.drawable.bbc_icon_wx_logo,
                    contentDescription = "内容",
                    modifier = Modifier
                        .padding(4.dp)
                        .size(28.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(text = "联系微信医生助理", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        )
    }
}

@Composable
fun DoctorAssistantERCode() {
    // Static layout with no data input; the 220dp grey box is an empty placeholder, and the hint
    // below it is drawn as a pill.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "联系医生助理",
            color = ComposeColors.mrColor333333,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(32.dp))

        // 二维码区域（当前为空）
        Box(
            modifier = Modifier
                .size(220.dp)
                .background(ComposeColors.mrColorF6F6F6),
            contentAlignment = Alignment.TopStart,
        ) {

        }
        // In the hint Box, padding comes after background, so the 15dp/6dp padding lies inside the
        // rounded tint rather than around it.
        Spacer(modifier = Modifier.height(8.dp))
        // 二维码提示
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(
                    color = Color(0x0D00D2AF),
                    shape = RoundedCornerShape(19.dp)
                )
                .padding(horizontal = 15.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "长按识别二维码，添加医生助理",
                color = ComposeColors.mrColor333333,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

}

/**
 * Receiving the State object instead of a plain value means workUrl is read at click time, so a
 * value loaded after composition is still used.
 */
private fun onAssistantWorkUrlClick(userAssistantInfo: State<UserAssistantInfo?>) {
    // The statistics event is logged before navigation, so it is recorded even if opening the page
    // fails.
    Log164.yzjsLjgtButtonClick()
    // Percent-escapes in the stored URL are decoded before it is passed to the app-wide web
    // launcher with the application context.
    AppKit.launchWeb(AppKit.context, Uri.decode(userAssistantInfo.value?.workUrl.toString()))
}
