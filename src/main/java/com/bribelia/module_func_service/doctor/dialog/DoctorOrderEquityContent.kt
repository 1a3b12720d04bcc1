/*
 * Shows a picker of equity goods. The top row has cancel and confirm actions, the left column
 * lists the groups, and the right list shows the items of the chosen group. Two pieces of state
 * drive it: the index of the highlighted group and the key of the highlighted item. That key is
 * goodsId when useGoodsId is true, otherwise the item id as text. Tapping a group changes only the
 * index, and tapping an item changes only the key. Confirm looks the key up inside the group now
 * shown, then calls onItemSelected with the item and its group, or onDismiss if nothing matches.
 */
package com.bribelia.module_func_service.doctor.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo.GoodsItem
import com.bribelia.module_resource.R

/**
 * The caller decides how the picker is hosted and closed. This function only reports the outcome
 * through onDismiss or onItemSelected.
 */
@Composable
fun DoctorOrderEquityContent(
    equityData: List<GoodsItem>,
    useGoodsId: Boolean?,
    selectedId: String?,
    onDismiss: () -> Unit,
    onItemSelected: (GoodsItem.Item, GoodsItem) -> Unit
) {
    // Finds the first group holding an item whose key equals selectedId, so the picker opens on
    // that group. It is recomputed when equityData or selectedId changes. Example: groups A (ids
    // 1, 2) and B (id 7), useGoodsId false, selectedId "7" gives index 1.
    val initialIndex = remember(equityData, selectedId) {
         // A null selectedId, or no match (indexOfFirst returns -1), falls back to group 0. An
         // empty equityData also gives 0, which getOrNull later turns into no group.
         if (selectedId == null) 0 else
            equityData.indexOfFirst { group ->
                group.items?.any { if (useGoodsId ==true) it?.goodsId == selectedId else it?.id?.toString() == selectedId
                } == true
            }.takeIf { it != -1 } ?: 0
    }

    // remember has no keys here, so the index is seeded from initialIndex only on first
    // composition. A later change to initialIndex does not move it.
    var selectedIndex = remember { mutableIntStateOf(initialIndex) }

    // Keyed on selectedId, so a new selectedId from the caller resets the item selection. A change
    // to equityData alone keeps it.
    var selectedGoodsId = remember(selectedId) { mutableStateOf(selectedId) }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White)
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel has no ripple (indication is null) and only forwards to onDismiss.
            Text(
                text = "取消",
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss
                ),
                color = MaterialTheme.colorScheme.colorFF333333,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "确定",
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Confirm reads the group at the current index and searches only that group's
                    // items for the selected key. An item picked in one group and then left by
                    // switching groups is not found.
                    val goods = equityData.getOrNull(selectedIndex.intValue)
                    val picked = (goods?.items?.filterNotNull() ?: emptyList()).firstOrNull {
                        if (useGoodsId == true) it.goodsId == selectedGoodsId.value else it.id.toString() == selectedGoodsId.value
                    }
                    // Both the item and its group must be present. If not, for example with an
                    // empty list or a key from another group, confirm acts the same as cancel.
                    if (picked != null && goods != null) {
                        onItemSelected(picked, goods)
                    } else {
                        onDismiss()
                    }
                },
                color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
        
        Divider(thickness = 0.5.dp, color = Color(0xFFEEEEEE))
        
        Row(modifier = Modifier
            .fillMaxSize()){
            // The left column has a fixed 110dp width and no scrolling, so every group is laid out
            // at 54dp each in the 400dp sheet.
            Column(
                modifier = Modifier
                    .width(110.dp)
                    .fillMaxHeight()
            ) {
                // Tapping a group sets only selectedIndex. selectedGoodsId keeps its value, so the
                // new group may show no highlighted item.
                equityData.forEachIndexed { index, item ->
                    val selected = selectedIndex.intValue == index
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(54.dp)
                            .background(if (selected) Color(0xFFF6F6F6) else Color.White)
                            .clickable { selectedIndex.intValue = index },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = item.inquiryMethodDesc ?: "",
                            color = if (selected) Color(0xFF00B8A9) else Color(0xFF333333),
                            fontSize = 14.sp,
                            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
                        )
                    }
                }
            }

            // Uses the same lookup as confirm. An out-of-range index or null items gives an empty
            // list, and the right pane stays blank.
            val currentGoods = equityData.getOrNull(selectedIndex.intValue)
            val items = currentGoods?.items?.filterNotNull() ?: emptyList()

            LazyColumn(
                state = rememberLazyListState(),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(Color.White)
            ) {
                // Calculate inquiry time for this specific group
                val inquiryTimeForGroup = items.firstOrNull { selectedGoodsId.value == if (useGoodsId ==true) it.goodsId else it.id.toString() }?.inquiryDuration ?: items.firstOrNull()?.inquiryDuration ?: 0

                // The duration comes from the selected item if it is in this group, otherwise from
                // the group's first item, otherwise 0. A value of 0 or less hides the notice.
                // Example: durations 15 and 30 with the second item selected shows 30, and with no
                // selection here it shows 15.
                if (inquiryTimeForGroup > 0) {
                    item {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.mr_icon_warn_primary),
                                contentDescription = "Info",
                                modifier = Modifier.size(14.dp),
                                tint = Color(0xFF999999)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "此服务问诊时间为${inquiryTimeForGroup}分钟",
                                color = Color(0xFF666666),
                                fontSize = 12.sp
                            )
                        }
                    }
                }

                items(
                    items
                ) { item ->
                    val itemGoodsid = if (useGoodsId ==true) item.goodsId else item.id.toString()
                    // Keys are compared as nullable strings. With useGoodsId true, an item whose
                    // goodsId is null matches a null selection.
                    val selected = itemGoodsid == selectedGoodsId.value
                    
                    EquityItemRow(
                        item = item,
                        selected = selected,
                        onClick = {
                            selectedGoodsId.value = itemGoodsid
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one clickable row with the goods name, or empty text if it is null. Selection changes only
 * the text color and weight, and the row keeps no state of its own.
 */
@Composable
fun EquityItemRow(
    item: GoodsItem.Item,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(
            text = item.goodsName ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSecondaryContainer,
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
        )
    }
}



/**
 * The preview passes an empty list, so it renders only the header and two empty panes. confirm
 * there falls through to onDismiss.
 */
@Preview(showBackground = true)
@Composable
fun DoctorOrderEquityContentPreview() {
    AppTheme {
        DoctorOrderEquityContent(
            equityData = emptyList(),
            useGoodsId = true,
            selectedId = "1",
            onDismiss = {},
            onItemSelected = { _, _ -> }
        )
    }
}
