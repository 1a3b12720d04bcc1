/*
 * Draws a white bottom panel for the doctor order page, with an agreement checkbox row above a
 * rounded order button. The composable keeps no state of its own. The caller owns protocolChecked
 * and gets toggles through onProtocolCheckChanged, so the radio icon changes only when the caller
 * passes the new value back. The button calls onOrderClick whatever the checkbox shows. Its label
 * adds the item's price only when info says isToBuy and the price text is not blank.
 */
package com.bribelia.module_func_service.doctor.components

import androidx.compose.foundation.Image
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import com.bribelia.module_resource.R

/**
 * info and item may both be null. Either being null simply drops the price from the button label.
 */
@Composable
fun DoctorBottomBar(
    protocolChecked: Boolean,
    onProtocolCheckChanged: (Boolean) -> Unit,
    onProtocolTextClick: () -> Unit,
    onOrderClick: () -> Unit,
    info: DoctorOrderCheckInfo?,
    item: DoctorOrderCheckInfo.GoodsItem.Item?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(top = 18.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //协议栏
        Row(
            modifier = Modifier
                .padding(horizontal = 21.dp)
                .clickable(interactionSource = null, indication = null) {
                    // Passes the inverted value instead of flipping anything locally. The caller
                    // must store it and recompose for the icon to change. With a null indication
                    // the row shows no press effect.
                    onProtocolCheckChanged(!protocolChecked)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Picks the checked or normal round radio drawable from protocolChecked.
            // contentDescription is null, so the icon has no spoken label.
            Image(
                painter = painterResource(if (protocolChecked) R.drawable.mr_radio_round_checked else R.drawable.mr_radio_round_normal),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Two styled spans share one Text. The lead-in uses onPrimaryContainer and the
            // bracketed agreement title uses primary, so only color sets the title apart.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(color = MaterialTheme.colorScheme.onPrimaryContainer)
                    ) {
                        append("我已阅读并同意")
                    }
                    withStyle(
                        style = SpanStyle(color = MaterialTheme.colorScheme.primary)
                    ) {
                        append("《服务协议》")
                    }
                },
                modifier = Modifier.noRippleClickable {
                    // The whole text, not just the bracketed title, is the target for
                    // onProtocolTextClick. It sits inside the row that also has a toggle click
                    // handler.
                    onProtocolTextClick.invoke()
                },
                fontSize = 14.sp,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // With item null, priceDesc stays null. Comparing with true turns a null info into false.
        val priceDesc = item?.priceDesc
        val isToBuy = info?.isToBuy == true
        // 预约按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 17.dp)
                .height(44.dp)
                .clip(shape = RoundedCornerShape(22.dp))
                .background(color = MaterialTheme.colorScheme.primary)
                .noRippleClickable {
                    // Fires regardless of protocolChecked, so any agreement gate has to live in
                    // the caller's onOrderClick.
                    onOrderClick.invoke()
                },
            contentAlignment = Alignment.Center
        ){
            // With isToBuy true and priceDesc "¥1000", the button shows "¥1000   " followed by the
            // label. If isToBuy is false, or priceDesc is null, empty or only spaces, the other
            // branches show the bold label alone.
            if (isToBuy) {
                if (!priceDesc.isNullOrBlank()) {
                    // Bottom alignment sets the 15sp price and the 18sp bold label on a shared
                    // bottom edge.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The three trailing spaces in the string make the gap before the label;
                        // there is no Spacer.
                        Text(
                            text = "$priceDesc   ",
                            color = Color.White,
                            fontSize = 15.sp,
                        )
                        Text(
                            text = "立即预约",
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                } else {
                    Text(
                        text = "立即预约",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }else{
                Text(
                    text = "立即预约",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The opaque white preview background matches the panel's own white fill.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun DoctorBottomBarPreview() {
    // The same item goes into the goods list and into the item argument. With isToBuy true and a
    // non-blank priceDesc, the preview shows the price branch.
    val item = DoctorOrderCheckInfo.GoodsItem.Item(
        availableTimes = 5,
        goodsId = "goods_1",
        goodsName = "医师问诊服务*5次",
        hasEquityExtension = false,
        id = 1,
        inquiryDuration = 50,
        orderId = null,
        price = 1000f,
        priceDesc = "\u00a51000"
    )
    // protocolChecked is true, so the checked drawable is drawn. The callbacks are empty lambdas,
    // so taps do nothing in the preview.
    DoctorBottomBar(
        protocolChecked = true,
        onProtocolCheckChanged = {},
        onProtocolTextClick = {},
        onOrderClick = {},
        info = DoctorOrderCheckInfo(
            departmentId = 1,
            isShow = 1,
            isToBuy = true,
            level = "高级医师",
            levelId = 1,
            roomData = Any(),
            roomId = 1,
            selectData = Any(),
            useDoctor = 1,
            validStatus = 0,
            goodsList = listOf(
                DoctorOrderCheckInfo.GoodsItem(
                    inquiryMethod = 1,
                    inquiryMethodDesc = "线上问诊",
                    items = listOf(item)
                )
            )
        ),
        item = item
    )
}
