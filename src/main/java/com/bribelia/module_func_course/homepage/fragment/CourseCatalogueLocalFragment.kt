/*
 * Shows the course's chapter tree in a RecyclerView and talks to the rest of the course page only
 * through EventBus. Each course detail from the activity-scoped view model is first turned into
 * media data by CourseMediaDataHelper. In that helper's callback the tree is built and
 * TreeDataAnalyseEvent is posted. A tapped leaf, or a PreClickCourseLeafEvent whose id is found in
 * the flattened node map, goes out as ClickCourseLeafEvent. Progress and auto-play events only
 * redraw the rows. A search stores the key on CourseTreeNodeAdapter, expands every node, redraws,
 * and scrolls to the position that LocalSearchTreeNodeHelper returns.
 */
package com.bribelia.module_func_course.homepage.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_course.databinding.CourseFragmentCatalogueBinding
import com.bribelia.module_func_course.homepage.adaper.CourseTreeNodeAdapter
import com.bribelia.module_func_course.homepage.event.AutoPlayEvent
import com.bribelia.module_func_course.homepage.event.ClickCourseLeafEvent
import com.bribelia.module_func_course.homepage.event.PreClickCourseLeafEvent
import com.bribelia.module_func_course.homepage.event.RefreshCourseProgressEvent
import com.bribelia.module_func_course.homepage.event.TreeDataAnalyseEvent
import com.bribelia.module_func_course.homepage.helper.AnalyseTreeNodeHelper
import com.bribelia.module_func_course.homepage.helper.CourseDataValueHelper
import com.bribelia.module_func_course.homepage.helper.CourseMediaDataHelper
import com.bribelia.module_func_course.homepage.helper.LocalSearchTreeNodeHelper
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse.Course.Children
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_widget_treeview.listener.OnTreeClickedListener
import com.bribelia.module_widget_treeview.model.TreeNode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程目录：课程的章节树。点到的小节交给顶部播放区，搜索框按标题找小节。
 */
class CourseCatalogueLocalFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, which is why initArgs ignores its bundle.
         */
        fun newInstance(): CourseCatalogueLocalFragment = CourseCatalogueLocalFragment()
    }

    /**
     * Inflated without a parent the first time rootView asks for it.
     */
    private val binding by lazy { CourseFragmentCatalogueBinding.inflate(layoutInflater) }

    /**
     * Scoped to the activity, so the catalogue reads the same course detail as the page and the
     * media area.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[CourseHomeViewModel::class.java] }

    /**
     * Taps on inner nodes are ignored here. A leaf tap posts the node's data, which is null if the
     * node itself is null.
     */
    private val treeAdapter by lazy {
        CourseTreeNodeAdapter(requireContext(), 10.dpToPx(), object : OnTreeClickedListener<Children> {
            override fun onNodeClicked(parent: View?, node: TreeNode<Children>?, position: Int) {}

            override fun onLeafClicked(parent: View?, node: TreeNode<Children>?, position: Int) {
                EventBus.getDefault().post(ClickCourseLeafEvent(node?.data))
            }
        })
    }

    override fun rootView(): View = binding.root

    override fun initArgs(bundle: Bundle?) {}

    override fun initData() {
        // Registered here and unregistered in onDestroy. The subscriber methods below receive
        // events in between.
        EventBus.getDefault().register(this)
        // Every course detail rebuilds the media data, then the tree, opened down to the chapter
        // last learned.
        viewModel.getCourseDetailLiveData().observe(viewLifecycleOwner) { response ->
            CourseMediaDataHelper.initCourseMediaData(response, lifecycleScope) {
                // Runs only once initCourseMediaData calls back, so courseProgressIdOrigin is read
                // after the media data for this response has been set up.
                AnalyseTreeNodeHelper.startAnalyse(
                    treeAdapter,
                    lifecycleScope,
                    binding.courseRlvList,
                    CourseDataValueHelper.INSTANCE.courseProgressIdOrigin,
                    true,
                )
                // Posted once for each course detail received, right after the tree build has been
                // started.
                EventBus.getDefault().post(TreeDataAnalyseEvent())
            }
        }
    }

    override fun initEvent() {
        binding.courseRlvList.layoutManager = LinearLayoutManager(requireContext())
        // This attaches the same lazy treeAdapter that startAnalyse fills in initData.
        binding.courseRlvList.adapter = treeAdapter
        // The search text is read only when the button is tapped. A null Editable gives a null
        // key.
        binding.courseIvFind.setOnClickListener { searchLeaf(binding.courseEtSearch.text?.toString()) }
    }

    /**
     * Opens the whole tree, marks the key in the titles and scrolls to the first matching chapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun searchLeaf(key: String?) {
        // Set on the class rather than on this adapter instance.
        CourseTreeNodeAdapter.searchLeafKeyWord = key
        // Expanding every node first turns leaves inside closed chapters into list rows before the
        // redraw.
        LocalSearchTreeNodeHelper.autoFlattenAllNode(treeAdapter, lifecycleScope, binding.courseRlvList)
        treeAdapter.notifyDataSetChanged()
        // A null result leaves the scroll position unchanged.
        LocalSearchTreeNodeHelper.filterTreeLeafWithSearchKey(key)?.let { binding.courseRlvList.scrollToPosition(it) }
    }

    /** "继续学习": the chapter of the given id is played as if it was clicked. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PreClickCourseLeafEvent?) {
        // Returns without posting if the event or its courseId is null, if the id is not numeric,
        // or if the id is missing from flattenAllChildNodeMap. For example, "12a" fails
        // toIntOrNull, so nothing is posted.
        val child = event?.courseId?.toIntOrNull()?.let { CourseDataValueHelper.INSTANCE.flattenAllChildNodeMap[it] } ?: return
        EventBus.getDefault().post(ClickCourseLeafEvent(child))
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshCourseProgressEvent?) {
        // Redraws every row. The tree data itself is not rebuilt.
        treeAdapter.notifyDataSetChanged()
    }

    /** The next chapter starts by itself: its row is redrawn as playing and scrolled into view. */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AutoPlayEvent?) {
        treeAdapter.notifyDataSetChanged()
        // The redraw happens before the lookup, so the row is already drawn in its new state when
        // it scrolls into view.
        val position = treeAdapter.findItemPositionById(event?.courseId)
        binding.courseRlvList.scrollToPosition(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * Passes the shared activity-scoped view model to BaseFragment.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel
}
