/*
 * Drives the appointment record list as a state flow. Creation triggers refresh, which loads page
 * one and replaces the records; loadMore requests currentPage and appends the results. currentPage
 * holds the next page to fetch, and only successful responses advance it. hasMore is derived from
 * the response's currentPage and lastPage, and isLoadingMore stops overlapping load-more requests.
 */
package com.bribelia.module_func_home.book_store_v2.ui.viewmodels

import android.app.Application
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse
import com.bribelia.module_func_home.book_store_v2.data.repository.BookStoreV2Repository
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2AppointmentRecordUiState
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * 预约记录页面 ViewModel。
 *
 * 处理首次加载、下拉刷新、上拉加载更多。
 */
@HiltViewModel
class BookStoreV2AppointmentRecordViewModel @Inject constructor(
    private val bookStoreV2Repository: BookStoreV2Repository,
    application: Application,
) : BaseViewModel<BaseRepository>(application) {

    private val _uiState = MutableStateFlow(BookStoreV2AppointmentRecordUiState())
    val appointmentRecordUiState: StateFlow<BookStoreV2AppointmentRecordUiState> = _uiState

    /**
     * Holds the page loadMore will request next. It changes only on success, so a failed load-more
     * retries the same page.
     */
    private var currentPage = FIRST_PAGE

    companion object {
        private const val FIRST_PAGE = 1
        private const val PAGE_SIZE = 30
        private const val DEFAULT_ERROR_MESSAGE = "加载失败"
    }

    init {
        // Starts loading page one as soon as the ViewModel is created, so the screen never waits
        // on an explicit call.
        refresh()
    }

    override fun initRepository(): BaseRepository = BaseRepository()

    /** 下拉刷新：重置分页参数并加载第一页。 */
    fun refresh() {
        _uiState.update {
            it.copy(pageUiState = PageUiState.Loading)
        }
        launchRequest(
            block = { bookStoreV2Repository.appointmentList(page = FIRST_PAGE, size = PAGE_SIZE) },
            success = { response -> onRefreshSuccess(response) },
            showLoading = false,
            error = { throwable -> onRefreshError(throwable) },
        )
    }

    /** 上拉加载更多：自增页码并追加数据。 */
    fun loadMore() {
        val state = _uiState.value
        // When the last response reported no further page, or a refresh failed, nothing is
        // requested.
        if (!state.hasMore) return
        // Prevents a second request for the same currentPage while one is still in flight.
        if (state.isLoadingMore) return

        _uiState.update { it.copy(isLoadingMore = true) }
        launchRequest(
            block = { bookStoreV2Repository.appointmentList(page = currentPage, size = PAGE_SIZE) },
            success = { response -> onLoadMoreSuccess(response) },
            showLoading = false,
            error = { throwable -> onLoadMoreError(throwable) },
        )
    }

    private fun onRefreshSuccess(response: CommonResponse<AppointmentListResponse>) {
        val data = response.data
        // Page one has just loaded, so the next load-more asks for page two.
        currentPage = FIRST_PAGE + 1
        val records = data?.data ?: emptyList()
        _uiState.update {
            it.copy(
                pageUiState = PageUiState.Success(Unit),
                records = records,
                hasMore = hasNextPage(data),
            )
        }
    }

    private fun onRefreshError(throwable: ResponseThrowable) {
        // A blank server message falls back to the default text, so the toast is never empty.
        val message = throwable.errMsg.ifBlank { DEFAULT_ERROR_MESSAGE }
        Toaster.showShort(message)
        // The failed refresh is shown as an empty success page with hasMore false. This disables
        // loadMore until a refresh succeeds.
        _uiState.update {
            it.copy(
                pageUiState = PageUiState.Success(Unit),
                records = emptyList(),
                hasMore = false,
            )
        }
    }

    private fun onLoadMoreSuccess(response: CommonResponse<AppointmentListResponse>) {
        val data = response.data
        // For example, after a refresh currentPage is 2; a successful load of page 2 moves it to
        // 3.
        currentPage += 1
        val newRecords = data?.data ?: emptyList()
        _uiState.update {
            it.copy(
                isLoadingMore = false,
                records = it.records + newRecords,
                hasMore = hasNextPage(data),
            )
        }
    }

    private fun onLoadMoreError(throwable: ResponseThrowable) {
        val message = throwable.errMsg.ifBlank { DEFAULT_ERROR_MESSAGE }
        Toaster.showShort(message)
        // Existing records and hasMore stay untouched; only the flag is cleared, so scrolling can
        // retry.
        _uiState.update { it.copy(isLoadingMore = false) }
    }

    private fun hasNextPage(response: AppointmentListResponse?): Boolean {
        // A missing body, currentPage or lastPage means no more pages. For example, 2 of 3 gives
        // true, and 3 of 3 gives false.
        val current = response?.currentPage ?: return false
        val last = response.lastPage ?: return false
        return current < last
    }
}
