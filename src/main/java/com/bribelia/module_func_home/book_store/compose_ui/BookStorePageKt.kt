/*
 * Builds the appointment screen for booking a store visit: it asks for location permission, looks
 * up nearby cities, and then shows either the booking form or the result page. Booking data lives
 * in BookStoreViewModel's state flows. The composables collect those flows and render them, and
 * the small helper functions below write new UiBookStoreItemBean values back into the same flows.
 * Permission handling runs first: a tri-state flag (null, true, false) gates the location lookup.
 * That lookup always ends in a storeCityList call, with coordinates if a location was found and
 * with nulls otherwise. Picker dialogs are opened and closed through locally remembered booleans.
 */
package com.bribelia.module_func_home.book_store.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bribelia.module_business_base.location.LocationPermissions
import com.bribelia.module_business_base.location.LocationState
import com.bribelia.module_business_base.location.SystemLocationProvider
import com.bribelia.module_business_base.location.rememberLocationPermissionRequester
import com.bribelia.module_func_home.book_store.component.BackButton
import com.bribelia.module_func_home.book_store.component.BookStoreFormContent
import com.bribelia.module_func_home.book_store.component.BottomSubmitButton
import com.bribelia.module_func_home.book_store.component.PageTitle
import com.bribelia.module_func_home.book_store.component.TimePickerDialog
import com.bribelia.module_func_home.book_store.component.TopBackgroundImage
import com.bribelia.module_func_home.book_store.component.WheelPickerDialog
import com.bribelia.module_func_home.book_store.mvvm.response.StoreCityInfo
import com.bribelia.module_func_home.book_store.mvvm.response.StoreInfo
import com.bribelia.module_func_home.book_store.mvvm.response.UiBookStoreItemBean
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reads the tri-state permission flag, where null means the user has not answered yet.
 */
fun readFlag(state: MutableState<Boolean?>): Boolean? = state.value

/**
 * Stores the permission answer; changing the value restarts the LaunchedEffect keyed on it in
 * BookStoreContentPage.
 */
fun writeFlag(state: MutableState<Boolean?>, flag: Boolean?) {
    state.value = flag
}

@Composable
fun BookStoreContentPage(bookStoreViewModel: BookStoreViewModel, closePageBlock: () -> Unit) {
    val context = LocalContext.current
    val assistantResult = bookStoreViewModel.assistantResultUiData.collectAsState().value
    val isReady = bookStoreViewModel.isPageReady.collectAsState()
    // Checked once per context, so a grant made later shows up only through the requester
    // callbacks, not through this value.
    val hasPermission = remember(context) { LocationPermissions.hasGranted(context) }
    // Starts at true when permission is already held, so the location effect runs at once;
    // otherwise it starts at null until a callback answers.
    val requestResult = remember { mutableStateOf(if (hasPermission) true else null) }
    // Remembered so the requester receives the same callback instances across recompositions.
    val onGranted = remember { { writeFlag(requestResult, true) } }
    val onDenied = remember { { writeFlag(requestResult, false) } }
    val requestPermission = rememberLocationPermissionRequester(onGranted, onDenied)
    // Runs once on first composition and prompts only when permission is missing.
    LaunchedEffect(Unit) {
        if (!hasPermission) {
            requestPermission()
        }
    }
    // Read during composition so that the effect below is keyed on the current answer and restarts
    // when a callback writes true or false.
    val permissionGranted = readFlag(requestResult)
    LaunchedEffect(permissionGranted) {
        // While the answer is null the effect returns without calling storeCityList, so no city
        // request is sent before the user responds.
        val granted = readFlag(requestResult) ?: return@LaunchedEffect
        if (granted) {
            // Wait at most 3 seconds for the first final location result
            val result = withTimeoutOrNull(3_000L) {
                val locationProvider = SystemLocationProvider(context)
                locationProvider.locationFlow().firstOrNull { state ->
                    state is LocationState.Success || state is LocationState.Error
                }
            }
            val location = (result as? LocationState.Success)?.location
            if (location != null) {
                val lat = location.latitude.toString()
                val lng = location.longitude.toString()
                // Coordinates are stored on the view model as strings so that onCitySelected can
                // pass them to storeList later; they are written only on this branch.
                bookStoreViewModel.latitudeLiveData.value = lat
                bookStoreViewModel.longitudeLiveData.value = lng
                bookStoreViewModel.storeCityList(lat, lng)
            } else {
                bookStoreViewModel.storeCityList(null, null)
            }
        } else {
            bookStoreViewModel.storeCityList(null, null)
        }
    }
    // Appointment info is requested once, independent of the permission outcome.
    LaunchedEffect(Unit) {
        bookStoreViewModel.appointmentInfo()
    }
    // Nothing is drawn until the view model reports the page as ready.
    if (isContentReady(isReady)) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // A null or empty storeId in the assistant result shows the editable form; any other
            // value shows the result page.
            if (assistantResult.storeId.isNullOrEmpty()) {
                BookStorePage(bookStoreViewModel, closePageBlock)
            } else {
                BookStoreResultPage(bookStoreViewModel, closePageBlock)
            }
        }
    }
}

/**
 * Reading .value here, inside composition, subscribes the caller to readiness changes.
 */
private fun isContentReady(state: State<Boolean>): Boolean = state.value

@Composable
fun BookStorePage(bookStoreViewModel: BookStoreViewModel, closePageBlock: () -> Unit) {
    // Each collected flow is read during composition through the getters below, so any flow update
    // recomposes the form.
    val cityFlowState = bookStoreViewModel.cityFlow.collectAsState()
    val storeFlowState = bookStoreViewModel.storeFlow.collectAsState()
    val storeAddressFlowState = bookStoreViewModel.storeAddressFlow.collectAsState()
    val arrivalTimeFlowState = bookStoreViewModel.arrivalTimeFlow.collectAsState()
    val nameFlowState = bookStoreViewModel.nameFlow.collectAsState()
    val phoneFlowState = bookStoreViewModel.phoneFlow.collectAsState()
    val cityListState = bookStoreViewModel.cityArrayList.collectAsState()
    val storeListState = bookStoreViewModel.storeListFlowUiData.collectAsState()
    // Dialog visibility is held by this composable with remember, not by the view model.
    val cityDialogVisibleState = remember { mutableStateOf(false) }
    val storeDialogVisibleState = remember { mutableStateOf(false) }
    val timeDialogVisibleState = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        TopBackgroundImage()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            BackButton(
                Modifier.padding(start = 16.dp, top = 10.dp),
                closePageBlock
            )
            PageTitle(
                "预约到店",
                Modifier.padding(start = 16.dp, top = 24.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))

            // weight(1f) gives the form all the column height left after the back button, title
            // and spacer.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {

                BookStoreFormContent(
                    cityItem = getCityItem(cityFlowState),
                    storeItem = getStoreItem(storeFlowState),
                    storeAddressItem = getStoreAddressItem(storeAddressFlowState),
                    arrivalTimeItem = getArrivalTimeItem(arrivalTimeFlowState),
                    nameItem = getNameItem(nameFlowState),
                    phoneItem = getPhoneItem(phoneFlowState),
                    onCityClick = { openCityDialog(cityDialogVisibleState) },
                    onStoreClick = { openStoreDialog(storeDialogVisibleState) },
                    onAddressClick = { openMap(bookStoreViewModel) },
                    onArrivalTimeClick = { openTimeDialog(timeDialogVisibleState) },
                    onNameChange = { updateNameInput(bookStoreViewModel, nameFlowState, it) },
                    onPhoneChange = { updatePhoneInput(bookStoreViewModel, phoneFlowState, it) }
                )
            }
        }
        // Declared after the Column in the same Box, so it is drawn on top of the form and pinned
        // to the bottom edge.
        BottomSubmitButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            onSubmitClick = { bookStoreViewModel.submitAppointment() }
        )
    }

    if (isCityDialogOpen(cityDialogVisibleState)) {
        // Null names become empty strings rather than being filtered out, so each wheel position
        // still matches the same index in cityListState.
        val cityNames = getCityList(cityListState).map { it.cityName ?: "" }
        WheelPickerDialog(
            dataList = cityNames,
            dismissClick = { closeCityDialog(cityDialogVisibleState) },
            selectedBlock = { position ->
                onCitySelected(bookStoreViewModel, cityListState, position)
            }
        )
    }

    if (isStoreDialogOpen(storeDialogVisibleState)) {
        // Same index alignment as the city list: wheel position N maps to storeListState entry N.
        val storeNames = getStoreList(storeListState).map { it.name ?: "" }
        WheelPickerDialog(
            dataList = storeNames,
            dismissClick = { closeStoreDialog(storeDialogVisibleState) },
            selectedBlock = { position ->
                onStoreSelected(bookStoreViewModel, storeListState, position)
            }
        )
    }

    if (isTimeDialogOpen(timeDialogVisibleState)) {
        TimePickerDialog(
            bookStoreViewModel = bookStoreViewModel,
            dismissClick = { closeTimeDialog(timeDialogVisibleState) },
            selectedBlock = { timeStr ->
                onTimeSelected(bookStoreViewModel, arrivalTimeFlowState, timeStr)
            }
        )
    }
}

/**
 * These getters read the state's current value; inside the input callbacks they therefore return
 * the latest title at the moment of the keystroke.
 */
private fun getCityItem(state: State<UiBookStoreItemBean>): UiBookStoreItemBean = state.value

private fun getStoreItem(state: State<UiBookStoreItemBean>): UiBookStoreItemBean = state.value

private fun getStoreAddressItem(state: State<UiBookStoreItemBean>): UiBookStoreItemBean = state.value

private fun getArrivalTimeItem(state: State<UiBookStoreItemBean>): UiBookStoreItemBean = state.value

private fun getNameItem(state: State<UiBookStoreItemBean>): UiBookStoreItemBean = state.value

private fun getPhoneItem(state: State<UiBookStoreItemBean>): UiBookStoreItemBean = state.value

private fun getCityList(state: State<List<StoreCityInfo>>): List<StoreCityInfo> = state.value

private fun getStoreList(state: State<List<StoreInfo>>): List<StoreInfo> = state.value

private fun isCityDialogOpen(state: MutableState<Boolean>): Boolean = state.value

private fun isStoreDialogOpen(state: MutableState<Boolean>): Boolean = state.value

private fun isTimeDialogOpen(state: MutableState<Boolean>): Boolean = state.value

private fun setCityDialogOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setStoreDialogOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setTimeDialogOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun openCityDialog(state: MutableState<Boolean>) {
    setCityDialogOpen(state, true)
}

private fun openStoreDialog(state: MutableState<Boolean>) {
    setStoreDialogOpen(state, true)
}

private fun openTimeDialog(state: MutableState<Boolean>) {
    setTimeDialogOpen(state, true)
}

private fun closeCityDialog(state: MutableState<Boolean>) {
    setCityDialogOpen(state, false)
}

private fun closeStoreDialog(state: MutableState<Boolean>) {
    setStoreDialogOpen(state, false)
}

private fun closeTimeDialog(state: MutableState<Boolean>) {
    setTimeDialogOpen(state, false)
}

/**
 * Passes the fixed argument 1 to toMapApp; what that value selects is decided inside the view
 * model.
 */
private fun openMap(model: BookStoreViewModel) {
    model.toMapApp(1)
}

private fun updateNameInput(
    model: BookStoreViewModel,
    state: State<UiBookStoreItemBean>,
    value: String
) {
    // Each keystroke replaces the whole bean: the title is kept, the value is set to the new text,
    // and the hint is cleared. Fields not passed take the constructor defaults.
    model.nameFlow.value = UiBookStoreItemBean(bookStoreTitle = getNameItem(state).bookStoreTitle, bookStoreValue = value, hintTitle = "")
}

private fun updatePhoneInput(
    model: BookStoreViewModel,
    state: State<UiBookStoreItemBean>,
    value: String
) {
    model.phoneFlow.value = UiBookStoreItemBean(bookStoreTitle = getPhoneItem(state).bookStoreTitle, bookStoreValue = value, hintTitle = "")
}

private fun onCitySelected(
    model: BookStoreViewModel,
    cityListState: State<List<StoreCityInfo>>,
    position: Int
) {
    // An empty list returns early. Otherwise position is used directly as an index, so it must
    // come from the same list the dialog was built from.
    if (getCityList(cityListState).isEmpty()) return
    val selectedCity = getCityList(cityListState)[position]
    // The title is read from the flow itself instead of a collected State; the result is the same
    // current value.
    model.cityFlow.value = UiBookStoreItemBean(
        bookStoreTitle = model.cityFlow.value.bookStoreTitle,
        bookStoreValue = selectedCity.cityName,
        hintTitle = ""
    )
    // Stores are requested for the chosen city, using the coordinates saved by
    // BookStoreContentPage; those are set only when a location was found.
    model.storeList(
        model.latitudeLiveData.value,
        model.longitudeLiveData.value,
        selectedCity.cityId
    )
}

private fun onStoreSelected(
    model: BookStoreViewModel,
    storeListState: State<List<StoreInfo>>,
    position: Int
) {
    if (getStoreList(storeListState).isEmpty()) return
    val selectedStore = getStoreList(storeListState)[position]
    // The store bean carries the id and coordinates alongside the display name, so later steps can
    // read them from storeFlow.
    model.storeFlow.value = UiBookStoreItemBean(
        storeId = selectedStore.id,
        bookStoreTitle = model.storeFlow.value.bookStoreTitle,
        bookStoreValue = selectedStore.name,
        hintTitle = "",
        latitude = selectedStore.latitude,
        longitude = selectedStore.longitude
    )
    // The address row is updated in the same step with the same coordinates, so it always
    // describes the store just picked.
    model.storeAddressFlow.value = UiBookStoreItemBean(
        bookStoreTitle = model.storeAddressFlow.value.bookStoreTitle,
        bookStoreValue = selectedStore.address.toString(),
        hintTitle = "",
        latitude = selectedStore.latitude,
        longitude = selectedStore.longitude
    )
}

private fun onTimeSelected(
    model: BookStoreViewModel,
    arrivalTimeFlowState: State<UiBookStoreItemBean>,
    timeStr: String
) {
    // Keeps the row title and replaces the value with the picked time string, clearing the hint.
    model.arrivalTimeFlow.value = UiBookStoreItemBean(
        bookStoreTitle = getArrivalTimeItem(arrivalTimeFlowState).bookStoreTitle,
        bookStoreValue = timeStr,
        hintTitle = ""
    )
}

/**
 * Preview with static sample data that uses no view model.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFF5F5F5
)
@Composable
fun PreviewBookStoreFormContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .padding(12.dp)
    ) {
        // onAddressClick is not passed here, so this call relies on BookStoreFormContent declaring
        // a default for it.
        BookStoreFormContent(
            cityItem = UiBookStoreItemBean(bookStoreTitle = "选择城市", bookStoreValue = "北京"),
            storeItem = UiBookStoreItemBean(bookStoreTitle = "选择门店", hintTitle = "请选择门店"),
            storeAddressItem = UiBookStoreItemBean(bookStoreTitle = "门店地址", bookStoreValue = ""),
            arrivalTimeItem = UiBookStoreItemBean(bookStoreTitle = "到店时间", hintTitle = "请选择预约到店时间"),
            nameItem = UiBookStoreItemBean(bookStoreTitle = "姓名", bookStoreValue = ""),
            phoneItem = UiBookStoreItemBean(bookStoreTitle = "手机号", bookStoreValue = ""),
            onCityClick = {},
            onStoreClick = {},
            onArrivalTimeClick = {},
            onNameChange = {},
            onPhoneChange = {}
        )
        BottomSubmitButton(onSubmitClick = {})
    }
}
