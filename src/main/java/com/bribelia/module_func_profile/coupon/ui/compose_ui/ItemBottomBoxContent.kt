/*
 * Draws the bottom strip of a coupon card. It holds a fixed label, an arrow button that toggles
 * expandState and turns with rotationState, and, when codeStatus is 5, a further note. When
 * couponText is null or empty, the label turns transparent and the arrow shrinks to 0 dp and is
 * disabled, so there is nothing to expand.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import android.text.TextUtils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListItemBean
import com.bribelia.module_resource.R

class ItemBottomBoxContent(
    private val bean: UserCouponListItemBean,
    private val expandState: MutableState<Boolean>,
    private val rotationState: State<Float>
) {
    @Composable
    operator fun invoke() {
        // Only the constraints are given here; ConstraintLayout measures and places the three refs.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (tvDesc, ivArrow, tvRight) = createRefs()
            // TextUtils.isEmpty treats null and empty alike, so a missing couponText also hides
            // the label.
            val descColor = if (TextUtils.isEmpty(bean.couponText)) {
                R.color.mr_trans
            } else {
                R.color.gx_text_second_color
            }
            // Zero size hides the arrow but keeps ivArrow in the layout, so constraints that refer
            // to it still resolve.
            val iconSize = if (TextUtils.isEmpty(bean.couponText)) 0.dp else 14.dp
            Text(
                text = "使用说明",
                modifier = Modifier.constrainAs(tvDesc) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                style = TextStyle(
                    color = colorResource(id = descColor),
                    fontSize = 12.sp
                )
            )
            // Remembered per tvDesc, so the start constraint is not rebuilt on every
            // recomposition.
            val startRef = remember(tvDesc) {
                AfterRefStartConstraint(tvDesc)
            }
            // Uses the same emptiness test as above, where null gives false, so the button is
            // disabled whenever the label is hidden.
            val enabled = bean.couponText?.isNotEmpty() ?: false
            // Remembered without keys, so the action stays bound to the expandState of the first
            // composition.
            val onClickAction = remember {
                ToggleExpandAction(expandState)
            }
            // The 5 dp offset moves the drawn button after layout without changing the constraints
            // that place it.
            IconButton(
                onClick = onClickAction,
                modifier = Modifier.constrainAs(ivArrow, startRef)
                    .size(iconSize)
                    .offset(x = 5.dp),
                enabled = enabled,
                content = { ArrowRotationIcon(rotationState).drawArrow() }
            )
            // Only codeStatus 5 adds the third text; for any other status, tvRight is created but
            // no composable is constrained to it.
            if (bean.codeStatus == 5) {
                val endRef = remember(ivArrow) {
                    RefVerticalEndConstraint(ivArrow)
                }
                Text(
                    text = "福利券名额已用完",
                    modifier = Modifier.constrainAs(tvRight, endRef),
                    style = TextStyle(
                        color = colorResource(id = R.color.gx_text_second_color),
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}
