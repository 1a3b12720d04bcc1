package com.bribelia.module_func_msg_center.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bribelia.module_resource.R

/**
 * Tinted with onSurface so the back arrow follows the theme.
 */
@Composable
private fun backIcon() {
    Icon(
        painter = painterResource(R.drawable.mr_icon_page_back_black),
        contentDescription = "返回",
        modifier = Modifier.size(24.dp),
        tint = MaterialTheme.colorScheme.onSurface
    )
}

@Composable
private fun messageTitle() {
    Text(
        text = "消息",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * The RowScope receiver means this can only be called inside a Row.
 */
@Composable
private fun RowScope.cancelButtonText() {
    Text(
        text = "取消",
        color = Color(0xFFB0B0B0),
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Color.Unspecified turns off tinting, so the mipmap keeps its own colours. The fully qualified R
 * picks this module's resources rather than the imported module_resource R.
 */
@Composable
private fun deleteIcon() {
    Icon(
        painter = painterResource(com.bribelia.module_func_msg_center.R.mipmap.msg_icon_clean),
        contentDescription = "删除消息",
        modifier = Modifier.size(22.dp),
        tint = Color.Unspecified
    )
}

@Composable
private fun RowScope.confirmButtonText() {
    Text(
        text = "确定",
        color = Color(0xFFE84D4F),
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Untinted and 22dp, like deleteIcon, so the two action icons match.
 */
@Composable
private fun markAllReadIcon() {
    Icon(
        painter = painterResource(com.bribelia.module_func_msg_center.R.mipmap.msg_icon_clean_unread),
        contentDescription = "全部已读",
        modifier = Modifier.size(22.dp),
        tint = Color.Unspecified
    )
}
