/*
 * Renders the country code picker inside a ConstraintLayout scope as a composable lambda object.
 * Each pass writes the shared trigger state, sets the composition source, resets the scope's
 * references and collects the view model's current country and code list. It then filters the list
 * by the search text and lays out a back button, a title, a search row and the list, each tied to
 * its own constraint reference. Typing in the search field goes through the value-change handler,
 * which is handed `filterContent`; any change to that state leads to a recomposition that
 * re-filters. A remembered side effect bound to the two panel states and the channel is registered
 * after every composition.
 */
package com.bribelia.module_func_login.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse
import com.bribelia.module_func_login.mvvm.viewmodel.CountryCodeViewmodel
import kotlinx.coroutines.channels.Channel

/**
 * Content of the country/region picker's ConstraintLayout: back button, title,
 * search field and the filtered country code list.
 */
internal class CountryCodeConstraintContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val viewModel: CountryCodeViewmodel,
    private val onBackClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = with(constraintScope) {
        // Written at the start of every composition pass, before any layout work in this scope.
        recomposeTrigger.value = Unit

        // Only an `Unknown` source is replaced, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the scope's reference bookkeeping so that `createRefs` below starts from a clean
        // state on each pass.
        reset()

        val currentCountry = viewModel.currentCountryUiData.collectAsState().value
        // `remember` has no key, so this holds only the first collected country; later emissions
        // of `currentCountryUiData` do not update it.
        val currentCountryData = remember { mutableStateOf(currentCountry) }
        val countryCodeData = viewModel.countryCodeListUiData.collectAsState().value
        // Reused buffer that survives recompositions; it is emptied on the next line so filtered
        // results never pile up across passes.
        val newData = remember { ArrayList<CountryCodeResponse>() }
        val filterContent = remember { mutableStateOf("") }
        newData.clear()
        val scrollData = countryCodeData.let { data ->
            val filterData = if (!TextUtils.isEmpty(filterContent.value)) {
                countryCodeData.filter {
                    (it.areaCode?.contains(filterContent.value) == true) || (it.countryName?.contains(filterContent.value) == true)
                }
            } else {
                // With an empty filter, every entry is passed through unchanged.
                countryCodeData
            }
            newData.addAll(filterData)
            // Copies the buffer into a new list, so the list content gets a snapshot rather than
            // the shared `newData` that the next pass clears.
            ArrayList<CountryCodeResponse>().also {
                it.clear()
                it.addAll(newData)
            } as List<CountryCodeResponse>
        }
        // These are the four references that the constraint helpers below use to place the
        // children relative to each other.
        val (backBtn, title, searchView, list) = createRefs()
        // The back button sits under the status bar inset, and tapping it calls `onBackClick`
        // directly.
        Box(modifier = Modifier
            .statusBarsPadding()
            .padding(start = 16.dp, top = 10.dp)
            .constrainAs(backBtn, TopStartConstraint)
            .size(24.dp)
            .clickable { onBackClick() },
            contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black, contentDescription = "back",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }


        // The title is constrained relative to the back button's reference.
        Box(modifier = Modifier.constrainAs(title, BelowReferenceConstraint(backBtn)),
            contentAlignment = Alignment.TopStart) {
            Text(
                text = "选择国家/地区",
                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                fontSize = 24.sp
            )
        }

        // Search bar: a rounded, tinted row that holds an icon and the text field, and is placed
        // relative to the title.
        Row(
            modifier = Modifier
                .height(36.dp)
                .constrainAs(searchView, FillBelowReferenceConstraint(title))
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF4F3F8)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier
                .padding(start = 12.dp)
                .size(20.dp),
                contentAlignment = Alignment.TopStart) {
                AsyncImage(
                    model = com.bribelia.module_func_login.R.drawable.icon_code_search, contentDescription = "search",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // The typed text is local to this row, while `filterContent` in the outer scope is the
            // state that drives the list filter.
            val currentInputValue = remember { mutableStateOf("") }
            // This starts as visible because the initial input is empty, and only the value-change
            // handler changes it afterwards.
            val currentClearBtnVisible = remember { mutableStateOf(TextUtils.isEmpty(currentInputValue.value)) }

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1.0f),
                contentAlignment = Alignment.Center
            ) {
               // The numeric keyboard and single line suit area-code entry, and the handler
               // receives the input, the visibility flag and the filter state.
               BasicTextField(value = currentInputValue.value,
                    onValueChange = TextLimitHandler(currentClearBtnVisible, currentInputValue, filterContent),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(),
                    textStyle = TextStyle(
                        color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    maxLines = 1,
                    decorationBox = CountryCodeHintContent(clearBtnVisible = currentClearBtnVisible))
            }
        }
        Box(modifier = Modifier
            .fillMaxWidth()
            .constrainAs(list, CountryCodeConstraints(searchView)),
            contentAlignment = Alignment.TopStart) {
            // A new list content object is built on each pass from the filtered snapshot, the view
            // model, the back callback and the remembered current country.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = CountryCodeListContent(scrollData, viewModel, onBackClick, currentCountryData)::populateCountryList
            )
        }

        // The effect object is rebuilt only when the scope or the channel changes, so the panel
        // states it captures stay those from its creation.
        val sideEffect = remember(constraintScope, channel) {
            CountryCodeSideEffect(
                constraintScope = constraintScope,
                panelTop = firstState,
                panelBottom = secondState,
                channel = channel
            )
        }

        // `SideEffect` runs this after each successful composition of this content.
        SideEffect(sideEffect)
    }

}
