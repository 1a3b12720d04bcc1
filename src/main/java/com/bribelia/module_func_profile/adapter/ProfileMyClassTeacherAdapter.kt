/*
 * Fills the horizontal teacher row inside a class card with one avatar, name and type per
 * ProfileMyClassesBean.Teacher. The list given to the constructor becomes the BaseQuickAdapter's
 * items, and ProfileMyClassAdapter builds a new instance on each card bind.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_profile.databinding.ProfileItemMyclassTeacherBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileMyClassesBean
import com.bribelia.module_resource.R

class ProfileMyClassTeacherAdapter(teacherList: List<ProfileMyClassesBean.Teacher>) : BaseQuickAdapter<ProfileMyClassesBean.Teacher, ProfileMyClassTeacherAdapter.TeacherVH>(teacherList) {


    override fun onBindViewHolder(holder: TeacherVH, position: Int, item: ProfileMyClassesBean.Teacher?) {
        // A null item is skipped, and the holder keeps whatever it showed last.
        item?.let { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TeacherVH {
        val binding = ProfileItemMyclassTeacherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeacherVH(binding)
    }


    inner class TeacherVH(viewBinding: ProfileItemMyclassTeacherBinding) : BaseViewHolder<ProfileMyClassesBean.Teacher>(viewBinding) {
        val binding = viewBinding
        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ProfileMyClassesBean.Teacher) {
            with(binding) {
                // Passes mr_default_avatar as the placeholder for the avatar loaded from the
                // teacher's URL.
                classesTeacherAvatar.loadImageWithDefaults(url = data.avatar, placeholderRes = R.drawable.mr_default_avatar)
                classesTeacherName.text = data.realname
                classesTeacherType.text = data.type
            }
        }
    }
}
