/*
 * Draws the question group picked by the shared index state: an optional numbered heading, one
 * white rounded card per non-null option, and a spacer at the end. Each card shows the option name
 * and a radio button. The radio button is checked by looking up the snapshot map, which is keyed
 * by the group id as a string and holds the chosen option id as a string. The index and the map
 * are both snapshot state, so changing either one recomposes the cards.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo

/**
 * Keeps no state of its own. All three values are shared with the caller, and the map is keyed by
 * group id, so one map can hold answers for many groups.
 */
internal class QuestionItemContent(
    private val info: QuestionInfo?,
    private val state: MutableIntState,
    private val map: SnapshotStateMap<String, String>,
) {
    /**
     * Needs a lazy item scope, so it has to be called inside an item block, as ListContentBuilder
     * does.
     */
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        with(itemScope) {

            // The heading is skipped when the list, the group or its name is null, or when the
            // name is empty. state.intValue is used directly as the index into questionGroupList,
            // so it has to stay within that list's range.
            if (!TextUtils.isEmpty(info?.questionGroupList?.get(state.intValue)?.name)) {
                // The number shown is the index plus two: index 0 shows as "2." followed by the
                // group name, and index 3 shows as "5.".
                Text(
                    text = (state.intValue + 2).toString() + "." + info?.questionGroupList?.get(state.intValue)?.name,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 12.dp)
                )
            }
            // Nothing is drawn here when the group or its option list is null, and null entries in
            // the list are skipped.
            info?.questionGroupList?.get(state.intValue)?.list?.let { items ->
                items.forEach { detailItem ->
                    if (detailItem != null) {
                        // The whole 82dp card can be clicked, with no ripple. The same map, info,
                        // index and option go to AnswerRecorder here and to AnswerSelectionAction
                        // on the radio button.
                        ConstraintLayout(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                .fillMaxWidth()
                                .height(82.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(Color.White)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = AnswerRecorder(map, info, state, detailItem)
                                )
                        ) {
                            // The middle reference is created but not placed.
                            val (
                                textRef,
                                middleRef,
                                btnRef,
                            ) = createRefs()

                            Text(text = detailItem.name.toString(),
                                modifier = TextConstraints.instance.let {
                                    Modifier.constrainAs(
                                        ref = textRef,
                                        constrainBlock = it
                                    )
                                },
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal
                            )
                            // An option is checked when the map value for the group id string
                            // equals the option id string. For group id 7 and option id 12, it is
                            // checked only if map["7"] is "12".
                            CustomRadioButton(
                                modifier = RadioConstraints.instance.let {
                                    Modifier.constrainAs(
                                        ref = btnRef,
                                        constrainBlock = it
                                    )
                                },
                                selected = detailItem.id.toString() == map[info?.questionGroupList?.get(
                                    state.intValue
                                )?.id.toString()],
                                onClick = AnswerSelectionAction(
                                    map,
                                    info,
                                    state,
                                    detailItem
                                ),
                                selectedRes = com.bribelia.module_resource.R.drawable.mr_radio_round_checked,
                                unselectedRes = com.bribelia.module_resource.R.drawable.mr_radio_round_normal,
                                size = 16.dp
                            )
                        }
                    }
                }
            }
            // An empty, transparent 80dp box after the options leaves space below the last card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(Color.Transparent)
            ) {

            }
        }
    }
}
