/*
 * Shows a paged vertical list of cards for one tab, identified by the parentId and childId taken
 * from the arguments. initData observes mutableCounselorCard on the CounselorViewModel and
 * requests the current page. Each result goes to bindCards, which replaces the list on page 1 and
 * appends on later pages, then updates the load-more footer. Pull-to-refresh sets page back to 1,
 * and load-more adds one to it; both ask the view model again. page is shared state that is read
 * when a response arrives, so it must still equal the page that was requested.
 */
package com.bribelia.module_func_service.counselor.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.counselor.adapter.CounselorCardAdapter
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.databinding.ServiceFragmentCounselorTabBinding
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class CounselorTabFragment : BaseFragment() {

    companion object {

        const val TAB_TITLE_KEY = "bundle_key_for_tab_title"
        const val PARENT_ID_KEY = "bundle_key_for_parent_id"
        const val CHILD_ID_KEY = "bundle_key_for_child_id"

        fun newInstance(tabTitle: String, childId: String, parentId: String): CounselorTabFragment {
            val f = CounselorTabFragment()
            val args = Bundle()
            args.putString(TAB_TITLE_KEY, tabTitle)
            args.putString(CHILD_ID_KEY, childId)
            args.putString(PARENT_ID_KEY, parentId)
            f.arguments = args
            return f
        }
    }

    /**
     * The current page number. It starts at 1, refresh resets it to 1, and load-more increments it
     * before each request.
     */
    private var page = 1
    private var binding: ServiceFragmentCounselorTabBinding? = null

    var tabTitle: String? = null
    var childId: String? = null
    var parentId: String? = null

    /**
     * ViewModelProvider(this) returns the same instance from this fragment's store, so every
     * getViewModel call shares one model and its LiveData.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = getViewModel()

    private fun getViewModel() =
        ViewModelProvider(this).get(CounselorViewModel::class.java)

    override fun rootView(): View = getBinding().root

    private fun getBinding() =
        binding ?: ServiceFragmentCounselorTabBinding.inflate(layoutInflater).also {
            binding = it
        }

    /**
     * The adapter is created on first access, so it uses whatever childId holds at that moment.
     */
    private val cardAdapter by lazy {
        CounselorCardAdapter(glideValidContext(), childId, childId)
    }

    override fun initArgs(bundle: Bundle?) {
        tabTitle = bundle?.getString(TAB_TITLE_KEY)
        childId = bundle?.getString(CHILD_ID_KEY)
        parentId = bundle?.getString(PARENT_ID_KEY)
    }

    override fun initData() {
        getViewModel().apply {
            // Null emissions are ignored, so the list and footer stay as they are.
            mutableCounselorCard.observe(this@CounselorTabFragment) {
                if (it != null) {
                    bindCards(it)
                }
            }
        }
        requestData()
    }

    override fun initEvent() {
        setupRecyclerView()
        bindRefreshListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel().mutableCounselorCard.removeObservers(this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun requestData() {
        getViewModel().counselorContentData(parentId, childId, page)
    }

    private fun setupRecyclerView() {
        getBinding().serviceSvCounselorCard.run {
            this.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            this.adapter = cardAdapter
        }
        // Registers the empty-state layout that the adapter uses when its list is empty.
        cardAdapter.setStateViewLayout(requireActivity(), R.layout.service_item_doctor_empty)
    }

    private fun bindCards(category: CounselorCardResponse) {
        val cards = category.tutors
        // On page 1 an empty result submits an empty list, which shows the empty state. On a later
        // page, such as page 3, an empty result ends loading with no more data and keeps the cards
        // already shown.
        if (page == 1) {
            if (cards.isEmpty()) {
                cardAdapter.submitList(emptyList())
            } else {
                cardAdapter.submitList(cards)
            }
        } else {
            if (cards.isEmpty()) {
                getBinding().serviceRefreshView.finishLoadMoreWithNoMoreData()
            } else {
                cardAdapter.addAll(cards)
                // A non-empty page is appended even when hasMore is false; only the footer state
                // depends on hasMore.
                if (category.hasMore) {
                    getBinding().serviceRefreshView.finishLoadMore()
                } else {
                    getBinding().serviceRefreshView.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    private fun bindRefreshListeners() {
        getBinding().serviceRefreshView.let { smartRefresh ->
            smartRefresh.setOnRefreshListener {
                page = 1
                requestData()
                // The refresh indicator closes after a fixed 300 ms delay whether or not the
                // response has arrived. resetNoMoreData turns load-more back on after an earlier
                // no-more-data state.
                smartRefresh.postDelayed({
                    smartRefresh.finishRefresh()
                    smartRefresh.resetNoMoreData()
                }, 300)
            }
            smartRefresh.setOnLoadMoreListener {
                // The page is incremented before the request, so the response for page 2 onward
                // takes the append branch in bindCards.
                page++
                requestData()
            }
        }
    }

}
