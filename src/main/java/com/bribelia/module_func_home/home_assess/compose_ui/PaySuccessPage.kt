/*
 * Full-screen purchase-success page built on a ConstraintLayout, where each child is placed by one
 * of the constraint objects defined alongside it. The children form a vertical chain: a gradient
 * background covers the top, and a back icon sits under the status bar. The picture, title,
 * subtitle and button each hang below the element before them. The back icon runs backBlock
 * directly, while the button goes through BookClickAction, which logs and posts an event before
 * running the same backBlock.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_resource.R

/**
 * @FileName:
 * com.bribelia.module_func_home.home_assess.compose_ui.PaySuccessPage
 */
@Composable
fun PaySuccessPage(subTitle: String?, btnTitle: String?, backBlock: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.page_bg_color))
    ) {
        // The refs are destructured in order, and each is bound to one child by constrainAs. Later
        // constraints read earlier refs such as back, pic, title and subtitle.
        val (bg, back, pic, title, subtitle, button) = createRefs()
        // The 400dp gradient sits behind the content because it is drawn first and no other child
        // links to it.
        Box(
            modifier = Modifier
                .constrainAs(bg, FillWidthConstraints)
                .height(400.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFD8FFFD),
                            Color(0xFFF4F3F8)
                        )
                    )
                )
        )
        // Remembered so the same interaction source survives recomposition. Passing a null
        // indication turns off the pressed ripple on the back icon.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // statusBarsPadding comes before constrainAs, so the 44dp target sits below the status bar
        // and the picture's 88dp gap counts from there.
        AsyncImage(
            model = R.drawable.mr_icon_page_back_black,
            contentDescription = "back",
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(back, TopStartConstraints)
                .clickable(interactionSource, null, onClick = ClickCallback(backBlock))
                .size(44.dp),
            contentScale = ContentScale.Inside
        )
        AsyncImage(
            model = com.bribelia.module_func_home.R.drawable.home_icon_pay_success,
            contentDescription = "pic",
            modifier = Modifier
                .constrainAs(pic, ImageConstraints(back))
                .size(88.dp, 64.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            modifier = Modifier.constrainAs(title, TitleConstraints(pic)),
            text = "购买成功",
            color = colorResource(R.color.gx_text_primary_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        // A null subTitle is shown as the text "null", since toString is called on the nullable
        // value.
        Text(
            modifier = Modifier.constrainAs(subtitle, SubtitleConstraints(title)),
            text = subTitle.toString(),
            color = colorResource(R.color.gx_text_second_color),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1
        )
        // The clip comes before the background, so the fill takes the 22dp rounded shape. That
        // radius is half the 44dp height, which gives the button fully round ends.
        Box(
            modifier = Modifier
                .constrainAs(button, ButtonConstraints(subtitle))
                .height(44.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(colorResource(R.color.gx_btn_primary_color))
                .clickable(onClick = BookClickAction(btnTitle, backBlock))
                ,
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = btnTitle.toString(),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
