/*
 * Builds the Compose screen shown after a free clinic appointment succeeds, from an optional
 * OrderFreeSuccessInfo. FreeMedicalApplySuccessPage stacks a gradient header behind a column that
 * holds the back bar, a success image and title, the appointment card, the assistant card and a
 * bottom button. The page posts FreeDoctorApplySuccessEvent when it appears. The back bar and the
 * bottom button both post AppTabSelectEvent(1, 0, true) before leaving: the back bar then calls
 * the host activity's onBackButtonClicked, and the bottom button finishes the current activity. A
 * null info is passed down unchanged and only affects the displayed time, avatar and link.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplySuccessActivity
import com.bribelia.module_func_home.free_clinical.event.FreeDoctorApplySuccessEvent
import com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo
import com.bribelia.module_func_statistics.version.Log164
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_resource.R
import org.greenrobot.eventbus.EventBus

/**
 * info may be null; children read it only through safe calls, so the page still lays out with no
 * data.
 */
@Composable
fun FreeMedicalApplySuccessPage(info: OrderFreeSuccessInfo?) {
    // Keyed on Unit, the effect runs once each time the page enters composition and is not
    // repeated by recompositions, so the success event is posted once per display rather than on
    // every redraw.
    LaunchedEffect(Unit) {
        EventBus.getDefault().post(FreeDoctorApplySuccessEvent())
    }

    // Box draws children in order, so the 375dp gradient is painted first and the content column
    // lies on top of it; navigationBarsPadding here keeps the bottom button clear of the system
    // navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ComposeColors.mrColorF6F6F6)
            .navigationBarsPadding(),
    ) {
        // 顶部背景
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(375.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFD8FFFD),
                            Color(0xFFF4F3F8)
                        )
                    )
                )
        )

        // statusBarsPadding moves the back bar below the status bar, while the gradient behind it
        // still extends under the status bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ActionBackView()

            // weight(1f) gives this column all the height that the back bar and bottom button
            // leave, which keeps BottomButton pinned to the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The model is a local drawable resource, so this image does not depend on info.
                AsyncImage(
                    model = R.drawable.mr_pay_success,
                    contentDescription = "page back",
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .size(width = 88.dp, height = 64.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )

                Text(
                    text = "预约成功",
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .align(Alignment.CenterHorizontally),
                    color = ComposeColors.gxTextPrimaryGreenColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                // Both cards receive the same nullable info; AssistantCard also emits its own top
                // spacer into this column.
                FreeMedicalCard(info)

                AssistantCard(info)
            }

            BottomButton()
        }
    }
}

/**
 * Back bar: a 44dp tall tap target holding a 24dp arrow.
 */
@Composable
fun ActionBackView() {
    val context = LocalContext.current
    // Safe cast: when the composition's context is not a FreeMedicalApplySuccessActivity, activity
    // is null and a tap only posts the tab event.
    val activity = context as? FreeMedicalApplySuccessActivity

    // Modifier order matters: the 4dp start padding sits outside clickable and is not tappable,
    // while the 12dp padding after it lies inside the tap area, making the target 12 + 24 + 12 =
    // 48dp wide.
    Box(
        modifier = Modifier
            .padding(start = 4.dp)
            .height(44.dp)
            .clickable {
                // Posted before the activity callback, so the tab event is sent even if
                // onBackButtonClicked closes the screen.
                EventBus.getDefault().post(AppTabSelectEvent(1, 0, true))
                activity?.onBackButtonClicked()
            }
            .padding(start = 12.dp, end = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = R.drawable.mr_icon_page_back_black,
            contentDescription = "page back",
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Card showing the appointment time, a divider and a fixed list of notes; only the time comes from
 * info.
 */
@Composable
fun FreeMedicalCard(info: OrderFreeSuccessInfo?) {
    // 注意提示
    val textList = listOf(
        "重要提示:",
        "您只有一次机会参与0元义诊",
        "义诊开始5分钟内未到达，视为自动放弃",
        "再次预约问诊费用200元起"
    )

    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .background(Color.White, shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 义诊时间 标题
        Text(
            text = "义诊时间",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = ComposeColors.gxTextPrimaryColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // 义诊时间
        Spacer(Modifier.height(8.dp))

        // The string template turns a null info or a null appointmentTime into the literal text
        // "null".
        Text(
            text = "${info?.appointmentTime}",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = ComposeColors.gxTextPrimaryColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )

        // This spacer and the matching one after the 0.5dp divider give 20dp above and below it.
        Spacer(Modifier.height(20.dp))

        // 分割线
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color(0xFF6A727B).copy(alpha = 0.2f))
        )

        Spacer(Modifier.height(20.dp))

        // Index 0 is the heading and gets no prefix; later entries are numbered from their index,
        // so the rows read "重要提示:", then "1. …", "2. …" and "3. …".
        for ((index, str) in textList.withIndex()) {
            Text(
                text = (if (index == 0) "" else "$index. ") + str,
                modifier = Modifier.padding(top = 2.dp),
                color = Color(0xFF6A727B),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Row card inviting the user to add a doctor's assistant; the avatar and the link target come from
 * info.
 */
@Composable
fun AssistantCard(info: OrderFreeSuccessInfo?) {
    // This spacer is emitted into the caller's Column, not inside the card, so it forms the 12dp
    // gap between the two cards.
    Spacer(Modifier.height(12.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, shape = RoundedCornerShape(12.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Sizing to 50dp and then clipping to CircleShape makes the avatar a 50dp circle; with
        // ContentScale.Fit a non-square image keeps its ratio inside it.
        AsyncImage(
            model = info?.avatar,
            contentDescription = "头像",
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Fit
        )

        // weight(1f) lets the text column take the width left after the 50dp avatar and the 66dp
        // button, so long text wraps instead of pushing the button off the row.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp)
                .weight(1f)
        ) {
            Text(
                text = "添加医生助理",
                color = ComposeColors.gxTextPrimaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(3.dp))

            Text(
                text = "就诊前沟通，诊断效率更高～",
                color = ComposeColors.mr6A727B,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }

        // The click is logged first. workUrl is then percent-decoded with Uri.decode (for example
        // "%2F" becomes "/") and opened through AppKit.launchWeb with AppKit.context. A null info
        // or workUrl falls back to an empty string.
        TextButton(
            onClick = {
                Log164.yycgAddButtonClick()
                AppKit.launchWeb(
                    AppKit.context,
                    Uri.decode(info?.workUrl ?: "")
                )
            },
            modifier = Modifier
                .width(66.dp)
                .height(30.dp)
                .align(Alignment.CenterVertically),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.textButtonColors(
                containerColor = ComposeColors.gxBtnPrimaryColor,
                contentColor = ComposeColors.mrWhite
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = "添加",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Full-width bottom bar whose button leaves this screen for the app's tab, acting through
 * composition state rather than directly inside onClick.
 */
@Composable
fun BottomButton() {
    // remember keeps the flag across recompositions; the click sets it to true, which triggers the
    // recomposition that runs the block below.
    val viewDiagnosis = remember { mutableStateOf(false) }
    // Once the flag is true, this runs during composition: it posts the tab event, then finishes
    // the activity taken from LocalActivity, and skips the finish when no activity is provided.
    if (viewDiagnosis.value) {
        EventBus.getDefault().post(AppTabSelectEvent(1, 0,true))
        LocalActivity.current?.finish()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // The button has 8dp of top padding inside the 60dp bar, so the 44dp button leaves 8dp
        // below it.
        TextButton(
            onClick = {
                Log164.yycgCkyzyyButtonClick()
                viewDiagnosis.value = true
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(36.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ComposeColors.gxBtnPrimaryColor,
                contentColor = Color.White
            )
        ) {
            Text(
                text = "查看义诊问诊",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
