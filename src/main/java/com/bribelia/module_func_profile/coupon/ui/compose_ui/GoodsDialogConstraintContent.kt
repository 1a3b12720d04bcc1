/*
 * Builds the goods dialog content inside an existing ConstraintLayoutScope, resetting the scope
 * and recreating its references on each composition. A title spans the top, the claim button sits
 * 8 dp below it at the end, the price is centred on the button at the start, and the tag follows
 * the price 6 dp after it. If the scope's helper hash differs after building, onChanged is
 * scheduled to run once the composition is applied.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bribelia.module_resource.R

// Constraint layout content of the goods dialog: title, claim button, price and coupon price tag.
class GoodsDialogConstraintContent(private val state: MutableState<Unit>, private val scope: ConstraintLayoutScope, private val onChanged: () -> Unit) {
    @Composable
    fun invoke() {
        // Written on every composition before the layout is rebuilt; the holder of this state
        // decides what the write triggers.
        state.value = Unit
        // Saved before reset so it can be compared with the hash after rebuilding; a difference
        // means the helper set changed in this pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears references and helpers from the previous composition, so createRefs below starts
        // fresh instead of adding to old entries.
        scope.reset()
        with(scope) {
            val displayThumbContent = createRefs()
            // References are taken in the order title, price, tag, button; every constraint below
            // relies on this pairing.
            val (textRef, priceRef, tagsRef, buttonRef) = displayThumbContent
            // Held to one ellipsized line, so its height, and with it the position of the button
            // placed below it, stays fixed however long the title is.
            Text(
                modifier = Modifier
                    .constrainAs(textRef, FillParentConstraint),
                text = "家庭守护计划话话话家庭守护计划话话话",
                style = TextStyle(
                    color = colorResource(id = R.color.gx_text_primary_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                ), overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The click handler does nothing. The 28 dp corner radius is more than half the 30 dp
            // height, so the ends render fully rounded.
            Button(
                onClick = EmptyClickAction,
                modifier = Modifier
                    .constrainAs(buttonRef, BelowRefEndConstraint(textRef))
                    .size(width = 80.dp, height = 30.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFFFF5429),
                    contentColor = Color.White
                ),
                shape = RoundedCornerShape(28.dp)
            ) {
                // A line height equal to the 10 sp font size keeps the label compact inside the 30
                // dp button.
                Text(
                    text = "立即领取",
                    style = TextStyle(
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 10.sp,
                    )
                )
            }
            // Centred vertically on the button but pinned to the parent's start, so the price and
            // the button share a row at opposite edges.
            Text(
                text = "$29",
                modifier = Modifier.constrainAs(priceRef, RefStartConstraint(buttonRef)),
                style = TextStyle(
                    color = colorResource(id = R.color.mr_color_FF3636),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )

            // Sits 6 dp after the price's end. Border comes before padding in the modifier chain,
            // so the 4 dp padding lies inside the outline.
            Text(
                text = "卷后价",
                modifier = Modifier
                    .constrainAs(tagsRef, RefEndMarginConstraint(priceRef))
                    .border(
                        border = BorderStroke(
                            0.5.dp,
                            Color(0xFFE96A4B)
                        ), shape = RoundedCornerShape(4.dp)
                    )
                    .padding(4.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.mr_color_FF3636),
                    fontSize = 10.sp
                )
            )
        }
        // SideEffect runs onChanged after this composition is applied, and only in passes where
        // the helper hash changed.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(effect = onChanged)
        }
    }
}
