/*
 * Shows a profile menu as a RecyclerView list, one row per ProfileMenuItemBean, with an icon, a
 * title, an optional notice count, an arrow and a click action. The list starts empty and is
 * filled only through bindMenuItemData, which replaces the whole content and redraws every row.
 * Each row binds through MenuItemViewHolder, which also turns on a top or bottom rounded cap for
 * the first or last row. Clicks go through a debounced helper that may require login before the
 * bean's own click function runs.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_api_login.listener.setOnDebouncedItemClick
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_func_profile.databinding.ProfileItemMenuBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean
import com.bribelia.module_resource.R
import timber.log.Timber

class ProfileMenuItemAdapter(private val glideValidContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ProfileMenuItemBean>>() {


    /**
     * Renames the JVM getter of this delegated property, because its default name getMenuItems
     * would clash with the explicit getMenuItems function below.
     */
    @get:JvmName("lazyMenuItems")
    private val menuItems: MutableList<ProfileMenuItemBean> by lazy { createMenuItems() }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProfileMenuItemBean> {
        val viewBinding =
            ProfileItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProfileMenuItemBean>, position: Int) {
        // RecyclerView passes a position from 0 until getItemCount(), and both read the same list.
        holder.bindHolderData(getMenuItems()[position])
    }


    private fun createMenuItems(): MutableList<ProfileMenuItemBean> {
        return mutableListOf()
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it stay off screen until
     * the adapter is notified.
     */
    fun getMenuItems(): MutableList<ProfileMenuItemBean> {
        return menuItems
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindMenuItemData(list: List<ProfileMenuItemBean>?) {
        // Clearing before adding makes this a full replacement: binding three items and then null
        // leaves getItemCount at 0.
        getMenuItems().clear()
        list?.let {
            getMenuItems().addAll(it)
        }
        // Any row may have changed, including the first and last rows whose corner caps depend on
        // the count, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = getMenuItems().size

    inner class MenuItemViewHolder(viewBinding: ProfileItemMenuBinding) :
        BaseViewHolder<ProfileMenuItemBean>(viewBinding) {

        val binding = viewBinding

        // 主绑定方法
        override fun bindHolderData(data: ProfileMenuItemBean) {
            // Each step sets every view it touches, so a recycled holder keeps nothing from the
            // bean it showed before.
            bindMenuIcon(data)
            bindMenuText(data)
            bindNotice(data)
            bindArrowIcon(data)
            bindClickListeners(data)
            updateRoundCorners()
        }


        // 绑定右侧箭头图标
        private fun bindArrowIcon(bean: ProfileMenuItemBean) {
            // A null arrow resource is passed on to the loader as 0.
            binding.profileIvArrowIcon.loadImageByResourceWithDefaults(bean.menuRightArrow ?: 0)
        }

        // 绑定点击事件
        private fun bindClickListeners(bean: ProfileMenuItemBean) {
            binding.root.setOnClickListener(::onRootClick)
            // needLoginOnClick is passed as requireLogin, and the click block runs only when the
            // debounced helper calls it.
            binding.root.setOnDebouncedItemClick(
                requireLogin = bean.needLoginOnClick,
                clickBlock = { handleItemClick(bean, it) }
            )
        }

        private fun onRootClick(view: View) {}

        private fun handleItemClick(bean: ProfileMenuItemBean, view: View?) {
            // A bean with no clickFunction makes the click do nothing; otherwise the bean's
            // itemData is handed to that function.
            bean.clickFunction?.invoke(bean.itemData)
        }

        // 绑定菜单图标
        private fun bindMenuIcon(bean: ProfileMenuItemBean) {
            binding.profileIvMenuIcon.loadImageByResourceWithDefaults(bean.menuIcon ?: 0)
        }

        /**
         * 绑定菜单标题
         */
        private fun bindMenuText(bean: ProfileMenuItemBean) {
            binding.profileTvMenuName.text = bean.menuName
            // Falls back to gx_text_primary_color here and to 16sp on the next line when the bean
            // leaves color or size null.
            binding.profileTvMenuName.setTextColor(AppKit.getColor(bean.menuTextColor ?: R.color.gx_text_primary_color))
            binding.profileTvMenuName.setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.menuTextSize ?: 16f)
        }

        /**
         * 绑定通知数字
         */
        private fun bindNotice(bean: ProfileMenuItemBean) {
            // The dot and the number are shown only for a non-null, non-empty noticeText, and the
            // text is set to "" otherwise so a recycled row shows no old count.
            binding.profileNoticeDot.isVisible = bean.noticeText.isNullOrEmpty().not()
            binding.profileTvNoticeValue.isVisible = bean.noticeText.isNullOrEmpty().not()
            binding.profileTvNoticeValue.text = if (bean.noticeText.isNullOrEmpty().not()) bean.noticeText.toString() else ""
        }

        private fun updateRoundCorners() {
            binding.profileSvRecCenter.isVisible = true
            // With no binding adapter the count falls back to 1, which makes the last index 0.
            val itemCount = bindingAdapter?.itemCount ?: 1
            // Logs the three position values and the last index on every bind.
            Timber.i(
                "adapterPosition=$adapterPosition\n" +
                        "absoluteAdapterPosition=$absoluteAdapterPosition\n" +
                        "bindingAdapterPosition=$bindingAdapterPosition\n" +
                        "itemCount=${itemCount - 1}"
            )
            // Position 0 gets the top cap and the last position (itemCount 5 → 4) the bottom cap.
            // Every other position gets neither. Branches are tried in order, so
            // with exactly one item position 0 gets only the top cap.
            when (bindingAdapterPosition) {
                0 -> {
                    binding.profileSvRoundTop.isVisible = true
                    binding.profileSvRoundBottom.isVisible = false
                }
                itemCount -1 -> {
                    binding.profileSvRoundTop.isVisible = false
                    binding.profileSvRoundBottom.isVisible = true
                }
                else -> {
                    binding.profileSvRoundTop.isVisible = false
                    binding.profileSvRoundBottom.isVisible = false
                }
            }
        }


    }
}
