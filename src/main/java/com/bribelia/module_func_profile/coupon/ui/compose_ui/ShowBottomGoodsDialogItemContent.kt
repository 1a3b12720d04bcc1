/*
 * Renders one entry of a lazy goods list. The entry is a white rounded card with a cropped
 * thumbnail on the left. Beside it, a ConstraintLayout stacks a bold title above a bottom row that
 * holds a tag label and a price-and-quantity group. A 12dp gap follows the card. The image address
 * and all the text are fixed literals.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_resource.R

/**
 * Holds the list that Content indexes into; callers must pass indexes within its bounds.
 */
internal class ShowBottomGoodsDialogItemContent(
	private val list: List<Int>
) {
	@Composable
	fun LazyItemScope.Content(
		index: Int
	) {
		// Throws IndexOutOfBoundsException when index is negative or not below list.size.
		val loadedItem = list[index]
		Column(
			Modifier,
			Arrangement.Top,
			Alignment.Start
		) {
			// The background comes before the padding, so the white rounded shape covers the whole
			// card, including the 12dp inset around its contents.
			Row(
				Modifier
					.fillMaxWidth()
					.background(Color.White, RoundedCornerShape(12.dp))
					.padding(12.dp),
				Arrangement.Start,
				Alignment.Top
			) {
				// The image sits in a fixed 100x75dp box with Crop scaling, so an image of any
				// aspect ratio fills the box and the overflow is cut off. The box is clipped to
				// 8dp corners, and the placeholder drawable shows until loading finishes.
				AsyncImage(
					model = "https://i2.hdslb.com/bfs/archive/ba9464ca57ff39ef206ef3c44b44beb88b236cd3.jpg",
					contentDescription = null,
					modifier = Modifier.size(100.dp, 75.dp).clip(RoundedCornerShape(8.dp)),
					placeholder = painterResource(R.drawable.mr_placeholder),
					contentScale = ContentScale.Crop
				)

				// The padding is applied innermost, so the text block starts 12dp from the
				// thumbnail and 8dp below the card's inner top edge.
				ConstraintLayout(
					modifier = Modifier
						.fillMaxWidth()
						.wrapContentSize()
						.padding(start = 12.dp, top = 8.dp)
				) {
					// remember keeps the same two references across recompositions, so the
					// constraints below keep pointing at the same children.
					val (label43223, box43223) = remember { createRefs() }
					//标题
					Text(
						text = "Lumo原创徽章Lumo原创徽标Lumo原创徽章",
						style = TextStyle(
							fontSize = 14.sp,
							color = Color.Black,
							fontWeight = FontWeight.Bold
						),
						modifier = Modifier.constrainAs(label43223) {
							// Pins the title to the parent's top-start corner; the bottom box is
							// placed relative to the title's bottom edge.
							top.linkTo(parent.top)
							start.linkTo(parent.start)
							width = Dimension.fillToConstraints
						}
					)
					//底部盒子
					Row(
						modifier = Modifier.constrainAs(box43223) {
							// Placed 8dp under the title and tied to the parent's bottom, so the
							// layout's height runs from the title through this row.
							top.linkTo(label43223.bottom, 8.dp)
							bottom.linkTo(parent.bottom)
							start.linkTo(parent.start)
							width = Dimension.fillToConstraints
						},
						horizontalArrangement = Arrangement.SpaceBetween
					) {
						//标签
						Text(
							text = "品牌赠送",
							style = TextStyle(
								fontSize = 9.sp,
								color = Color(0xFF4FADFC),
								background = Color(0x1A2876F2),
								shadow = Shadow(
									color = Color(0x332674f2),
									offset = Offset(0F, 0F),
									blurRadius = 1F
								),
								lineHeight = 12.sp
							),
							modifier = Modifier.clip(RoundedCornerShape(2.dp))
						)

						//价格与数量
						Row(
							modifier = Modifier.fillMaxWidth(),
							horizontalArrangement = Arrangement.End
						) {
							// With unbounded set to true, the price is measured at its natural
							// width even when the row has less space left, instead of being
							// squeezed by the incoming maximum width.
							Text(
								text = "¥99.99",
								style = TextStyle(
									fontSize = 11.sp,
									color = Color(0xFFDB3F3F),
									fontWeight = FontWeight.Bold
								),
								modifier = Modifier.wrapContentWidth(Alignment.Start, true)
							)
							// A 1x12dp translucent black bar that separates the price from the
							// quantity.
							Spacer(
								modifier = Modifier.size(1.dp, 12.dp).background(Color(0x1A000000))
							)
							// Horizontal padding leaves 4dp between the divider and the count and
							// another 4dp after the count.
							Text(
								text = "x99",
								style = TextStyle(
									fontSize = 11.sp,
									color = Color.Black
								),
								modifier = Modifier.padding(horizontal = 4.dp)
							)
						}
					}
				}
			}
			// Leaves a 12dp gap below each card so that consecutive entries in the list stay
			// apart.
			Spacer(Modifier.height(12.dp))
		}
	}
}
