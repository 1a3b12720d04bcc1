/*
 * Composable body for one answer option row, with the option name on the left and a radio button
 * on the right, each placed by shared constraint objects. The radio is checked when the answers
 * map holds this option's id under the current question group. Tapping the radio stores that id
 * through AnswerSelectionAction. After each composition, a side effect copies the scope's
 * constraints for the layout to use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val trigger: MutableState<Unit>,
    private val source: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val latest: MutableState<RawConstraintSet?>,
    private val sent: MutableState<RawConstraintSet?>,
    private val data: QuestionInfo.QuestionGroup.QuestionData,
    private val answers: SnapshotStateMap<String, String>,
    private val info: QuestionInfo,
    private val index: MutableIntState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each run writes the trigger state before it builds anything.
        trigger.value = Unit
        // Only an Unknown source is changed to Content; any other value is left as it is.
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content
        }
        // The scope is cleared so the references and constraints below are rebuilt from scratch on
        // each composition.
        scope.reset()
        // The middle reference is created but never constrained
        val (textRef, middleRef, radioRef) = scope.createRefs()
        val modifier = with(scope) { Modifier.constrainAs(textRef, TextConstraints.instance) }
        Text(
            text = data.name.toString(),
            modifier = modifier,
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        // Example: with group id 7 and answers["7"] == "3", option 3 is checked; with no entry the
        // lookup gives null, which never equals an id string, so the row is unchecked.
        val checked =
            data.id.toString() == answers[info.questionGroupList?.get(index.intValue)?.id.toString()]
        val checkedId = R.drawable.mr_radio_round_checked
        val uncheckedId = R.drawable.mr_radio_round_normal
        val radioModifier = with(scope) { Modifier.constrainAs(radioRef, RadioConstraints.instance) }
        // Keyed on info and data only; the action reads index when it is tapped, not when it is
        // created.
        val onSelect = remember(info, data) { AnswerSelectionAction(answers, info, index, data) }
        CustomRadioButton(radioModifier, checked, onSelect, checkedId, uncheckedId, 16.dp)
        val effect = remember(scope, channel) { NestedConstraintSetSideEffect(scope, latest, sent, channel) }
        SideEffect(effect)
    }
}
