/*
 * Drives a bookstore list screen by optionally reading the device location, requesting a city list
 * with those coordinates, choosing a city and then loading its nearby and all stores, publishing
 * everything through one StateFlow of UI state. Control runs from locateCity or requestCityList to
 * loadCityList, handleCityListResponse, requestStoreList and handleStoreListResponse, with
 * failures routed into showError. The isLocating, isNearbyLoading and isRefreshing flags block
 * re-entry, so every success and error path has to clear them. latitude, longitude and cityId are
 * shared between these steps and are read at the moment each request runs.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_business_base.location.LocationPermissions
import com.bribelia.module_business_base.location.LocationState
import com.bribelia.module_business_base.location.SystemLocationProvider
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.mvvm.response.BbcCityInfo
import com.bribelia.module_func_home.book_store_v2.data.models.StoreListResponse
import com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2StoreListUiState
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@HiltViewModel
class BookStoreV2ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bookStoreV2Repository: BookStoreV2Repository,
    application: Application,
) : BaseViewModel<BaseRepository>(application) {

    private companion object {
        const val DEFAULT_ERROR_MESSAGE = "加载失败"
    }

    private val savedState = savedStateHandle
    /**
     * Coordinates are kept as strings and sent with both the city and store requests;
     * handleCityListResponse treats the location as known only when both are non-null.
     */
    var latitude: String? = null
        private set
    var longitude: String? = null
        private set
    /**
     * Id of the city whose stores were last requested; refresh reloads that city's stores, or the
     * whole city list when it is null or empty.
     */
    private var cityId: String? = null
    private val mutableState = MutableStateFlow(BookStoreV2StoreListUiState())
    val storeListUiState: StateFlow<BookStoreV2StoreListUiState> = mutableState

    private val cityRepository by lazy { createCityRepository() }

    override fun initRepository(): BaseRepository = BaseRepository()

    private fun createCityRepository() = BbcRepository()

    fun locateCity(force: Boolean = false) {
        val currentState = mutableState.value
        // Calls made while a location lookup or store load is running are ignored, so repeated
        // taps cannot start parallel requests.
        if (currentState.isLocating || currentState.isNearbyLoading) return

        // Without permission the city list is requested with whatever coordinates are already
        // stored.
        if (!LocationPermissions.hasGranted(getApplication())) {
            loadCityList(force)
            return
        }

        // The guard above ensures isNearbyLoading is false here, so it ends up equal to force.
        mutableState.update {
            it.copy(
                isLocating = true,
                isNearbyLoading = force || it.isNearbyLoading,
            )
        }
        viewModelScope.launch {
            // Wait at most 3 seconds for the first location fix or failure
            val locationState = withTimeoutOrNull(3000L) {
                SystemLocationProvider(getApplication())
                    .locationFlow()
                    .firstOrNull { it is LocationState.Success || it is LocationState.Error }
            }
            // A timeout yields null and an Error state fails the cast, so both clear the stored
            // coordinates instead of keeping older ones.
            val location = locationState.let { it as? LocationState.Success }?.location
            latitude = location?.latitude?.toString()
            longitude = location?.longitude?.toString()
            loadCityList(force)
        }
    }

    private fun loadCityList(showLoading: Boolean) {
        // With showLoading false, isNearbyLoading keeps its current value.
        mutableState.update { current ->
            if (showLoading) current.copy(isNearbyLoading = true) else current
        }
        // showLoading = false keeps the base class's loading indicator off, so progress is shown
        // only through the UI state flags.
        launchRequest(
            block = {
                cityRepository.cityList(
                    latitude,
                    longitude,
                )
            },
            success = { res -> handleCityListResponse(showLoading, res) },
            showLoading = false,
            error = ::handleCityListError,
        )
    }

    fun refresh() {
        if (mutableState.value.isNearbyLoading) return
        val currentCityId = cityId
        if (currentCityId.isNullOrEmpty()) {
            loadCityList(showLoading = true)
        } else {
            mutableState.update { it.copy(isRefreshing = true) }
            requestStoreList(cityId = currentCityId, showLoading = false)
        }
    }

    /**
     * Coordinates from the caller replace the stored ones, even when null, before the city list is
     * reloaded with the loading flag set.
     */
    fun requestCityList(latitude: String?, longitude: String?) {
        this@BookStoreV2ViewModel.latitude = latitude
        this@BookStoreV2ViewModel.longitude = longitude
        loadCityList(showLoading = true)
    }

    fun requestStoreList(
        cityId: String?,
        cityName: String? = null,
        showLoading: Boolean = true,
    ) {
        if (cityId.isNullOrEmpty()) {
            showError()
            return
        }
        // Setting Success here hides any earlier error page while the store load runs.
        if (showLoading) {
            mutableState.update {
                it.copy(
                    pageUiState = PageUiState.Success(Unit),
                    isNearbyLoading = true,
                )
            }
        }
        launchRequest(
            block = {
                bookStoreV2Repository.storeList(
                    city = cityId,
                    lat = latitude,
                    lng = longitude,
                )
            },
            success = { res -> handleStoreListResponse(cityName, res) },
            showLoading = false,
            error = ::handleStoreListError,
        )
    }

    private fun handleStoreListResponse(
        cityName: String?,
        res: CommonResponse<StoreListResponse>,
    ) {
        // A response without data empties both lists. A null cityName keeps the current name; for
        // example, after a city list loaded without a location has set the name to empty, the name
        // stays empty.
        mutableState.update {
            it.copy(
                pageUiState = PageUiState.Success(Unit),
                isRefreshing = false,
                cityName = cityName ?: it.cityName,
                nearbyStores = res.data?.nearby.orEmpty(),
                allStores = res.data?.all.orEmpty(),
                isNearbyLoading = false,
            )
        }
    }

    fun selectCity(city: BbcCityInfo) {
        // A manual choice clears locationUnavailable and always loads with the full loading state.
        cityId = city.cityId
        mutableState.update {
            it.copy(
                cityName = city.cityName.orEmpty(),
                locationUnavailable = false,
            )
        }
        requestStoreList(cityId = city.cityId, cityName = city.cityName)
    }

    private fun handleCityListResponse(
        showLoading: Boolean,
        res: CommonResponse<List<BbcCityInfo>>,
    ) {
        val cityList = res.data.orEmpty()
        val hasLocation = latitude != null && longitude != null
        // The first city counts as located only when both coordinates exist; for example, a
        // latitude with a null longitude gives no located city and sets locationUnavailable to
        // true.
        val locatedCity = if (hasLocation) cityList.firstOrNull() else null
        mutableState.update {
            it.copy(
                cityName = locatedCity?.cityName.orEmpty(),
                locationUnavailable = !hasLocation,
                cityList = cityList,
                locatedCity = locatedCity,
                isLocating = false,
            )
        }

        // Falling back to the first city still loads stores without a location. With an empty list
        // there is nothing to load, and showError() without a message leaves the page in Success
        // while clearing the loading flags.
        val targetCity = locatedCity ?: cityList.firstOrNull()
        if (targetCity == null) {
            cityId = null
            showError()
        } else {
            cityId = targetCity.cityId
            requestStoreList(
                cityId = targetCity.cityId,
                cityName = targetCity.cityName.takeIf { hasLocation },
                showLoading = showLoading,
            )
        }
    }

    private fun handleCityListError(throwable: ResponseThrowable) {
        // isLocating must be reset here, because the success path is the only other place that
        // clears it.
        mutableState.update { it.copy(isLocating = false) }
        showError(throwable.errMsg)
    }

    /**
     * isLocating needs no reset on this path, because showError already clears the refreshing and
     * nearby-loading flags.
     */
    private fun handleStoreListError(throwable: ResponseThrowable) {
        showError(throwable.errMsg)
    }

    fun showError(message: String? = null) {
        mutableState.update {
            // An error page appears only when a message is given and no stores are on screen, so
            // loaded content stays visible after a failure. A blank message is replaced by
            // DEFAULT_ERROR_MESSAGE: showError("") with both lists empty gives
            // Error(DEFAULT_ERROR_MESSAGE), while showError() gives Success.
            val hasContent = it.nearbyStores.isNotEmpty() || it.allStores.isNotEmpty()
            it.copy(
                pageUiState = if (hasContent || message == null) {
                    PageUiState.Success(Unit)
                } else {
                    PageUiState.Error(message.ifBlank { DEFAULT_ERROR_MESSAGE })
                },
                isRefreshing = false,
                isNearbyLoading = false,
            )
        }
    }
}
