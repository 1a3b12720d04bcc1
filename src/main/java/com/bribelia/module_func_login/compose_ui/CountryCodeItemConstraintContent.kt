/*
 * Builds one country-code row inside a ConstraintLayoutScope: the country name is pinned to the
 * left edge, the area code to the right edge, and a thin divider runs along the bottom. Both texts
 * turn green when the row's areaCode equals the areaCode of the view model's current selection.
 * That selection is collected as state, starting from null. Before laying out, the row marks the
 * composition source. After each committed composition, a SideEffect snapshots the scope into a
 * RawConstraintSet. The first snapshot seeds both state holders, and every later one goes to the
 * channel.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse
import com.bribelia.module_func_login.mvvm.viewmodel.CountryCodeViewmodel
import com.bribelia.module_resource.R

import kotlinx.coroutines.channels.Channel

//行内容
@Composable
fun CountryCodeItemConstraintContent(requireForInspection: MutableState<Unit>, compositionSource: Ref<CompositionSource>, scope: ConstraintLayoutScope , channel: Channel<RawConstraintSet>, currentRawConstraintSet: MutableState<RawConstraintSet?>, lastStableConstraintSet: MutableState<RawConstraintSet?>, response: CountryCodeResponse, viewModel: CountryCodeViewmodel) {
    requireForInspection.value = Unit
    // Only an Unknown source is changed to Content; a source set earlier is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // Clears the refs and constraints from the previous pass, so createRefs below rebuilds the
        // three references instead of adding to the old ones.
        reset()
        // Destructuring follows creation order: the first ref is the divider, the second the name,
        // the third the code.
        val (line_child, countryName_child, areaCode_child) = createRefs()
        Box(
            modifier =
            Modifier
                .constrainAs(countryName_child) {
                    // Linking only the start edge keeps the name flush left, and linking both top
                    // and bottom centres it vertically.
                    start.linkTo(
                        parent.start,
                        margin = 0.dp,
                    )
                    top.linkTo(
                        parent.top,
                        margin = 0.dp,
                    )
                    bottom.linkTo(
                        parent.bottom,
                        margin = 0.dp,
                    )
                },

            ) {
            // The == comparison accepts null. Before the selection flow emits, the collected value
            // is null, so the right-hand side is null. For example, a row with "+86" becomes green
            // once the selection's areaCode is also "+86".
            Text(
                text = response.countryName.toString(),
                textAlign = TextAlign.Start,
                color = if (response.areaCode == viewModel.currentCountryUiData.collectAsState(null).value?.areaCode) colorResource(id = R.color.gx_text_primary_green_color) else colorResource(
                    id = R.color.gx_text_primary_color,
                ),
                fontSize = 15.sp,
                fontWeight = if (response.areaCode == viewModel.currentCountryUiData.collectAsState(null).value?.areaCode) FontWeight.Bold else FontWeight.Bold,
            )
        }
        // Mirrors the name box on the end edge: it is centred vertically and flush right.
        Box(
            modifier =
            Modifier
                .constrainAs(areaCode_child) {
                    end.linkTo(
                        parent.end,
                        margin = 0.dp,
                    )
                    top.linkTo(
                        parent.top,
                        margin = 0.dp,
                    )
                    bottom.linkTo(
                        parent.bottom,
                        margin = 0.dp,
                    )
                },
        ) {
            // An unselected code uses the third text colour, while an unselected name uses the
            // primary colour.
            Text(
                text = response.areaCode.toString(),
                textAlign = TextAlign.End,
                color = if (response.areaCode == viewModel.currentCountryUiData.collectAsState(null).value?.areaCode) colorResource(id = R.color.gx_text_primary_green_color) else colorResource(
                    id = R.color.gx_text_third_color,
                ),
                fontSize = 15.sp,
                fontWeight = if (response.areaCode == viewModel.currentCountryUiData.collectAsState(null).value?.areaCode) FontWeight.Normal else FontWeight.Normal,
            )
        }
        // The divider is linked to both side edges and to the bottom, so it spans the row and sits
        // under both texts.
        Spacer(
            modifier =
            Modifier
                .constrainAs(line_child) {
                    start.linkTo(
                        parent.start,
                        margin = 0.dp,
                    )

                    end.linkTo(
                        parent.end,
                        margin = 0.dp,
                    )
                    bottom.linkTo(
                        parent.bottom,
                        margin = 0.dp,
                    )
                }.fillMaxWidth()
                .height(
                    0.5.dp,
                )
                .background(color = Color(0xFFF4F5F9)),
        )
        // This runs only after the composition commits, so containerObject already holds all three
        // constrainAs blocks. Cloning keeps the snapshot unchanged when the next pass calls reset.
        // trySend never suspends, so a set the channel cannot accept is not delivered.
        SideEffect {
            // 生成原始约束集
            val rawSet = RawConstraintSet(containerObject.clone())

            // 直接更新核心状态
            if (currentRawConstraintSet.value == null || lastStableConstraintSet.value == null) {
                // When either holder is still null (the first pass), both are set to the same
                // snapshot directly, and nothing is sent.
                currentRawConstraintSet.value = rawSet
                lastStableConstraintSet.value = rawSet
            } else {
                // 投递到 Channel
                channel.trySend(rawSet)
            }
        }
    }
}
