/*
 * Builds the book store booking form in Compose. BookStoreFormContent lays out a LazyColumn with
 * three items: four tappable selection rows, a spacer, and two text inputs, all filled from
 * UiBookStoreItemBean values. Selection rows go through FormItem, which draws a title on the left,
 * a right-aligned value cut to two lines, and an optional arrow. Inputs go through FormInputItem,
 * which keeps its own edit state and reports each edit to the caller. Within each group, rows get
 * top, none and bottom corner shapes, with dividers on all rows but the last, so each group reads
 * as one rounded card; BottomSubmitButton is a separate full-width button the caller places.
 */
package com.bribelia.module_func_home.book_store.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.book_store.mvvm.response.UiBookStoreItemBean
import com.bribelia.module_resource.R

/**
 * Null titles, values and hints in each bean fall back to empty strings. Taps and edits are not
 * handled here but passed out through the callbacks, so the caller owns the form data. imePadding
 * adds bottom padding while the keyboard is shown, so the name and phone inputs can scroll above
 * it.
 */
@Composable
fun BookStoreFormContent(
    cityFlow: UiBookStoreItemBean,
    storeData: UiBookStoreItemBean,
    storeAddressData: UiBookStoreItemBean,
    arrivalTimeData: UiBookStoreItemBean,
    nameData: UiBookStoreItemBean,
    phoneData: UiBookStoreItemBean,
    onCityClick: () -> Unit,
    onStoreClick: () -> Unit,
    onStoreAddressClick: () -> Unit = {},
    onTimeClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
    ) {
        // Arguments go as bean and callback pairs in the order addBookStoreItems declares them.
        // All beans share one type, so swapping two still compiles but shows data under the wrong
        // title.
        addBookStoreItems(cityFlow, onCityClick, storeData, onStoreClick, storeAddressData, onStoreAddressClick, arrivalTimeData, onTimeClick)
        // Name and phone share one lazy item, so they are composed and scrolled together. Top and
        // bottom shapes, with a divider only after the name, make them one rounded card.
        item {
            FormInputItem(
                title = nameData.bookStoreTitle ?: "",
                value = nameData.bookStoreValue ?: "",
                hint = nameData.bookStoreHintValue ?: "",
                keyboardType = KeyboardType.Text,
                cornerShape = BookStoreShapes.topCornerShape,
                showDivider = true,
                onValueChange = onNameChange
            )
            FormInputItem(
                title = phoneData.bookStoreTitle ?: "",
                value = phoneData.bookStoreValue ?: "",
                hint = phoneData.bookStoreHintValue ?: "",
                keyboardType = KeyboardType.Phone,
                cornerShape = BookStoreShapes.bottomCornerShape,
                showDivider = false,
                onValueChange = onPhoneChange
            )
        }
    }
}

/**
 * Adds exactly two list items: all four selection rows as one item, then a spacer item from
 * spacerLazyItem that separates them from the input card.
 */
private fun LazyListScope.addBookStoreItems(
    cityFlow: UiBookStoreItemBean, onCityClick: () -> Unit,
    storeData: UiBookStoreItemBean, onStoreClick: () -> Unit,
    storeAddressData: UiBookStoreItemBean, onStoreAddressClick: () -> Unit,
    arrivalTimeData: UiBookStoreItemBean, onTimeClick: () -> Unit
) {
    item {
        BookStoreFormRows(
            cityFlow, onCityClick,
            storeData, onStoreClick,
            storeAddressData, onStoreAddressClick,
            arrivalTimeData, onTimeClick
        )
    }
    item { spacerLazyItem() }
}

/**
 * The order city, store, store address, arrival time fixes the corner pattern. Only the first row
 * gets the top shape, and only the last gets the bottom shape and no divider, so inserting a row
 * means moving these settings.
 */
@Composable
private fun LazyItemScope.BookStoreFormRows(
    cityFlow: UiBookStoreItemBean, onCityClick: () -> Unit,
    storeData: UiBookStoreItemBean, onStoreClick: () -> Unit,
    storeAddressData: UiBookStoreItemBean, onStoreAddressClick: () -> Unit,
    arrivalTimeData: UiBookStoreItemBean, onTimeClick: () -> Unit
) {
    FormItem(
        title = cityFlow.bookStoreTitle ?: "",
        value = cityFlow.bookStoreRealValue() ?: "",
        valueStyle = getValueTextStyle(cityFlow),
        cornerShape = BookStoreShapes.topCornerShape,
        showDivider = true,
        onClick = onCityClick
    )
    FormItem(
        title = storeData.bookStoreTitle ?: "",
        value = storeData.bookStoreRealValue() ?: "",
        valueStyle = getValueTextStyle(storeData),
        cornerShape = BookStoreShapes.noCornerShape,
        showDivider = true,
        onClick = onStoreClick
    )
    // This row uses a fixed medium-weight style in the onTertiaryContainer color instead of
    // getValueTextStyle, and it hides the arrow. It still takes taps, which do nothing unless the
    // caller passes onStoreAddressClick.
    FormItem(
        title = storeAddressData.bookStoreTitle ?: "",
        value = storeAddressData.bookStoreRealValue() ?: "",
        valueStyle = TextStyle(
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        ),
        cornerShape = BookStoreShapes.noCornerShape,
        showDivider = true,
        showArrow = false,
        onClick = onStoreAddressClick
    )
    FormItem(
        title = arrivalTimeData.bookStoreTitle ?: "",
        value = arrivalTimeData.bookStoreRealValue() ?: "",
        valueStyle = getValueTextStyle(arrivalTimeData),
        cornerShape = BookStoreShapes.bottomCornerShape,
        showDivider = false,
        onClick = onTimeClick
    )
}

/**
 * Nullable wrapper over FormItem. A null title or value becomes empty, a null shape becomes square
 * corners, and a null showDivider or showArrow becomes true. The default value style is bold 16sp
 * in the primary text color read from resources.
 */
@Composable
fun BookStoreItem(
    title: String?,
    value: String?,
    style: TextStyle = TextStyle(
        color = colorResource(id = R.color.gx_text_primary_color),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    ),
    shape: RoundedCornerShape? = null,
    showDivider: Boolean? = true,
    showArrow: Boolean? = true,
    onClick: () -> Unit = {},
    onValueChange: ((String) -> Unit)? = {},
) {
    FormItem(
        title = title ?: "",
        value = value ?: "",
        valueStyle = style,
        cornerShape = shape ?: RoundedCornerShape(0.dp),
        showDivider = showDivider ?: true,
        showArrow = showArrow ?: true,
        onClick = onClick
    )
}

/**
 * The whole row, at least 56dp tall, is the click target. clip runs before background, so the
 * white fill follows the corners given by cornerShape.
 */
@Composable
fun FormItem(
    title: String,
    value: String,
    valueStyle: TextStyle,
    cornerShape: RoundedCornerShape,
    showDivider: Boolean,
    showArrow: Boolean = true,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clip(cornerShape)
            .background(Color.White)
            .noRippleClickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The title takes its natural width first; the value area after it gets whatever width
            // remains through weight.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 16.sp
            )

            // The 29dp start padding is the minimum gap between title and value, and End
            // arrangement pushes value and arrow to the right edge.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 29.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // weight(1f) keeps room for the 12dp arrow and its 4dp padding. A long value
                // therefore wraps to a second line and then ends in an ellipsis rather than
                // pushing the arrow out of the row.
                Text(
                    text = value,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = valueStyle
                )

                if (showArrow) {
                    AsyncImage(
                        model = R.drawable.mr_icon_more_right,
                        contentDescription = "更多",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(12.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        // The divider is a Box child aligned to BottomCenter, so it overlays the bottom padding
        // instead of adding height. Padding placed before fillMaxWidth insets it 12dp from both
        // edges.
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Same frame as FormItem (56dp minimum, clipped white background, optional bottom divider), but
 * with an editable field in place of the value text and no click handling on the row.
 */
@Composable
fun FormInputItem(
    title: String,
    value: String,
    hint: String,
    keyboardType: KeyboardType,
    cornerShape: RoundedCornerShape,
    showDivider: Boolean,
    onValueChange: (String) -> Unit
) {
    // The text is held in remembered state seeded from value on first composition. Later
    // recompositions with a different value leave this state as it is, so the field keeps showing
    // what was typed.
    val state = remember { mutableStateOf(value) }
    // This is read from state during composition, so each edit recomposes the item and the hint
    // appears only while the field is empty.
    val isEmpty = state.value.isEmpty()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clip(cornerShape)
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 16.sp
            )

            // The truncated text, not the raw input, goes both into state and to onValueChange.
            // For example, pasting 13 digits keeps and reports only the first 11. The same limit
            // applies to the name field, since both inputs use this component.
            BasicTextField(
                value = state.value,
                onValueChange = { newText ->
                    // Input is capped at 11 characters
                    state.value = newText.take(11)
                    onValueChange(state.value)
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 29.dp),
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                ),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The hint and the inner field share one CenterEnd box, so the hint sits
                        // where right-aligned text begins. innerTextField must still be called in
                        // every case, or the field cannot show text or a cursor.
                        if (isEmpty) {
                            Text(
                                text = hint,
                                color = MaterialTheme.colorScheme.onTertiaryContainer,
                                fontSize = 16.sp,
                                textAlign = TextAlign.End
                            )
                        }
                        innerTextField()
                    }
                }
            )
        }

        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MaterialTheme.colorScheme.outline)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * This is an 88dp bar on the surface color. After the 6dp top padding, the 54dp button sits at the
 * top of the remaining 82dp, leaving 28dp below it.
 */
@Composable
fun BottomSubmitButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(88.dp)
            .background(MaterialTheme.colorScheme.surface)
            .padding(top = 6.dp)
    ) {
        // A 27dp radius is half the 54dp height, so both ends are full semicircles. clickable
        // comes after clip, so the press indication is drawn inside the pill shape.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(54.dp)
                .clip(RoundedCornerShape(27.dp))
                .background(MaterialTheme.colorScheme.primary)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The label is fixed text in onPrimary, so it contrasts with the primary-colored
            // button background.
            Text(
                text = "立即预约",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Form ui components for book store
 *
 */

val spacerLazyItemLambda: @Composable LazyItemScope.() -> Unit = {
	Spacer(
		modifier = Modifier.height(12.dp),
	);
};
