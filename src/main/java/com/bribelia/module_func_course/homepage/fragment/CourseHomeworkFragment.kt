/*
 * Shows a student's homework list for one course, loaded through the activity-scoped
 * CourseHomeViewModel and drawn by HomeworkAdapter. initArgs reads the class, course and student
 * ids from the bundle. initData registers with EventBus and observes the list LiveData before
 * requesting the list, and initEvent attaches the adapter to the RecyclerView. On a
 * RefreshHomeworkStateEvent the fragment stores the homework and course ids and reloads the list.
 * The next list emission copies that homework's homeworkStudentId into the matching node of
 * CourseDataValueHelper's flattened map.
 */
package com.bribelia.module_func_course.homepage.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.RefreshHomeworkStateEvent
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_course.databinding.CourseFragmentHomeworkBinding
import com.bribelia.module_func_course.homepage.adaper.HomeworkAdapter
import com.bribelia.module_func_course.homepage.helper.CourseDataValueHelper
import com.bribelia.module_func_course.homepage.mvvm.response.HomeworkBean
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 作业
 *
 */
class CourseHomeworkFragment : BaseFragment() {

    /**
     * Set only by onMessageEvent and cleared after the next list emission, so the node update in
     * the observer runs once per refresh event.
     */
    private var selectedHomeworkId: String? = null
    /**
     * Not cleared after use; toInt() turns it into the key of the flattened node map, so it must
     * hold a numeric string.
     */
    private var selectedCourseId: String? = null

    /**
     * 作业列表
     */
    private val homeworkAdapter: HomeworkAdapter by lazy { HomeworkAdapter(activityClassId) }

    /**
     * 视图绑定
     */
    private val binding: CourseFragmentHomeworkBinding by lazy {
        CourseFragmentHomeworkBinding.inflate(layoutInflater)
    }

    /**
     * 上个界面传递过来的数据
     */
    var activityClassId: String? = null
    /**
     * Together with activityStudentId, these are the arguments of every homeworkList request, both
     * on first load and on refresh.
     */
    var activityCourseId: String? = null
    var activityStudentId: String? = null

    /**
     * 课程ViewModel
     */
    private val viewModel: CourseHomeViewModel by lazy {
        // Taken from the host activity's ViewModelProvider, so this fragment shares the instance
        // and its LiveData with any fragment of the same activity that asks for it.
        ViewModelProvider(requireActivity())[CourseHomeViewModel::class.java]
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun rootView(): View {
        return binding.root
    }

    override fun initArgs(bundle: Bundle?) {
        activityClassId = bundle?.getString("classId")
        activityCourseId = bundle?.getString("courseId")
        activityStudentId = bundle?.getString("studentId")
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Registered before the first request so refresh events can reach onMessageEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)

        viewModel.getHomeworkListLiveData().observe(this) { list: List<HomeworkBean.Homework>? ->
            if (list.isNullOrEmpty()) {
                homeworkAdapter.isStateViewEnable = true
                homeworkAdapter.stateView = (BbcEmptyLayoutBinding.inflate(layoutInflater).apply {
                    this.bbcEmptyText.text = "暂无作业"
                }.root)
                homeworkAdapter.submitList(emptyList())
            } else {
                homeworkAdapter.submitList(list)
            }

            // The lookup runs on adapter items after submitList and compares homeworkId as a
            // string, e.g. homeworkId 42 matches selectedHomeworkId "42".
            if (selectedHomeworkId != null) {
                val homeworkBean =
                    homeworkAdapter.items.firstOrNull { "${it?.homeworkId}" == selectedHomeworkId }
                if (homeworkBean != null) {
                    // If no node exists for the course id, or the node has no homework, nothing is
                    // written.
                    val nodeMap = CourseDataValueHelper.INSTANCE.flattenAllChildNodeMap
                    nodeMap[selectedCourseId?.toInt()]?.homework?.id =
                        homeworkBean.homeworkStudentId?.toString()
                }
                // Cleared even when no matching homework was found, so a later emission does not
                // retry.
                selectedHomeworkId = null
            }
        }

        viewModel.homeworkList(activityStudentId, activityCourseId)
    }

    override fun initEvent() {
        initRecyclerView()
    }

    fun initRecyclerView() {
        binding.rlvHomework.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = homeworkAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removes only the observers owned by this fragment from the shared LiveData.
        viewModel.getHomeworkListLiveData().removeObservers(this)
    }

    /**
     * 刷新作业状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onMessageEvent(event: RefreshHomeworkStateEvent?) {
        // Events with a null course id or homework id are ignored and trigger no reload.
        event?.let { e ->
            if (e.courseId != null && e.homeworkId != null) {
                selectedHomeworkId = e.homeworkId
                selectedCourseId = e.courseId
                viewModel.homeworkList(activityStudentId, activityCourseId)
            }
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    companion object {

        /**
         * 调用实例化
         *
         * @return CourseHomeworkFragment
         */
        fun newInstance() = CourseHomeworkFragment()
    }
}
