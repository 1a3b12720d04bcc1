/*
 * Composes one question row in a ConstraintLayout scope: the title top-start, the intro
 * bottom-start and a radio button centred on the end edge. Each composition resets the scope,
 * creates three references, emits the children and, once composition is applied, passes the
 * scope's constraints on. On first use they are stored in both constraint-set states; later they
 * are sent through the layout channel. Clicking the radio button runs a remembered
 * SelectQuestionAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

internal class QuestionListConstraintContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val layoutChannel: Channel<RawConstraintSet>,
    private val constraintSet: MutableState<RawConstraintSet?>,
    private val previousConstraintSet: MutableState<RawConstraintSet?>,
    private val question: QuestionListInfo.Data,
    private val selectedId: MutableState<String>,
    private val questionList: QuestionListInfo,
    private val onSelect: (String, String) -> Unit,
    private val selectedTitle: MutableState<String>,
    private val selectedQuestion: MutableState<QuestionListInfo.Data?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        // Written on every composition, so a reader of this shared state, such as a measure pass,
        // can see that the content recomposed.
        recomposeTrigger.value = Unit
        // Only an Unknown source is switched to Content; any other value is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clearing the scope before createRefs keeps references and constraints from an earlier
        // composition out of this one.
        scope.reset()

        val refs = scope.createRefs()
        val titleRef = refs.component1()
        val descRef = refs.component2()
        val actionRef = refs.component3()

        Text(
            text = question.title.toString(),
            modifier = scope.constrainAs(Modifier, titleRef, TopStartConstraint.instance),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )

        Text(
            text = question.intro.toString(),
            modifier = scope.constrainAs(Modifier, descRef, ConstrainBottomStartLambda),
            color = colorResource(R.color.gx_text_second_color),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )

        // Selected only when a non-empty selected id equals this question's id text; with
        // selectedId "" no row is selected, even one whose id text is also "".
        val isSelected = !TextUtils.isEmpty(selectedId.value) &&
            selectedId.value == question.id.toString()
        val selectedIconId = R.drawable.mr_radio_round_checked
        val normalIconId = R.drawable.mr_radio_round_normal
        val actionModifier = scope.constrainAs(Modifier, actionRef, ConstrainTopBottomEndLambda)
        // Rebuilt only when the question, list or callback changes; the selection states are
        // passed as the same state objects.
        val clickAction = remember(question, questionList, onSelect) {
            SelectQuestionAction(
                selectedId,
                question,
                selectedTitle,
                selectedQuestion,
                questionList,
                onSelect
            )
        }

        CustomRadioButton(
            modifier = actionModifier,
            isSelected = isSelected,
            onClick = clickAction,
            selectedIconId = selectedIconId,
            normalIconId = normalIconId,
            iconSize = 16.dp
        )
        
        // Runs only after this composition is applied, wrapping a clone of the scope's container
        // as the new constraint set.
        SideEffect {
            val updatedSet = RawConstraintSet(scope.containerObject.clone())
            // While either state is empty, both get the same new set directly; after that, updates
            // go only through the channel.
            if (constraintSet.value == null || previousConstraintSet.value == null) {
                constraintSet.value = updatedSet
                previousConstraintSet.value = constraintSet.value
            } else {
                // trySend never suspends; if the channel cannot take the set now, this update is
                // not delivered.
                layoutChannel.trySend(updatedSet)
            }
        }
    }
}
