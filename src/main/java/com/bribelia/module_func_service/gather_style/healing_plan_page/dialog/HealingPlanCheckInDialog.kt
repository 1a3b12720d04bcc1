/*
 * Shows a modal check-in confirmation card with a title, a subtitle and one pill button, with a
 * decorative image overlapping its top edge. HealingPlanCheckInDialog hosts the card in a
 * full-width Dialog window. HealingPlanCheckInDialogContent draws the card and is also rendered
 * directly by the preview. A button tap runs the caller's start action and then its dismiss
 * callback; extra is passed through unchanged.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.R

@Composable
fun HealingPlanCheckInDialog(
  title: String = "恭喜你完成今日正念练习",
  subtitle: String = "今日练习时长：15分钟",
  buttonText: String = "知道了",
  onStartClick: () -> Unit,
  onDismiss: () -> Unit,
  extra: Int? = null
) {
  // Tapping outside does not close the dialog, so onDismiss comes only from the dialog's other
  // dismiss requests or from the button. With the platform default width off, the window spans the
  // screen and the content's padding and width cap set the card size.
  Dialog(
    onDismissRequest = { onDismiss() },
    properties = DialogProperties(
      dismissOnClickOutside = false,
      usePlatformDefaultWidth = false,
      decorFitsSystemWindows = false
    )
  ) {
    // onStartClick runs before onDismiss, so the caller's action happens before it is told to hide
    // the dialog.
    HealingPlanCheckInDialogContent(
      title = title,
      subtitle = subtitle,
      buttonText = buttonText,
      onClick = {
        onStartClick()
        onDismiss()
      },
      onDismiss = { onDismiss() },
      extra = extra,
    )
  }
}

/**
 * 弹窗主体，弹窗与预览共用。
 */
@Composable
fun HealingPlanCheckInDialogContent(
  modifier: Modifier = Modifier,
  title: String = "恭喜你完成今日正念练习",
  subtitle: String = "今日练习时长：15分钟",
  buttonText: String = "知道了",
  onClick: () -> Unit = {},
  onDismiss: () -> Unit = {},
  extra: Int? = null
) {
  // The 37dp side padding and the 320dp cap together set the card width. At the preview's 393dp,
  // 393 − 74 = 319dp is free, so the card is 319dp wide.
  Box(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = 37.dp),
    contentAlignment = Alignment.Center
  ) {
    // 卡片 + 装饰小人
    Box(
      Modifier
        .fillMaxWidth()
        .widthIn(max = 320.dp),
      contentAlignment = Alignment.TopStart,
    ) {
      // 卡片
      Column(
        Modifier
          .fillMaxWidth()
          .padding(top = 48.dp)
          .clip(RoundedCornerShape(12.dp))
          .background(
            Brush.verticalGradient(
              listOf(Color(0xFFD7FFF8), Color.White, Color.White, Color.White)
            )
          )
          .padding(horizontal = 20.dp)
          .padding(top = 74.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The image is 104dp tall and the card starts 48dp down, so the image overlaps the card by
        // 56dp. The 74dp inner top padding puts this title at 48 + 74 = 122dp, leaving 18dp below
        // the image. The four gradient stops are evenly spaced, so the mint tint fades to white
        // over the top third.
        Text(
          title,
          modifier = Modifier.fillMaxWidth(),
          color = MaterialTheme.colorScheme.colorFF333333,
          textAlign = TextAlign.Center,
          style =  MaterialTheme.typography.titleMedium.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 26.sp
          )
        )
        // Fixed gap between title and subtitle; long titles wrap and push everything below down.
        Spacer(Modifier.height(12.dp))
        Text(
          subtitle,
          modifier = Modifier.fillMaxWidth(),
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = 14.sp,
            lineHeight = 20.sp
          )
        )
        Spacer(Modifier.height(30.dp))
        // The corner radius of 22dp is half the 44dp height, giving fully round ends. Clipping
        // before background keeps the fill inside that shape, and the tap area is the whole fixed
        // 164 by 44 box.
        Box(
          modifier = Modifier
            .size(164.dp, 44.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(MaterialTheme.colorScheme.primary)
            .noRippleClickable { onClick() },
          contentAlignment = Alignment.Center
        ) {
          // onPrimary keeps the label readable on the primary-colored fill.
          Text(
            buttonText,
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge.copy(
              fontSize = 18.sp,
              fontWeight = FontWeight.Medium,
            )
          )
        }
      }
      // 装饰小人（顶部居中）
      Image(
        painter = painterResource(R.drawable.service_icon_alert_top),
        contentDescription = null,
        modifier = Modifier
          .align(Alignment.TopCenter)
          .size(width = 140.dp, height = 104.dp),
        contentScale = ContentScale.Fit
      )
    }
  }
}

@Preview(name = "疗愈打卡成功", widthDp = 393)
@Composable
fun HealingPlanCheckInDialogContentPreview() {
    // AppTheme supplies the color scheme that the content reads, including colorFF333333. Without
    // it, the preview would fall back to default theme colors.
    AppTheme {
      // All defaults are used and no Dialog window is created, so the preview shows only the card
      // layout.
      HealingPlanCheckInDialogContent()
    }
}
