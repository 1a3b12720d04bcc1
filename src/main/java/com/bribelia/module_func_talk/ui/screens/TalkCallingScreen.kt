/*
 * Shows a full-screen incoming-call prompt and reports the user's choice through two callbacks:
 * the pill button calls onAccept and the text below it calls onReject. While the screen is in
 * composition, it loops a sound-wave Lottie animation, plays a repeating double vibration and
 * consumes the system back press, so back cannot dismiss it. Its only state is the remembered
 * Lottie composition and animation progress. What happens after either callback is left to the
 * caller.
 */
package com.bribelia.module_func_talk.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.helper.VibrateFeedback
import com.bribelia.module_func_talk.R
import com.bribelia.module_func_talk.ui.components.ai_talk.AiTalkLogo
import com.bribelia.module_func_talk.ui.components.ai_talk.TalkAiBackground
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 呼叫页面
 * 垂直顶部从上往下：157dp 间距 → Logo → 22dp → Lottie → 22dp → 文字;
 * 文字在上、接听按钮在下。
 */
@Composable
fun TalkCallingScreen(
    onAccept: () -> Unit,
    onReject: () -> Unit,
) {
    // The context is read here, during composition, because the LaunchedEffect body below runs as
    // a coroutine and cannot read a composition local itself.
    val context = LocalContext.current

    val compResult = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.sound_wave),
    )
    // The composition loads asynchronously from the raw resource and stays null until it is ready.
    // Both the progress animation and LottieAnimation accept null and show nothing until the load
    // finishes.
    val composition = compResult.value
    // At speed 0.4 the clip plays at 40% of its authored rate. For example, a 1 s clip takes 2.5 s
    // per loop, and IterateForever restarts it without end.
    val progress = animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
        speed = 0.4f,
    )

    // 禁用返回键
    BackHandler(enabled = true) { /* consume */ }

    // 呼叫阶段自带节律震动
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it starts once and is not restarted on recomposition.
        // Leaving composition cancels the coroutine, and cancellation ends the loop at the next
        // delay or isActive check. The two delays add up to 1.8 s per cycle, not counting any time
        // vibrate itself takes.
        while (isActive) {
            VibrateFeedback.vibrate(context, duration = 200L)
            delay(300)
            VibrateFeedback.vibrate(context, duration = 200L)
            delay(1500)
        }
    }

    TalkAiBackground(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(Modifier.height(157.dp))
            AiTalkLogo(size = 170.dp, breathing = true)
            Spacer(Modifier.height(22.dp))
            // The fixed 246×100 dp box gives the animation its bounds. With Crop, the animation is
            // scaled to cover those bounds while keeping its aspect ratio.
            Box(modifier = Modifier.size(width = 246.dp, height = 100.dp)) {
                // Progress is passed as a lambda so the animated value is read when drawing,
                // rather than recomposing this whole screen on every frame.
                LottieAnimation(
                    composition = composition,
                    progress = { progress.value },
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(Modifier.height(22.dp))
            // The theme color is read once and reused by all three grey texts, so they always
            // match.
            val textColor = MaterialTheme.colorScheme.onTertiaryContainer
            Text(
                text = "我们开启语音AI测评吧",
                color = textColor,
                fontSize = 14.sp,
            )

            // The weighted spacer takes the Column's leftover height, which pushes the accept
            // button, hang-up text and footer toward the bottom.
            Spacer(Modifier.weight(1f))

            // 绿色「接听」药丸按钮（固定 #35C456 绿色，与主题无关）
            Box(
                modifier = Modifier
                    .width(190.dp)
                    .height(55.dp)
                    .background(Color(0xFF35C456), RoundedCornerShape(50.dp))
                    .clip(RoundedCornerShape(50.dp))
                    .noRippleClickable(onClick = onAccept),
                contentAlignment = Alignment.Center,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.Call,
                        contentDescription = "接听",
                        tint = Color.White,
                        modifier = Modifier.size(24.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "接听",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // In the hang-up text below, the padding comes after clickable, so the 20×10 dp
            // padding lies inside the tap area and makes the target larger than the text.
            Spacer(Modifier.height(24.dp))

            // 挂断：位于接听按钮下方
            Text(
                text = "挂断",
                color = textColor,
                fontSize = 14.sp,
                modifier = Modifier
                    .clickable(onClick = onReject)
                    .padding(horizontal = 20.dp, vertical = 10.dp),
            )

            Spacer(Modifier.height(33.dp))
            Text(
                text = "内容由AI生成",
                color = textColor,
                fontSize = 10.sp,
            )
            Spacer(Modifier.height(36.dp))
        }
    }
}

@DevicePreviews
@Composable
fun TalkCallingScreenPreview() {
    AppTheme {
        // No-op callbacks let the preview render without any navigation behind the buttons.
        TalkCallingScreen(onAccept = {}, onReject = {})
    }
}
