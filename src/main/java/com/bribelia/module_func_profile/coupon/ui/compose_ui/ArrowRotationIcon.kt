/*
 * Draws the shared down-arrow icon rotated by an observed angle in degrees. Reading angle.value
 * inside drawArrow subscribes the composition, so each change to the state redraws the arrow at
 * its new rotation.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.bribelia.module_business_base.R

class ArrowRotationIcon(private val angle: State<Float>) {

    @Composable
    fun drawArrow(){
        Icon(painter = painterResource(id = R.drawable.bbc_arrow_down),
            contentDescription = null,
            modifier = Modifier.rotate(angle.value))
    }

}
