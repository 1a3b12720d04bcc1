/*
 * Builds a fragment whose whole view is a Compose tree. rootView wraps renderTabPagerLayout in a
 * ComposeView, which places a row of five tabs and a horizontal pager inside a vertical nested
 * scroll container with an empty header. The tab row and the pager share one pager state, so
 * tapping a tab animates the pager and swiping the pager moves the tab highlight. The overridden
 * argument, data, event and loading hooks have empty bodies.
 */
package com.bribelia.module_func_live.live_page.fragment

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

import moe.tlaster.nestedscrollview.VerticalNestedScrollView
import moe.tlaster.nestedscrollview.rememberNestedScrollViewState

//直播间频道页
class LivePagerFragment : BaseFragment() {

    companion object {
        fun newInstance(): LivePagerFragment {
            return LivePagerFragment()
        }
    }

    override fun initArgs(bundle: Bundle?) {

    }

    @Composable
    fun renderTabPagerLayout() {
        // The scope belongs to this composition, so tab-click animations launched in it are
        // cancelled when the composable leaves the tree.
        val scope = rememberCoroutineScope()
        val state = rememberNestedScrollViewState()
        VerticalNestedScrollView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            header = { },
        ) {
            // The range 0..4 yields five items, labelled "tab 0" to "tab 4". The pager's page
            // count is read from items.size, so tabs and pages always match in number.
            val items = (0..4).map { it }
            val pagerState = rememberPagerState { items.size }
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Reading currentPage here recomposes the row as the pager moves, which keeps the
                // indicator in step with swipes as well as clicks.
                TabRow(selectedTabIndex = pagerState.currentPage) {
                    items.forEachIndexed { index, item ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                scope.launch { pagerState.animateScrollToPage(index) }
                            },
                            text = {
                                Text("tab $item")
                            }
                        )
                    }
                }
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) {
                }
            }
        }
    }

    override fun rootView(): View {
        // requireContext throws if the fragment is not attached, so this must only be called after
        // attachment.
        return ComposeView(requireContext()).apply {
            this.setContent {
                Box(Modifier, contentAlignment = Alignment.TopStart) {
                    renderTabPagerLayout()
                }
            }
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        // Returning null supplies no child view model.
        return null
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }


}
