/*
 * Shows a course summary (title, subscription count, chapter count and price) from the course
 * detail LiveData of CourseHomeViewModel. The view model is taken from the host activity's
 * ViewModelProvider, so this fragment shares the same instance and data with anything else in that
 * activity that asks for it. initData registers one observer, and each emitted response is passed
 * through the four update methods in a fixed order. onDestroy removes that observer. The lazily
 * inflated binding supplies the root view.
 */
package com.bribelia.module_func_course.homepage.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_course.databinding.CourseFragmentSimpleBinding
import com.bribelia.module_func_course.homepage.helper.CourseDataValueHelper
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class CoursePreviewFragment : BaseFragment() {

    /**
     * Inflated once on first access, so rootView and every update method work on the same view
     * hierarchy.
     */
    private val binding: CourseFragmentSimpleBinding by lazy {
        CourseFragmentSimpleBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        // requireActivity throws if the fragment is not attached, so the first access must come
        // after attachment.
        ViewModelProvider(requireActivity())[CourseHomeViewModel::class.java]
    }

    companion object {
        fun newInstance(): CoursePreviewFragment {
            return CoursePreviewFragment()
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun initData() {
        // The fragment itself, not its view lifecycle, is the owner, so the observer lives as long
        // as the fragment's lifecycle and receives the latest value whenever that owner becomes
        // active.
        viewModel.getCourseDetailLiveData().observe(this@CoursePreviewFragment,
            object : Observer<CourseHomeResponse> {
                override fun onChanged(response: CourseHomeResponse) {
                    // response.course may be null; each update method uses safe calls and still
                    // writes to its view in that case.
                    updateTitle(response.course)
                    updateOrderDesc(response.course)
                    updateChapterDesc(response.course)
                    updatePrice(response.course)
                }
            })
    }

    override fun initEvent() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every observer registered with this fragment as owner on the shared LiveData.
        viewModel.getCourseDetailLiveData().removeObservers(this@CoursePreviewFragment)
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    @SuppressLint("SetTextI18n")
    private fun updateChapterDesc(data: CourseHomeResponse.Course?) {
        // The text is written before the visibility check. For num = 12 the result is "共12节" and
        // the view is shown. For null or 0 the view is hidden.
        binding.roomTvChapterDesc.text = "共${data?.num}节"
        if (data?.num == null || data.num == 0) {
            binding.roomTvChapterDesc.visibility = View.GONE
        } else {
            binding.roomTvChapterDesc.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateOrderDesc(data: CourseHomeResponse.Course?) {
        // The view count is placed before the label, so view = 350 gives "350订阅量".
        binding.roomTvOrderDesc.text = "${data?.view}订阅量"
    }

    private fun updatePrice(data: CourseHomeResponse.Course?) {
        // Reset to VISIBLE on every emission so that an earlier GONE does not stick. The
        // group-class style then hides it, but the text below is still set.
        binding.roomTvPrice.visibility = View.VISIBLE

        if (CourseDataValueHelper.INSTANCE.groupClassStyle){
            binding.roomTvPrice.visibility = View.GONE
        }

        //是否为免费课程
        binding.roomTvPrice.text =
            SpannableBuilderUtil.handleRichText(
                if (data != null && data.isFree == 0) {
                    // isFree == 0 is checked first, so this label wins even when isBuy is 1.
                    listOf<RichText>(
                        RichText(
                            textSize = 16,
                            textColor = "#00C2A1",
                            textContent = "免费",
                            fontStyleBold = true
                        )
                    )
                } else if (data?.isBuy == 1) {
                    // A purchased course gets a single empty span, so the price view shows no
                    // visible text.
                    listOf<RichText>(
                        RichText(
                            textSize = 16,
                            textColor = "#00C2A1",
                            textContent = "",
                            fontStyleBold = true
                        )
                    )
                } else {
                    // The currency sign (size 15) and the price (size 20) are two spans, so price
                    // = 99 renders as "¥99" with a larger number.
                    listOf<RichText>(
                        RichText(
                            textSize = 15,
                            textColor = "#00C2A1",
                            textContent = "¥",
                            fontStyleBold = true
                        ),
                        RichText(
                            textSize = 20,
                            textColor = "#00C2A1",
                            textContent = "${data?.price}",
                            fontStyleBold = true
                        )
                    )
                }
            )
    }

    private fun updateTitle(data: CourseHomeResponse.Course?) {
        // A null course or title clears the title text.
        binding.roomTvCourseTitle.text = data?.title
    }
}
