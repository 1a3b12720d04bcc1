/*
 * Draws one report-source row: an icon and name on the left, then value and date columns, and at
 * the end an action control chosen from the source's action. ReportSourceRow reads a
 * ReportSourceItem. It passes the icon key to ReportSourceIcon, which resolves it through
 * getIconDrawable, and the action to ReportSourceActionView, which picks a filled chip, a plain
 * status label or a chevron. The row's onClick is passed down unchanged, and only the chip and
 * chevron variants attach it. No state is held: everything is derived from the item on each
 * composition.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF366CFF
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape31
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_page_v4.uistates.ReportSourceAction
import com.bribelia.module_func_home.home_page_v4.uistates.ReportSourceItem

/**
 * Lays out one source as four blocks spread by SpaceBetween. The row attaches no click handler of
 * its own, so onClick only fires through the action view.
 */
@Composable
fun ReportSourceRow(
    modifier: Modifier = Modifier,
    source: ReportSourceItem,
    onClick: () -> Unit = {}
) {
    // SpaceBetween shares the leftover width among the three gaps. For example, on a 360dp row
    // with a DETAIL action, the fixed blocks take 100 + 60 + 60 + 60 = 280dp, so each gap is about
    // 26.7dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon takes 24dp and the spacer 8dp, leaving 68dp for the name. The name has no line
        // limit, so a long name wraps inside this block instead of pushing the other columns.
        Row(
            modifier = Modifier.width(100.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ReportSourceIcon(
                iconKey = source.iconKey,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = source.name,
                color = MaterialTheme.colorScheme.colorFF121E29,
                style = MaterialTheme.typography.normal14
            )
        }
        // Value and date each get a fixed 60dp so the columns line up across rows. A null field
        // renders as "-".
        Text(
            text = source.value ?: "-",
            modifier = Modifier
                .width(60.dp),
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal14
        )
        Text(
            text = source.date ?: "-",
            modifier = Modifier
                .width(60.dp),
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal14
        )
        // No width is given here, so a chip is as wide as its label plus padding, while the
        // chevron is fixed at 60dp.
        ReportSourceActionView(
            action = source.action,
            onClick = onClick
        )
    }
}

/**
 * Renders the shared rows content inside AppTheme at 360dp wide.
 */
@Composable
@Preview(showBackground = true, widthDp = 360, heightDp = 500)
fun ReportSourceRowPreview() {
    AppTheme {
        ReportSourceRowsContent()
    }
}

@Composable
private fun ReportSourceActionView(
    modifier: Modifier = Modifier,
    action: ReportSourceAction,
    onClick: () -> Unit
) {
    // ASSESS, CONNECT and AUTHORIZE get a clickable filled chip. ASSESS uses the theme's primary
    // color and the other two use colorFF366CFF. CONNECTED and AUTHORIZED get a plain label, and
    // DETAIL gets a clickable chevron. A new ReportSourceAction constant needs its own branch here
    // to get a view.
    when (action) {
        ReportSourceAction.ASSESS -> {
            ReportSourceActionChip(
                modifier = modifier,
                text = "去测评",
                backgroundColor = MaterialTheme.colorScheme.primary,
                textColor = Color.White,
                onClick = onClick
            )
        }

        ReportSourceAction.CONNECT -> {
            ReportSourceActionChip(
                modifier = modifier,
                text = "去连接",
                backgroundColor = MaterialTheme.colorScheme.colorFF366CFF,
                textColor = Color.White,
                onClick = onClick
            )
        }

        ReportSourceAction.AUTHORIZE -> {
            ReportSourceActionChip(
                modifier = modifier,
                text = "去授权",
                backgroundColor = MaterialTheme.colorScheme.colorFF366CFF,
                textColor = Color.White,
                onClick = onClick
            )
        }

        // The status-label branches drop onClick, so taps on these actions do nothing.
        ReportSourceAction.CONNECTED -> {
            ReportSourceActionText(
                modifier = modifier,
                text = "已连接",
                color = MaterialTheme.colorScheme.colorFF6A727B
            )
        }

        ReportSourceAction.AUTHORIZED -> {
            ReportSourceActionText(
                modifier = modifier,
                text = "已授权",
                color = MaterialTheme.colorScheme.colorFF6A727B
            )
        }

        ReportSourceAction.DETAIL -> {
            ReportSourceActionChevron(
                modifier = modifier,
                tint = MaterialTheme.colorScheme.colorFFAFB6BF,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun ReportSourceActionChip(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit
) {
    // Modifier order matters here. clip comes before background, so the fill takes the shape31
    // outline. clickable comes before padding, so the 12dp sides are part of the touch area and
    // the ripple stays inside the clip.
    Box(
        modifier = modifier
            .height(26.dp)
            .clip(MaterialTheme.shapes.shape31)
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.medium12
        )
    }
}

@Composable
private fun ReportSourceActionText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color
) {
    // Uses the same 26dp height and 12dp side padding as the chip, so row height and text position
    // hold when a source switches between a chip and a label.
    Box(
        modifier = modifier
            .height(26.dp)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.normal12
        )
    }
}

@Composable
private fun ReportSourceActionChevron(
    modifier: Modifier = Modifier,
    tint: Color,
    onClick: () -> Unit
) {
    // The fixed 60dp width matches the value and date columns. The 14dp icon sits at the end, and
    // clip before clickable keeps the ripple inside the shape.
    Box(
        modifier = modifier
            .width(60.dp)
            .height(26.dp)
            .clip(MaterialTheme.shapes.shape31)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = "查看详情",
            modifier = Modifier.size(14.dp),
            tint = tint
        )
    }
}

@Composable
private fun ReportSourceIcon(modifier: Modifier = Modifier, iconKey: String) {
    // The content description is the raw icon key, not display text.
    Image(
        painter = painterResource(getIconDrawable(iconKey)),
        contentScale = ContentScale.Fit,
        contentDescription = iconKey,
        modifier = modifier.size(24.dp),
    )
}

// Unknown keys fall back to the glasses image.
@DrawableRes
private fun getIconDrawable(iconKey: String): Int {
    // Matching is exact and case-sensitive. Every branch yields a drawable, so painterResource
    // always gets a valid id.
    return when (iconKey) {
        "glasses" -> R.drawable.img_device_sheet_glasses
        "band" -> R.drawable.img_report_band
        "scale" -> R.drawable.home_icon_scale_report
        "headphone" -> R.drawable.img_device_report_headphone
        else -> R.drawable.img_device_sheet_glasses
    }
}
