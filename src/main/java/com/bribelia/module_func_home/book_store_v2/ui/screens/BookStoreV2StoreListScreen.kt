/*
 * Lets the user pick a store from city-aware lists of nearby and all stores. The first overload
 * holds the behaviour: it reads the ViewModel's store-list state, runs a location-permission flow
 * through two dialogs and a system request, shows the city picker, and turns clicks into route
 * navigation. The second overload only draws the title bar, city bar and a pull-to-refresh list
 * from a nullable state, so previews can call it directly. The permission state has three values
 * and drives loading: true calls locateCity, false requests the city list without coordinates, and
 * null waits for the user's answer.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_business_base.dialog.CapsuleButtonDialog
import com.bribelia.module_business_base.location.LocationPermissions
import com.bribelia.module_business_base.location.launchAppDetailsSettings
import com.bribelia.module_business_base.location.rememberLocationPermissionRequester
import com.bribelia.module_func_home.book_store_v2.data.models.StoreListResponse
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2CityBar
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2CitySelectDialog
import com.bribelia.module_func_home.book_store_v2.ui.components.BookStoreV2StoreCard
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2StoreListPreviewProvider
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2StoreListUiState
import com.bribelia.module_func_home.book_store_v2.ui.viewmodels.BookStoreV2ViewModel
import com.bribelia.module_func_home.book_store_v2.utils.BookStoreV2BusinessTime
import com.therouter.TheRouter

@Composable
internal fun BookStoreV2StoreListScreen(
    modifier: Modifier = Modifier,
    model: BookStoreV2ViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    val uiState by model.storeListUiState.collectAsStateWithLifecycle()
    // Read once per context, at first composition. Later changes reach the screen only through the
    // requester callbacks and the resume observer below.
    val initialLocationGranted = remember(context) { LocationPermissions.hasGranted(context) }
    // null until the permission outcome is known
    val locationPermissionGrantedState = remember { mutableStateOf<Boolean?>(initialLocationGranted.takeIf { it }) }
    // The rationale dialog opens at start only when permission is missing. In that case the
    // permission state above starts as null, so no city or store request goes out until the user
    // answers the dialog or the system prompt.
    val locationRationaleVisibleState = remember { mutableStateOf(!initialLocationGranted) }
    val locationSettingsDialogVisibleState = remember { mutableStateOf(false) }
    // The three callbacks report the request's outcome. The first marks it granted and the second
    // marks it denied. The third also marks it denied and additionally opens the settings dialog.
    // Each write to the permission state restarts the LaunchedEffect below.
    val requestLocationPermission = rememberLocationPermissionRequester(
        {
            locationPermissionGrantedState.value = true
        },
        {
            locationPermissionGrantedState.value = false
        },
        {
            locationPermissionGrantedState.value = false
            locationSettingsDialogVisibleState.value = true
        },
    )
    val citySelectVisibleState = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // On each resume, permission is checked again, which picks up a change the user made in system
    // settings. This runs only once the outcome is known (non-null), so it never skips the
    // rationale dialog. The state is written only on a real change, so the load effect reruns just
    // for a flip.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && locationPermissionGrantedState.value != null) {
                val granted = LocationPermissions.hasGranted(context)
                if (granted != locationPermissionGrantedState.value) {
                    locationPermissionGrantedState.value = granted
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the owner changes or the screen leaves composition keeps a
        // stale observer from writing into dropped state.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Declining the rationale counts as a denial, so the screen still loads cities, without
    // coordinates. Accepting hides the dialog first and then starts the system request, whose
    // result arrives in the callbacks above.
    if (locationRationaleVisibleState.value) {
        CapsuleButtonDialog(
            title = "获取你的位置信息",
            content = "将获取你的具体位置信息，用于推荐距离最近的服务网点",
            cancelText = "拒绝",
            confirmText = "允许",
            onDismissRequest = {
                locationRationaleVisibleState.value = false
                locationPermissionGrantedState.value = false
            },
            onConfirmRequest = {
                locationRationaleVisibleState.value = false
                requestLocationPermission()
            },
        )
    }
    // Opening app settings only leaves the app. Any permission change made there is seen by the
    // resume observer when the user comes back.
    if (locationSettingsDialogVisibleState.value) {
        CapsuleButtonDialog(
            title = "开启定位权限",
            content = "定位权限已被拒绝，请前往系统设置开启，用于推荐距离最近的服务网点",
            cancelText = "暂不",
            confirmText = "去设置",
            onDismissRequest = {
                locationSettingsDialogVisibleState.value = false
            },
            onConfirmRequest = {
                locationSettingsDialogVisibleState.value = false
                launchAppDetailsSettings(context)
            },
        )
    }

    // Keyed on the permission value, so this reruns on every change. For example, null→true calls
    // locateCity(true), and a later true→false (revoked in settings) calls requestCityList(null,
    // null). While the value is null nothing is requested.
    LaunchedEffect(locationPermissionGrantedState.value) {
        when (locationPermissionGrantedState.value) {
            true -> model.locateCity(true)
            false -> model.requestCityList(null, null)
            null -> Unit
        }
    }

    // The dialog is always composed, and its visibility comes from local state. Its city list,
    // selected city and locating flag come straight from the ViewModel state.
    BookStoreV2CitySelectDialog(
        visible = citySelectVisibleState.value,
        cities = uiState.cityList,
        selectedCity = uiState.locatedCity,
        locating = uiState.isLocating,
        onDismiss = {
            citySelectVisibleState.value = false
        },
        onLocateRequest = {
            if (locationPermissionGrantedState.value == true) {
                // With permission, the city list is requested using the coordinates the ViewModel
                // already holds. They are not read again here.
                model.requestCityList(model.latitude, model.longitude)
            } else {
                // Without permission, the locate button asks again, and the outcome goes through
                // the same three callbacks.
                requestLocationPermission()
            }
        },
        onCitySelected = {
            citySelectVisibleState.value = false
            model.selectCity(it)
        },
    )

    // Hands everything to the stateless overload. The refresh indicator follows
    // uiState.isRefreshing. Back finishes the host activity if there is one, and the locate action
    // only opens the city dialog.
    BookStoreV2StoreListScreen(
        modifier = modifier,
        state = uiState,
        loading = uiState.isRefreshing,
        onRefresh = {
            model.refresh()
        },
        onBack = {
            activity?.finish()
        },
        onLocate = {
            citySelectVisibleState.value = true
        },
        onAppointmentRecordClick = {
            if (AccountApiRouter.hasLogin()) {
                // Appointment records require login. A logged-out user is sent to the login flow
                // instead, and nothing resumes the navigation afterwards.
                TheRouter.build("/home/book_store_v2_appointment_record")
                    .navigation()
            } else {
                LoginApiRouter.startLogin()
            }
        },
        onStoreClick = { store ->
            TheRouter.build("/home/book_store_v2_store_detail")
                .withString("storeId", store.storeId?.toString())
                .withString("storeName", store.storeName)
                .withString("latitude", model.latitude)
                .withString("longitude", model.longitude)
                .navigation()
        },
    )
}

/**
 * Draws the screen purely from its arguments. A null state shows the locating text and a loader,
 * and every callback defaults to a no-op so previews can omit them.
 */
@Composable
internal fun BookStoreV2StoreListScreen(
    modifier: Modifier = Modifier,
    state: BookStoreV2StoreListUiState?,
    loading: Boolean = false,
    onRefresh: () -> Unit = {},
    onBack: () -> Unit = {},
    onLocate: () -> Unit = {},
    onAppointmentRecordClick: () -> Unit = {},
    onStoreClick: (StoreListResponse.StoreItem) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.colorFFF3F5F4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SimpleTitleBar(
            title = "选择门店",
            onBackClick = {
                onBack()
            },
        )
        // The unavailable flag wins over any city name. A null or blank name falls back to the
        // locating text. For example, a null state gives locationUnavailable=false and
        // cityName=null, so the bar reads LOCATING_TEXT.
        val locationUnavailable = state?.locationUnavailable == true
        val cityBarText = when {
            locationUnavailable -> LOCATION_UNAVAILABLE_TEXT
            !state?.cityName.isNullOrBlank() -> state?.cityName.orEmpty()
            else -> LOCATING_TEXT
        }
        BookStoreV2CityBar(
            cityName = cityBarText,
            onCityClick = onLocate,
            onSwitchCityClick = onAppointmentRecordClick,
        )
        // A missing state or missing lists become empty lists, so the section checks below never
        // need null handling.
        val nearbyStores = state?.nearbyStores ?: emptyList()
        val allStores = state?.allStores ?: emptyList()
        val nearbyLoading = state?.isNearbyLoading == true
        // The swipe indicator is driven by the loading argument, not by the gesture alone. It
        // stays visible until the caller reports that refreshing has ended.
        val swipeRefreshState = rememberSwipeRefreshState(loading)
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefresh,
            modifier = Modifier.weight(1f),
        ) {
            // Only an error replaces the whole list with its message. Any other page state,
            // including a null state, goes on to build the list.
            when (val pageState = state?.pageUiState) {
                is PageUiState.Error -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = pageState.message,
                            color = MaterialTheme.colorScheme.colorFF6A727B,
                            style = MaterialTheme.typography.normal14,
                        )
                    }
                }

                else -> {
                    // The nearby section shows a loader while the page itself is still loading
                    val showNearbyLoading = nearbyLoading ||
                        pageState is PageUiState.Initial ||
                        pageState is PageUiState.Loading
                    LazyColumn(
                        contentPadding = PaddingValues(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // The loader replaces the whole nearby section, meaning both the empty
                        // text and the nearby cards. The all-stores section below is still drawn
                        // while nearby data loads.
                        if (showNearbyLoading) {
                            item(key = NEARBY_LOADING_KEY) {
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        } else {
                            // The empty text appears only for a real state with a usable location
                            // and no nearby stores. When location is unavailable and nothing is
                            // nearby, the nearby section stays blank and only all stores show.
                            if (state != null && !locationUnavailable && nearbyStores.isEmpty()) {
                                item(key = EMPTY_STATE_KEY) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            text = "没有更多数据",
                                            color = MaterialTheme.colorScheme.colorFF6A727B,
                                            style = MaterialTheme.typography.normal14,
                                        )
                                    }
                                }
                            }
                            // Keys are prefixed per section, so a store listed both nearby and in
                            // all stores still gets two distinct LazyColumn keys. Lazy lists
                            // reject duplicate keys. A store without an id falls back to its
                            // hashCode. Only the first nearby card is marked nearest, and only
                            // when location is available.
                            itemsIndexed(
                                items = nearbyStores,
                                key = { _, store ->
                                    CURRENT_STORE_KEY_PREFIX + (store.storeId?.toString() ?: store.hashCode().toString())
                                },
                            ) { index, store ->
                                BookStoreV2StoreCard(
                                    storeName = store.merchantName.orEmpty(),
                                    statusText = formatBusinessHours(store.businessHours),
                                    address = store.address.orEmpty(),
                                    imageUrl = store.coverImage,
                                    distance = store.distanceText,
                                    isNearest = index == 0 && !locationUnavailable,
                                    onClick = {
                                        onStoreClick(store)
                                    },
                                )
                            }
                        }
                        // The heading and the cards for all stores are added together, so the
                        // heading never appears over an empty section.
                        if (allStores.isNotEmpty()) {
                            item(key = ALL_TITLE_KEY) {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = "所有站点",
                                    style = MaterialTheme.typography.normal14,
                                    color = MaterialTheme.colorScheme.colorFF6A727B,
                                )
                            }
                            items(
                                items = allStores,
                                key = {
                                    ALL_STORE_KEY_PREFIX + (it.storeId?.toString() ?: it.hashCode().toString())
                                },
                            ) { store ->
                                BookStoreV2StoreCard(
                                    storeName = store.merchantName.orEmpty(),
                                    statusText = formatBusinessHours(store.businessHours),
                                    address = store.address.orEmpty(),
                                    imageUrl = store.coverImage,
                                    distance = store.distanceText,
                                    onClick = {
                                        onStoreClick(store)
                                    },
                                )
                            }
                        }
                        // Bottom spacing is added only when at least one card exists. An empty or
                        // loading list therefore gets no trailing spacer.
                        if (nearbyStores.isNotEmpty() || allStores.isNotEmpty()) {
                            item(key = FOOTER_KEY) {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Fixed keys for the one-off rows. They must stay distinct from each other and from the two
 * store-key prefixes, or the lazy list sees duplicate keys.
 */
private const val NEARBY_LOADING_KEY = "book_store_v2_nearby_loading"
private const val EMPTY_STATE_KEY = "book_store_v2_empty"
private const val CURRENT_STORE_KEY_PREFIX = "book_store_v2_current_"
private const val ALL_TITLE_KEY = "book_store_v2_all_title"
private const val ALL_STORE_KEY_PREFIX = "book_store_v2_all_"
private const val FOOTER_KEY = "book_store_v2_footer"
/**
 * Shown in the city bar when there is no city name and location is not marked unavailable.
 */
private const val LOCATING_TEXT = "定位中..."
/**
 * Shown in the city bar whenever the state marks location as unavailable, even if a city name is
 * present.
 */
private const val LOCATION_UNAVAILABLE_TEXT = "未能获取地理位置"

/**
 * The status text is built entirely by BookStoreV2BusinessTime from the raw hours string. A null
 * hours value is passed through unchanged for it to handle.
 */
private fun formatBusinessHours(businessHours: String?): String {
    return BookStoreV2BusinessTime.buildStatusText(businessHours)
}

/**
 * Renders each state supplied by the preview provider inside the app theme. It uses the stateless
 * overload, so no ViewModel, permission flow or navigation is involved.
 */
@DevicePreviews
@Composable
private fun BookStoreV2StoreListScreenPreview(
    @PreviewParameter(BookStoreV2StoreListPreviewProvider::class) state: BookStoreV2StoreListUiState,
) {
    AppTheme {
        BookStoreV2StoreListScreen(
            state = state,
        )
    }
}
