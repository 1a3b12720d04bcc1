/*
 * Draws a 48dp-high header row for a healing plan page, with a date title at the start and, only
 * when the shown day is not today, a rounded "今天" button at the end that calls onTodayClick.
 * HealingDateHeader builds the row and hands HealingDateTitle a click modifier. HealingDateTitle
 * renders the date text next to a down-arrow icon. Both previews pass isToday = true, so neither
 * shows the button.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.compose_widget.noRippleClickable

@Composable
internal fun HealingDateHeader(
    dateText: String,
    isToday: Boolean,
    onTodayClick: () -> Unit,
    onClick: (() -> Unit)? = null,  // 点击回调
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained before fillMaxWidth, so its settings apply first.
    // SpaceBetween keeps the title at the start even when the button is hidden.
    Row(  
        modifier =
            modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(start = 12.dp, end = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 应用点击修饰符
        val clickModifier = if (onClick != null) {
            // The title's tap area is only the title row, not the whole header.
            Modifier.noRippleClickable { onClick() }
        } else {
            // With onClick null, the title gets a bare Modifier and takes no taps.
            Modifier
        }
        
        HealingDateTitle(
            dateText = dateText,
            modifier = clickModifier
        )
        //非当前天时，显示“今天”按钮
        if (!isToday) {
            // A corner radius of 12dp is half the 24dp height, which gives the button fully
            // rounded ends.
            Box(
                modifier =
                    Modifier
                        .size(width = 44.dp, height = 24.dp)
                        .background(
                            color = MaterialTheme.colorScheme.colorFFFFFFFF,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clickable { 
                            onTodayClick() 
                        },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "今天",
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

@Composable
internal fun HealingDateTitle(
    dateText: String,
    modifier: Modifier = Modifier
) {
    // The incoming modifier sits on this row, so a click covers both the text and the arrow.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The explicit fontSize and fontWeight take precedence over the values in titleMedium. The
        // style still supplies the other text attributes.
        Text(
            text = dateText,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.titleMedium
        )
        // contentDescription is null, so accessibility services treat the arrow as decorative.
        Image(
            painter = painterResource(R.drawable.bbc_arrow_down_black),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}


@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun HealingDateHeaderFullDatePreview() {
    AppTheme {
        // onClick is omitted here, so this preview's title is not clickable.
        HealingDateHeader(
            dateText = "8月16日 周五", 
            isToday = true,
            onTodayClick = {}
        )
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun HealingDateHeaderTodayPreview() {
    AppTheme {
        // Shows the literal "今天" as the title text, with no button.
        HealingDateHeader(
            dateText = "今天",
            isToday = true,
            onTodayClick = {}
        )
    }
}
