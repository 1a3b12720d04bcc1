/*
 * Shows the today page as a Compose screen inside a fragment, passing three view models scoped to
 * this fragment into TodayScreen. rootView builds the ComposeView and registers it with an
 * exposure manager. Each time the page is shown or hidden, composeViewShowStateLiveData on the
 * today view model is set to match, and each showing also logs a pageview.
 */
package com.bribelia.module_func_home.home_page_v4.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_func_home.home_page_v4.mvvm.viewmodel.TodayViewModel
import com.bribelia.module_func_home.home_page_v4.screens.TodayScreen
import com.bribelia.module_func_statistics.version.LogHomeV3_1_2
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 今日聚焦
 */
@AndroidEntryPoint
class TodayFragment : Hilt_TodayFragment() {

    /**
     * Not private, unlike the other two view models, so it can be reached from outside the class.
     */
    val todayViewModel by viewModels<TodayViewModel>()
    private val calendarViewModel by viewModels<CalendarViewModel>()
    private val bookStoreViewModel by viewModels<BookStoreViewModel>()

    /**
     * Lazy, so the manager is first built inside rootView, with this fragment as its owner.
     */
    private val exposureManager by lazy {
        ExposureManager(this)
    }

    companion object {
        fun newInstance(): TodayFragment = TodayFragment()
    }

    /**
     * The argument, event, data and loading hooks below are all left empty.
     */
    override fun initArgs(bundle: Bundle?) {
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

    /**
     * Only the today view model is handed to the base class here.
     */
    override fun getChildData(): BaseViewModel<*>? {
        return todayViewModel
    }

    override fun rootView(): View {

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    TodayScreen(
                        model = todayViewModel,
                        calendarViewModel = calendarViewModel,
                        bookStoreViewModel = bookStoreViewModel
                    )
                }
            }

            // Cleared before each registration, because every call to rootView makes a new
            // ComposeView.
            exposureManager.clear()
            // first callback: page hidden, second: page shown
            exposureManager.regView(this, {
                todayViewModel.composeViewShowStateLiveData.value = false
            }, {
                // The pageview is logged before the show flag turns true.
                LogHomeV3_1_2.todayPageview()
                todayViewModel.composeViewShowStateLiveData.value = true
            })

        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
