/*
 * Bottom-anchored dialog that lists one class's courses and opens a course home page when a row is
 * tapped. onCreate sets the content view from a lazily inflated binding, fills the RecyclerView
 * from classBean.courses and wires the close icon. A row click combines its own course with the
 * outer classBean to build the route, then dismisses the dialog.
 */
package com.bribelia.module_func_profile.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_profile.databinding.DialogItemCourseBinding
import com.bribelia.module_func_profile.databinding.ProfileCourseBottomSelectorBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileMyClassesBean
import com.bribelia.module_func_profile.router.ProfileRouterHelper

class BottomCourseSelectorDialog(
    context: Context,
    val classBean: ProfileMyClassesBean
) : BaseDialog(context, R.style.bbc_dialog_bottom, Gravity.BOTTOM) {

    /**
     * Inflated on first access, which happens at setContentView in onCreate, before the list and
     * listeners touch its views.
     */
    private val binding: ProfileCourseBottomSelectorBinding by lazy {
        ProfileCourseBottomSelectorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are ignored, so the dialog closes only through the close
        // icon or a course tap.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(binding.root)

        initCourseList()

        setupListeners()
    }

    private fun initCourseList() {
        val adapter = CourseListAdapter()
        binding.courseRecycler.layoutManager = LinearLayoutManager(context)
        binding.courseRecycler.adapter = adapter
        // The list is submitted once, so later changes to classBean.courses are not shown unless
        // submitList is called again.
        adapter.submitList(classBean.courses)
    }

    private fun setupListeners() {
        binding.dialogIvClose.setOnClickListener { v -> dismiss() }
    }

    inner class CourseListAdapter :
        BaseQuickAdapter<ProfileMyClassesBean.Course, CourseListAdapter.VH>() {

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: ProfileMyClassesBean.Course?
        ) {
            // A null item is skipped, so a recycled row keeps whatever title and click listener it
            // had before.
            if (item != null) {
                holder.bindHolderData(item)
            }
        }

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): VH {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the row itself, while
            // passing parent still supplies its layout params.
            val binding = DialogItemCourseBinding.inflate(inflater, parent, false)
            return VH(binding)
        }

        inner class VH(
            private val itemBinding: DialogItemCourseBinding
        ) : BaseViewHolder<ProfileMyClassesBean.Course>(itemBinding) {
            override fun bindHolderData(data: ProfileMyClassesBean.Course) {
                itemBinding.itemCourseTitle.text = data.courseTitle
                itemBinding.root.setOnClickListener {
                    // Arguments go in this order: the tapped course's id, a fixed "2", then the
                    // class's classId and id, which must match routeCourseHomePage's parameters.
                    ProfileRouterHelper.routeCourseHomePage(
                        data.courseId,
                        "2",
                        classBean.classId,
                        classBean.id
                    )
                    // Closes the outer dialog once the route has been requested.
                    this@BottomCourseSelectorDialog.dismiss()
                }
            }
        }
    }
}
