/*
 * Draws the mall list's top bar as a search entry that takes no typing. A tap anywhere on the grey
 * field goes to onSearchClick. The back button runs onBackClick, or the nearest
 * OnBackPressedDispatcher when none is given. Colours come from the Material colour scheme plus
 * the theme module's extension colours.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_resource.R
import com.eltetec.module_theme_mental.color4D4C4C4C
import com.eltetec.module_theme_mental.colorFFABB1B8
import com.eltetec.module_theme_mental.colorFFBABCC5
import com.therouter.TheRouter

/**
 * Top bar of the mall list: a status-bar spacer, then a row with a back button and a search
 * field. An omitted onSearchClick routes to "/mall/search". An omitted onBackClick uses system back.
 */
@Composable
fun MallListTopSearch(
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit = { TheRouter.build("/mall/search").navigation() },
    onBackClick: (() -> Unit)? = null,
) {
    // The dispatcher is read from composition; with no owner in scope it is null, and then the
    // default back handler does nothing on click.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // A caller's onBackClick replaces system back entirely; the dispatcher is only used when
    // onBackClick is null.
    val backHandler: () -> Unit = onBackClick ?: { dispatcher?.onBackPressed() }
    val colors = MaterialTheme.colorScheme
    Column(modifier = modifier.fillMaxWidth().background(colors.surface)) {
        // An empty spacer whose height is the status-bar inset, so the row below starts under the
        // status bar while the surface background still fills behind it.
        Spacer(Modifier.fillMaxWidth().statusBarsPadding())
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = backHandler, modifier = Modifier.size(44.dp), content = topSearchBackIconContent)
            // Weight 1 gives the field all the width left after the 44dp back button, minus the
            // 12dp end padding; the click modifier sits on this box, so the icon, hint, divider
            // and label all lead to onSearchClick.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
                    .height(38.dp)
                    .background(colors.surfaceVariant, MaterialTheme.shapes.small)
                    .noRippleClickable { onSearchClick() }
            ) {
                Row(
                    Modifier.fillMaxHeight().padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = "搜索",
                        modifier = Modifier.size(20.dp),
                        tint = colors.colorFFBABCC5
                    )
                    Spacer(Modifier.width(7.dp))
                    // The hint's weight pushes the divider and the 搜索 label to the field's right
                    // edge.
                    Text(
                        "输入关键词搜索商品",
                        modifier = Modifier.weight(1f),
                        color = colors.colorFFABB1B8,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // A 1 by 14 dp vertical rule separating the hint from the 搜索 label.
                    Box(Modifier.width(1.dp).height(14.dp).background(colors.color4D4C4C4C))
                    Spacer(Modifier.width(9.dp))
                    Text("搜索", color = colors.onPrimaryContainer, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
