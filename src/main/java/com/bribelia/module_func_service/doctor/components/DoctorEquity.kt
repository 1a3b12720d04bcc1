/*
 * Draws a white rounded card with a bold consultation-service title, a tappable row summarising
 * the selected item's inquiry method and duration, and, below it, the item's goods name when there
 * is one. The caller passes the goods groups, the selected item and a flag that decides which
 * identifier links the item to its group. The method description comes from that group, and the
 * duration comes from the item itself. Tapping the row only calls onSelectClick, so the caller
 * must supply a new item for the summary to change.
 */
package com.bribelia.module_func_service.doctor.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import com.bribelia.module_resource.R

@Composable
fun DoctorEquity(
    list: List<DoctorOrderCheckInfo.GoodsItem?>?,
    item: DoctorOrderCheckInfo.GoodsItem.Item?,
    byId: Boolean?,
    onSelectClick: () -> Unit
) {
    // Nothing is drawn at all when the list is null or empty, even if an item is selected.
    if (list.isNullOrEmpty()) return
    // The first padding is the outer 12dp margin, placed before clip and background so the white
    // card is inset from the edges. The second padding spaces the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "问诊服务",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .noRippleClickable {
                    // The click changes no state here; whatever happens next is up to the caller.
                    onSelectClick.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "服务方式及时长",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp
            )
            // The weighted spacer takes up the remaining width, which pushes the summary text and
            // arrow to the right end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // First group containing the selected item, matched by goodsId when byId is true, else by id
            val method =
                list.find { it?.items?.any { if (byId == true) it?.goodsId == item?.goodsId else it?.id == item?.id } == true }
            // The summary is empty when no item is selected. If no group matches, the description
            // part becomes empty and the text starts with a space. A null inquiryDuration is shown
            // as 0 minutes. A null byId falls back to matching by id.
            Text(
                text = if (item != null) "${method?.inquiryMethodDesc ?: ""} ${item.inquiryDuration ?: 0}分钟" else "",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 15.sp
            )
            Icon(
                painter = painterResource(id = R.drawable.mr_icon_right_gray),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(12.dp),
                tint = Color.Unspecified
            )
        }
        // This line is skipped both when there is no item and when its goodsName is null or empty.
        if (!item?.goodsName.isNullOrEmpty()) {
            Text(
                text = item?.goodsName ?: "",
                color = Color(0xFFAFB6BF),
                fontSize = 12.sp,
            )
        }
    }
}


@Preview(showBackground = true, backgroundColor = 0xFFF6F6F6)
@Composable
fun DoctorEquityPreview() {
    // The arguments are positional, so their meaning depends on the order of the Item
    // constructor's parameters.
    val item = DoctorOrderCheckInfo.GoodsItem.Item(
        5,
        "goods_1",
        "医师问诊服务*5次",
        false,
        1,
        50,
        null,
        1000f,
        "¥1000"
    )
    val list = listOf(
        DoctorOrderCheckInfo.GoodsItem(
            1,
            "线上问诊",
            listOf(item)
        )
    )
    // The trailing lambda is onSelectClick, and it does nothing in the preview.
    DoctorEquity(
        list,
        item,
        true
    ) { }
}
