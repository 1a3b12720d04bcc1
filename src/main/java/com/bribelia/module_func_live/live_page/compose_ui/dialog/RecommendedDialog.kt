/*
 * Shows a bottom panel of recommended products while `show` is true, with a full-screen Dialog
 * wrapping a bottom-aligned Row and a rounded ConstraintLayout. Inside the panel, a centred title
 * and a close icon sit in the top row. Below them is either a scrolling list of products or an
 * empty-state image. The composable keeps no state of its own, so the caller must set `show` to
 * false in `onDismiss` for the panel to close. `model` and each product entry are handed unchanged
 * to `ShowRecommendProductItem`.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.live_page.compose_ui.components.ShowRecommendProductItem
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel

@Composable
fun RecommendedDialog(
    model: LiveHomeViewModel?,
    show: Boolean, onDismiss: () -> Unit, info: LiveJoyContentInfo?
){
    // Nothing is composed while `show` is false, so visibility rests entirely on the caller's
    // flag.
    if (show){
        // Outside taps are ignored because dismissOnClickOutside is false. onDismissRequest still
        // forwards the system's other dismiss requests to the caller. usePlatformDefaultWidth is
        // false so the content can span the full window width.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            // Filling the dialog and aligning to the bottom pushes the panel to the lower edge and
            // leaves the space above it empty.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ){
                // The panel takes that fraction of the available height, about 68.7%; for example,
                // 800dp of height gives roughly 550dp. Only the top corners are rounded.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.68719214f)
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(colorResource(com.bribelia.module_resource.R.color.page_bg_color))
                ){
                    val (closeIcon,title,list) = createRefs()
                    // Linking top and bottom to the close icon centres the title vertically on the
                    // icon's row. The title spans the full width with centred text, so the icon
                    // sits over its right end.
                    Text(
                        modifier = Modifier.constrainAs(title){
                            top.linkTo(closeIcon.top)
                            bottom.linkTo(closeIcon.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                        text = "商品推荐",
                        color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                    // The icon is 16dp, placed 19dp from the top and 16dp from the right, and it
                    // sets the vertical position of the title. clickable comes after size, so the
                    // touch area is only the 16dp square.
                    AsyncImage(
                        modifier = Modifier
                            .size(16.dp)
                            .constrainAs(closeIcon){
                                top.linkTo(parent.top, margin = 19.dp)
                                end.linkTo(parent.end, margin = 16.dp)
                            }
                            .clickable {
                                onDismiss()
                            },
                        model = com.bribelia.module_func_live.R.drawable.icon_close_dialog,
                        contentDescription = "dialog关闭",
                        contentScale = ContentScale.Crop
                    )
                    // The list appears only when info, its goods and the goods list are all
                    // present and the list is non-empty. A null at any level or an empty list
                    // falls through to the placeholder.
                    if (info != null && info.goods?.list?.isNotEmpty() == true){
                        //有货物，显示
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .constrainAs(list) {
                                    // 列表放在标题下方
                                    top.linkTo(title.bottom, margin = 20.dp)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    bottom.linkTo(parent.bottom)
                                    // fillToConstraints gives the list exactly the height from
                                    // 20dp below the title to the panel's bottom, so it scrolls
                                    // inside that space.
                                    height = Dimension.fillToConstraints
                                }
                        ) {
                            // The item count is read once when the list content is built; the
                            // fallback to 0 applies only if the list is null.
                            val size = info.goods?.list?.size ?: 0
                            items(size) { index ->
                                val goods = info.goods
                                // Each item reads the goods list again by index and skips entries
                                // that are null.
                                if (goods?.list?.isNotEmpty() == true) {
                                    val goodInfo = info.goods?.list?.get(index)
                                    if (goodInfo != null) {
                                        ShowRecommendProductItem(
                                            model,
                                            goodInfo
                                        )
                                    }
                                }
                            }
                        }
                    }else{
                        // The placeholder Box has no constraints and fills the panel, centring the
                        // empty-state image.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ){
                            //无货物
                            AsyncImage(
                                model = com.bribelia.module_func_live.R.drawable.icon_order_empty,
                                contentDescription = "空的占位图",
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
        }
    }
}
