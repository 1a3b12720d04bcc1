/*
 * Builds the question list inside a LazyColumn from the questionInfo entries of info, drawing each
 * entry as a white rounded card with a title, an intro and a radio button. Selection lives in the
 * shared MutableState holders selectedId, selectedTitle and selectedQuestion. These are handed,
 * together with onSelect, to the action objects that handle card and radio clicks. Each radio's
 * checked look is read from selectedId during composition, so changing that state recomposes the
 * cards. A final item with empty text follows the cards.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo
import com.bribelia.module_resource.R

/**
 * 题目列表的内容
 */
class QuestionListContent(
    private val info: QuestionListInfo?,
    private val onSelect: (String, String) -> Unit,
    private val selectedId: MutableState<String>,
    private val selectedTitle: MutableState<String>,
    private val selectedQuestion: MutableState<QuestionListInfo.Data?>) {
    /**
     * 填充列表
     */
    fun populateList(lazyColumn: LazyListScope) {
        // All cards are emitted inside one lazy item, so they are composed together rather than
        // one by one as they scroll into view. A null info or questionInfo leaves this item empty.
        lazyColumn.item {
            //根据列表构建每个子项
            this@QuestionListContent.info?.questionInfo?.forEach {
                // Null entries are skipped and get no card.
                if (null != it) {
                    // Each card is 82dp tall with 16dp top and side margins. The clip comes before
                    // the background so the white fill follows the 16dp rounded corners.
                    val modifier = Modifier
                        .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(82.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White)

                    //取消点击after
                    val currentInteractionSource = remember {

                        // This remembered interaction source, combined with indication = null
                        // below, turns off the ripple on card clicks.
                        MutableInteractionSource()
                    }
                    //点击事件
                    val questionSelectAction = remember(it,info,onSelect){
                        // The action is rebuilt only when the entry, info or onSelect changes, so
                        // recompositions caused by a selection change reuse the same object.
                        QuestionSelectAction(selectedId,it,
                            selectedTitle,
                            selectedQuestion=selectedQuestion,info=info,onSelect)
                    }
                    // A touch anywhere on the card, not just on the radio button, runs the card's
                    // selection action.
                    val clickableModifier = modifier.clickable(
                        interactionSource =currentInteractionSource,//取消点击after
                        indication = null,
                        onClick = questionSelectAction::selectQuestion
                    )


                    ConstraintLayout(
                        modifier = clickableModifier
                    ) {
                        // The title is placed by TopStartConstraint and the intro is anchored to
                        // bottom, start and end. The radio button sits at the end, centred
                        // vertically between top and bottom.
                        val (title, intro, selectButton) = createRefs()
                        Text(
                            text = it.title.toString(),
                            modifier = Modifier.constrainAs(title, TopStartConstraint::constrainTopStart),
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )
                        Text(
                            text = it.intro.toString(),
                            modifier = Modifier.constrainAs(intro, FillHorizontalConstraint::constrainFillHorizontal),
                            color = colorResource(R.color.gx_text_second_color),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )

                        //单选按钮
                        val selected= if(TextUtils.isEmpty(selectedId.value)){
                            // An empty selectedId leaves every radio unchecked. Otherwise a card
                            // is checked only when its id, converted to a string, equals
                            // selectedId; for example, selectedId "12" checks only the card whose
                            // id is 12.
                            false
                        }else{
                            selectedId.value==it.id.toString()
                        }
                        // These are the drawable ids for the checked and unchecked looks, passed
                        // to CustomRadioButton in that order.
                        val checkedId = R.drawable.mr_radio_round_checked
                        val normalId = R.drawable.mr_radio_round_normal
                        //点击事件
                        val selectRadio = remember(it,info,onSelect){
                            // The radio button gets its own action object, keyed like the card's
                            // action, and its selectMatchingQuestion becomes the radio's click
                            // handler.
                            SelectQuestionAction(selectedId, it,selectedTitle, selectedQuestion=selectedQuestion,info=info,onSelect)
                        }
                        // Positional arguments follow the named onclick here, which Kotlin accepts
                        // only while each named argument stays in its own parameter position.
                        CustomRadioButton(
                            modifier = Modifier.constrainAs(selectButton){
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                            selected,
                            onclick = selectRadio::selectMatchingQuestion,
                            checkedId,
                            normalId,
                            radiusDp = 16.dp
                        )
                    }

                }
            }
        }



        // A trailing lazy item with empty text comes after the cards.
        lazyColumn.item {
            Text(text = "")
        }
    }
}
