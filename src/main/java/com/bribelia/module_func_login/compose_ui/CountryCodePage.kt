/*
 * Renders a full-screen country/area-code picker with a back icon, a title, a search field and a
 * scrolling list of entries from the view model's countryCodeListUiData. Typing in the field
 * updates searchKeyword, which triggers recomposition, and each pass rebuilds the shown list by
 * filtering on area code or country name. Tapping a row runs a callback that writes the choice to
 * currentCountryFlow, posts a CurrentCountryEvent on the default EventBus and then calls
 * backClickBlock. Each row highlights itself when its areaCode matches currentCountryUiData.
 */
package com.bribelia.module_func_login.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_login.event.CurrentCountryEvent
import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse
import com.bribelia.module_func_login.mvvm.viewmodel.CountryCodeViewmodel
import com.bribelia.module_resource.R
import org.greenrobot.eventbus.EventBus

/**
 * backClickBlock runs both from the back icon and after a row is chosen, so the caller must handle
 * leaving the page in both cases; the view model supplies the list, the current choice and the
 * flow the choice is written into.
 */
@Composable
fun  CountryCodePage(backClickBlock: () -> Unit, countryCodeViewmodel: CountryCodeViewmodel) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        // Collecting as state subscribes this composable, so it recomposes whenever the view model
        // publishes a new current country.
        val currentSelectCountry = countryCodeViewmodel.currentCountryUiData.collectAsState()
        // remember seeds this only once, from the value at first composition; later changes to
        // currentCountryUiData do not reset it, and only row taps overwrite it.
        val currentSelectCountryState = remember {
            mutableStateOf(currentSelectCountry.value)
        }
        // Reading .value here means a new list from the view model recomposes the page and re-runs
        // the filter below.
        val list = countryCodeViewmodel.countryCodeListUiData.collectAsState().value
        // remember keeps the same list object across recompositions, so it has to be cleared at
        // the start of every pass.
        var tempList = remember { mutableListOf<CountryCodeResponse>() }
        // 用于过滤列表的搜索关键字
        val searchKeyword = remember {
            mutableStateOf("")
        }

        // Without this clear, each recomposition would append the filtered results again and rows
        // would repeat.
        tempList.clear()
        // Matching is a case-sensitive substring test on either field, and a null field counts as
        // no match because `== true` rejects null; for example, keyword "86" keeps an entry whose
        // areaCode is "+86", while an empty keyword keeps the whole list.
        val searchItem = if (!TextUtils.isEmpty(searchKeyword.value)) {
            list.filter {
                it.areaCode?.contains(searchKeyword.value) == true
                        ||
                        it.countryName?.contains(searchKeyword.value) == true
            }
        } else {
            list
        }
        tempList.addAll(searchItem)

        // A fresh list is built on each composition and handed to LazyColumn, so the rows see a
        // snapshot taken after filtering.
        val codeList = mutableListOf<CountryCodeResponse>()
        codeList.clear()
        codeList.addAll(tempList)

        // Vertical order is back button, title, search box, list, with each constraint below
        // linking to the element above it.
        val (refBackButton,refTitleTV,refSearchBox,refCodeList) = createRefs()

        // statusBarsPadding keeps the icon below the status bar, and because clickable comes after
        // size(24.dp), the touch area is the 24dp square.
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .padding(start = 16.dp, top = 10.dp)
                .constrainAs(refBackButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(24.dp)
                .clickable {
                    backClickBlock.invoke()
                },
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = R.drawable.mr_icon_page_back_black,
                contentDescription = "back",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // The title sits directly under the back button and is centred horizontally by linking
        // both its start and end to the parent.
        Box(
            modifier = Modifier
                .constrainAs(refTitleTV) {
                    top.linkTo(refBackButton.bottom, margin = 0.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "选择国家/地区",
                color = colorResource(id = R.color.gx_text_primary_color),
                fontSize = 24.sp
            )
        }


        // fillToConstraints stretches the row between the two 16dp margins, and clip comes before
        // background so the grey fill gets the 8dp rounded corners.
        Row(
            modifier = Modifier
                .height(36.dp)
                .constrainAs(refSearchBox) {
                    top.linkTo(refTitleTV.bottom)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color(0xFFF4F3F8)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.padding(start = 12.dp).size(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    model = com.bribelia.module_func_login.R.drawable.icon_code_search,
                    contentDescription = "search",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // This holds the text shown in the field, while searchKeyword, declared outside this
            // Row, is what the filter above reads.
            val countrySearchContent = remember {
                mutableStateOf("")
            }
            // 控制空状态文本显示的状态
            var emptyText by remember { mutableStateOf(TextUtils.isEmpty(countrySearchContent.value)) }

            // weight(1f) gives the text field all the row width left after the 20dp search icon
            // and its padding.
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // onValueChange updates three states together: the field text, the placeholder
                // flag and the keyword that drives filtering.
                BasicTextField(
                    value = countrySearchContent.value,
                    onValueChange = {
                        countrySearchContent.value = it
                        emptyText = TextUtils.isEmpty(it)
                        searchKeyword.value = it
                    },
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(),
                    singleLine = false,
                    maxLines = 1,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.gx_text_primary_color),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    ),
                    decorationBox = { innerTextField ->
                        // 居中显示文本
                        Box(
                            contentAlignment = Alignment.CenterStart, // 确保文本垂直居中
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                        ) {
                            // 占位符
                            if (emptyText) {
                                // The placeholder is drawn in the same Box as innerTextField and
                                // only while emptyText is true, so it disappears with the first
                                // typed character.
                                Text(
                                    text = "搜索",
                                    color = colorResource(id = R.color.gx_text_third_color),
                                    style = TextStyle(textAlign = TextAlign.Start)
                                )
                            }

                            // innerTextField must be called inside decorationBox, or the editable
                            // text is not drawn.
                            innerTextField()
                        }
                    }
                )
            }
        }

        // The top is linked to the search box and the bottom to the parent, and fillToConstraints
        // height makes the list take the remaining height and scroll within it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(refCodeList) {
                    top.linkTo(refSearchBox.bottom, margin = 0.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // There is one row per filtered entry, and because items is given no key, rows are
                // identified by their position.
                items(codeList) {
                    // The callback updates local state, then the flow, then posts the event, and
                    // only then navigates back, so the choice is published before the page closes.
                    CountryCodeItem(it, countryCodeViewmodel, block = { nowItem ->
                        currentSelectCountryState.value = nowItem
                        // The login page reads the choice from this event.
                        countryCodeViewmodel.currentCountryFlow.value = nowItem
                        EventBus.getDefault().post(CurrentCountryEvent(nowItem))
                        backClickBlock.invoke()
                    })
                }
            }
        }


    }
}

/**
 * Draws one 44dp tappable row with the name at the start, the area code at the end and a thin
 * divider at the bottom; tapping anywhere passes this item to block.
 */
@Composable
private fun CountryCodeItem(item: CountryCodeResponse, viewmodel: CountryCodeViewmodel, block: (CountryCodeResponse) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable {
                block.invoke(item)
            }
    ) {
        val (refDivide,refCountryName,refCountryCode) = createRefs()

        // The name box and the code box both span the full width between 16dp margins and overlap;
        // the name sits at the start and the code box uses CenterEnd, so the two texts appear at
        // opposite ends.
        Box(modifier = Modifier.constrainAs(refCountryName) {
            linkTo(start = parent.start, end = parent.end, startMargin = 16.dp, endMargin = 16.dp)
            linkTo(top = parent.top, bottom = parent.bottom)
            width = Dimension.fillToConstraints
        }) {
            // toString renders a null countryName as the text "null". The row counts as selected
            // when its areaCode equals the current country's areaCode, and a null current country
            // matches only an item whose areaCode is null. A selected name turns green.
            Text(
                text = item.countryName.toString(),
                fontSize = 15.sp,
                fontWeight = if (item.areaCode == viewmodel.currentCountryUiData.collectAsState().value?.areaCode) FontWeight.Bold else FontWeight.Bold,
                color = if (item.areaCode == viewmodel.currentCountryUiData.collectAsState().value?.areaCode) colorResource(
                    id = R.color.gx_text_primary_green_color
                ) else colorResource(id = R.color.gx_text_primary_color),
                textAlign = TextAlign.Start
            )
        }

        Box(modifier = Modifier.constrainAs(refCountryCode) {
            linkTo(start = parent.start, end = parent.end, startMargin = 16.dp, endMargin = 16.dp)
            linkTo(top = parent.top, bottom = parent.bottom)
            width = Dimension.fillToConstraints
        }, contentAlignment = Alignment.CenterEnd) {
            // Each row collects currentCountryUiData itself, so the highlight moves as soon as the
            // view model publishes a new choice. A selected code turns green; otherwise it uses
            // the third text colour.
            Text(
                text = item.areaCode.toString(),
                fontSize = 15.sp,
                fontWeight = if (item.areaCode == viewmodel.currentCountryUiData.collectAsState().value?.areaCode) FontWeight.Normal else FontWeight.Normal,
                color = if (item.areaCode == viewmodel.currentCountryUiData.collectAsState().value?.areaCode) colorResource(
                    id = R.color.gx_text_primary_green_color
                ) else colorResource(id = R.color.gx_text_third_color),
                textAlign = TextAlign.End
            )
        }

        // The 0.5dp divider is pinned to the row's bottom edge, and because it is declared last it
        // is drawn over anything else that reaches that edge.
        Spacer(
            modifier = Modifier.constrainAs(refDivide) {
                linkTo(start = parent.start, end = parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }.fillMaxWidth().height(0.5.dp).background(color = Color(0xFFF4F5F9))
        )
    }
}
