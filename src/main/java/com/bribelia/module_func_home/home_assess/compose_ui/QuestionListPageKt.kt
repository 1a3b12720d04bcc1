/*
 * Shows a list of question entries from the view model's questionListState, lets the user pick
 * one, and starts answering the chosen entry from a bottom button. The selection is kept in
 * remembered state seeded from lastSelectedId. Tapping a row reports its id and title through
 * selectedIdBlock and updates that state. On every recomposition the selected entry is looked up
 * again by id, and the progress fraction and count label are derived from it. A ConstraintLayout
 * places the back button and title at the top, the progress bar and count beneath them, the list
 * in the middle and the button at the bottom.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import com.bribelia.module_resource.ComposeColors
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import com.bribelia.module_resource.R

@Composable
fun QuestionListPage(viewModel: AnswerForViewModel, backBlock:()->Unit,beginAnswerBlock:(id:String)->Unit,lastSelectedId:MutableState<String>,selectedIdBlock:(id:String,title:String?)->Unit) {
    // Each new emission of questionListState recomposes the page, and the value may be null, so
    // every read below goes through safe calls.
    val infoState = viewModel.questionListState.collectAsState().value
    // The lambda runs only once, so lastSelectedId.value is copied as the starting selection and
    // later changes to it do not reset this state.
    val selectedIdState = remember {
        mutableStateOf(lastSelectedId.value)
    }
    val selectedTitle = remember {
        mutableStateOf("")
    }
    // Null means no entry matches the current id; the progress bar, count label, check icons and
    // next button all read this.
    val selectedItem = remember {
        mutableStateOf<QuestionListInfo.Data?>(null)
    }
    // Re-resolve the selected entry from the current id on every composition
    selectedItem.value = infoState?.questionInfo?.find { it?.id?.toString() == selectedIdState.value && !TextUtils.isEmpty(selectedIdState.value) }

    val layoutValue = remember { mutableFloatStateOf(0f) }
    // Nothing selected gives 0.2; otherwise the fraction is 1 divided by questionCount, so a count
    // of 4 gives 0.25 and a null count gives 1.0.
    layoutValue.floatValue = if(selectedItem.value == null) {
        0.2f
    }else {1f / (selectedItem.value?.questionCount ?: 1)}

    val questionCount = remember {
        mutableStateOf("")
    }
    // Nothing selected gives "1/5"; otherwise the denominator is questionCount plus one, so a
    // count of 4 gives "1/5" and a null count gives "1/1".
    if (selectedItem.value == null) {
        questionCount.value = "1/5"
    } else {
        questionCount.value = "1/" + ((selectedItem.value?.questionCount?:0) +1)
    }

    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFFF7F7F7))) {
        // The six references are created together so that constraints can point at siblings
        // declared later, as the count label and progress bar do to each other.
        val (backBtn, titleText, countText, answerList, nextButton, progressBar) = createRefs()
        // The 44dp back icon sits below the status bar and calls backBlock on tap, with the ripple
        // turned off.
        AsyncImage(
            model = R.drawable.mr_icon_page_back_black,
            contentDescription = "back",
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(backBtn) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { backBlock.invoke() }
                .size(44.dp),
            contentScale = ContentScale.Inside
        )

        // The title is centred vertically on the back button and placed in the space between the
        // button's end and the parent's end.
        Text(
            text = "",
            color = colorResource(R.color.gx_text_primary_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(titleText) {
                    top.linkTo(backBtn.top)
                    bottom.linkTo(backBtn.bottom)
                    start.linkTo(backBtn.end)
                    end.linkTo(parent.end)
                }
        )

        // The count label is centred vertically on the progress bar and kept 16dp from the right
        // edge, which sets where the bar ends.
        Text(
            text = questionCount.value,
            color = colorResource(R.color.gx_text_primary_color),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .constrainAs(countText) {
                    top.linkTo(progressBar.top)
                    bottom.linkTo(progressBar.bottom)
                    end.linkTo(parent.end, 16.dp)
                }
        )

        // The progress lambda reads layoutValue, so the bar follows the selection without any
        // extra state of its own.
        LinearProgressIndicator(
            progress = {
                layoutValue.floatValue
            },
            modifier = Modifier
                .constrainAs(progressBar) {
                    start.linkTo(backBtn.end)
                    // The bar starts at the back button's end and sits right under it, reaching
                    // the count label's start.
                    top.linkTo(backBtn.bottom)
                    end.linkTo(countText.start)
                }
                .height(8.dp),
            color = colorResource(R.color.gx_btn_primary_color),
            trackColor = colorResource(R.color.mr_color_F3F3F3)
        )

        // fillToConstraints stretches the list from below the progress bar and its count to the next button.
        LazyColumn(modifier = Modifier.constrainAs(answerList){
            top.linkTo(countText.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(nextButton.top)
            height = Dimension.fillToConstraints
        }){
            // No rows are emitted until the state is non-null, and a null questionInfo list
            // renders as an empty list.
            infoState?.let {
                items(it.questionInfo ?: emptyList()) {
                    // The safe cast lets a null element render as a row with an empty title, and
                    // its id.toString() gives the string "null".
                    val item = it as? QuestionListInfo.Data
                    Row(modifier = Modifier
                        .clickable {
                            // The caller is told about the choice before local state changes,
                            // passing an empty title when the item has none.
                            selectedIdBlock(item?.id.toString(),item?.title?:"")

                            // Storing the id as text keeps it matchable by the string comparison
                            // used to rebuild selectedItem on the next composition.
                            selectedIdState.value = item?.id.toString()
                            selectedTitle.value = item?.title?:""

                            // selectedItem is set at once so the check icon and button react in
                            // this frame, even though the next composition derives it again from
                            // the id.
                            selectedItem.value =
                                infoState.questionInfo?.find { it?.id.toString() == item?.id.toString() }
                        }
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(Color.White)
                        .padding(horizontal = 16.dp)){
                        Text(
                            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                            text = item?.title?:"",
                            color = ComposeColors.gxTextPrimaryColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Justify
                        )

                        // The check or uncheck drawable is chosen by comparing this row's id
                        // string with the selected entry's id string.
                        Image(
                            modifier = Modifier
                                .size(16.dp)
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .wrapContentHeight(Alignment.CenterVertically),
                            painter = if (item?.id.toString() == selectedItem.value?.id.toString()) painterResource(
                                com.bribelia.module_func_home.R.drawable.home_ic_image_check
                            ) else painterResource(
                                com.bribelia.module_func_home.R.drawable.home_ic_image_uncheck
                            ),
                            contentDescription = "select",
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }

        // The 68dp white bar is pinned to the parent's bottom and stretched across its width, and
        // its top is the lower edge of the list.
        Box(modifier = Modifier
            .constrainAs(nextButton){
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width =Dimension.fillToConstraints
            }
            .fillMaxWidth()
            .height(68.dp)
            .background(Color.White),
            contentAlignment = Alignment.Center){
            // Only the arrow and label row can be tapped, not the whole bar, and the tap shows no
            // ripple.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // If nothing is selected, selectedItem is null and the tap does nothing.
                        val chosenId = selectedItem.value?.id ?: return@clickable
                        // The chosen entry's id is written back into the selection state first,
                        // then the same text is handed to beginAnswerBlock.
                        selectedIdState.value = chosenId.toString()
                        beginAnswerBlock(selectedIdState.value.toString())
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment =  Alignment.Top
            ) {
                // A 16dp arrow icon sits before the label and is centred vertically in the row.
                AsyncImage(
                    model = com.bribelia.module_func_home.R.drawable.home_ic_left,
                    contentDescription = "left",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Crop
                )

                Text(
                    modifier = Modifier
                        .padding(start = 9.dp,bottom = 1.5.dp)
                        .align(Alignment.CenterVertically),
                    text = "下一题",
                    color = colorResource(R.color.gx_text_primary_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
    }
}
