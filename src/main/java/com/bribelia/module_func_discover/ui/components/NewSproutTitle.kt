/*
 * Renders two header rows for a discover screen. NewSproutTitle puts an image and subtitle on the
 * left, an optional bordered label when tag is non-empty, and an optional tappable link on the
 * right when onClick is given. SpaceBetween spreads whichever of these are present across the
 * width. Null inputs fall back to bundled drawables and fixed strings. NewSproutYouthTitle is a
 * smaller start-aligned icon-and-text row.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R

@Composable
fun NewSproutTitle(
    title: String?,
    subtitle: String?,
    tag: String? = null,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // 左侧标题和描述
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A non-null title string becomes the model for Coil, so it is loaded as an image
            // source rather than shown as text; null falls back to the local drawable.
            // ContentScale.Fit keeps the image's aspect ratio inside the fixed 36×26 dp box.
            AsyncImage(
                model = title ?: R.drawable.discover_xinya_title,
                contentDescription = null,
                modifier = Modifier.size(width = 36.dp, height = 26.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(10.dp))
            // A null subtitle falls back to the fixed default string.
            Text(
                text = subtitle ?: "让有爱的关系重新生长发芽",
                color = Color(0xFF1D5984),
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 3.dp),
            )
        }
        // isNullOrEmpty treats both null and "" as absent, so the label is omitted. When it is
        // present without a link, SpaceBetween pushes it to the far right edge.
        if (!tag.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .border(width = 1.dp, color = Color(0xFFFFB217), shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "少年说",
                    color = Color(0xFFFFB217),
                    fontSize = 10.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // 右侧查看全部
        if (onClick != null) {
            // Padding comes before noRippleClickable in the chain, so the 6 dp horizontal margin
            // sits outside the tappable area.
            Box(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .noRippleClickable { onClick() },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "查看全部 >",
                    color = Color(0xFF6A727B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Only title and subtitle are passed, so tag and onClick keep their null defaults. The preview
 * therefore shows just the left group with the bundled title drawable.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun NewSproutTitlePreview() {
    AppTheme {
        NewSproutTitle(
            title = null,
            subtitle = "让有爱的关系重新生长发芽"
        )
    }
}

/**
 * icon is typed Any?, so any model Coil accepts can be passed; null falls back to the bundled
 * youth icon.
 */
@Composable
fun NewSproutYouthTitle(
    icon:Any?,
    text: String?
) {
    Row(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AsyncImage(
            model = icon ?: R.drawable.icon_youth_title,
            contentDescription = null,
            modifier = Modifier.size(width = 18.dp, height = 18.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(4.dp))
        // A null text falls back to the fixed label string.
        Text(
            text = text ?: "少年说",
            color = Color(0xFF1D5984),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
