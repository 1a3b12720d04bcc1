/*
 * Drives a bottom tab bar in a RecyclerView. bindHomeTab replaces the tab list, and each row draws
 * its selected or unselected icon and colour plus a red dot. A tap, or a call to
 * selectedTabByIndex, reports the tab through itemClickBlock, marks exactly one tab selected and
 * redraws every row. updateHomeTabRedPoint attaches notice info by matching position keys. All of
 * these methods read and change the shared tabList.
 */
package eltetec.user.android.com.home.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.bean.AppLabelNoticeInfo
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_func_statistics.version.Log175
import com.bribelia.module_func_statistics.version.LogHomeV3_1_2
import eltetec.user.android.com.databinding.AppItemHomeTabBinding
import eltetec.user.android.com.home.mvvm.response.HomeTabBean

class HomeTabAdapter(
    val itemClickBlock: (
        index: Int,
        tabBean: HomeTabBean,
        tabSelectEvent: AppTabSelectEvent?
    ) -> Unit
) : RecyclerView.Adapter<BaseViewHolder<HomeTabBean>>(
) {

    /**
     * Holds the caller's bean objects themselves, so selection and notice changes mutate those
     * objects in place.
     */
    private val tabList: MutableList<HomeTabBean> by lazy { mutableListOf() }

    inner class HomeTabViewHolder(val binding: AppItemHomeTabBinding) :
        BaseViewHolder<HomeTabBean>(binding) {

        @SuppressLint("NotifyDataSetChanged")
        override fun bindHolderData(data: HomeTabBean) {
            binding.appTvHomeTabDesc.setText(data.tabName)
            if (data.tabSelected) {
                binding.appIvHomeTabIcon.setImageResource(
                    data.tabSelectedIcon
                )
                binding.appTvHomeTabDesc.setTextColor(AppKit.getColor(data.tabSelectedColor))

            } else {
                binding.appIvHomeTabIcon.setImageResource(data.tabUnSelectedIcon)
                binding.appTvHomeTabDesc.setTextColor(AppKit.getColor(data.tabUnSelectedColor))
            }
            // A tap pulses both views, fires the per-position statistic and reports the tab with a
            // null event. It then clears every flag and selects this bean before a full redraw.
            binding.root.setOnClickListener {
                // 点击扩散动画
                viewScaleAnim(binding.appIvHomeTabIcon)
                viewScaleAnim(binding.appTvHomeTabDesc)
                // Positions with no entry in the map, such as 5 and above, log nothing.
                tabClickActionMap[layoutPosition]?.invoke()
                LogHomeV3_1_2.bottomTabClick(data.tabName)
                itemClickBlock.invoke(bindingAdapterPosition, data, null)
                // 当前选中的才是selected true
                tabList.forEach { tab ->
                    tab.tabSelected = false
                }
                data.tabSelected = true
                notifyDataSetChanged()
            }
            // Evaluated on every bind, so the redraw after updateHomeTabRedPoint refreshes the
            // dot.
            binding.rRed.setVisibility(data.tabRedPointShow())
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeTabBean>, position: Int) {
        holder.bindHolderData(tabList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeTabBean> {
        return HomeTabViewHolder(
            AppItemHomeTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindHomeTab(list: List<HomeTabBean>?) {
        // A null list leaves the adapter empty instead of keeping the old tabs.
        tabList.clear()
        list?.let {
            tabList.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectedTabByIndex(index: Int, tabSelectEvent: AppTabSelectEvent?) {
        // Out-of-range indices return with no callback and no redraw; for example, with 5 tabs
        // only 0 to 4 pass, and an empty list rejects every index.
        if (index < 0 || index > tabList.size - 1) {
            return
        }

        // Unlike a tap, this passes the caller's event and skips the animation and statistics; the
        // callback runs before the flags change.
        itemClickBlock.invoke(index, tabList[index], tabSelectEvent)
        // 当前选中的才是selected true
        tabList.forEachIndexed { i, tab ->
            tab.tabSelected = false
        }
        tabList[index].tabSelected = true
        notifyDataSetChanged()
    }

    private fun noTabClick() {}

    private fun logHomeTabClick() = Log158.homePageTabClick()
    private fun logServiceTabClick() = Log158.serviceTabClick()
    private fun logMallTabClick() = Log175.mallTabClick()
    private fun logMineTabClick() = Log158.mineTabClick()

    // 各 tab 位置对应的点击统计
    private val tabClickActionMap: Map<Int, () -> Unit> by lazy {
        // Keys are adapter positions; position 2 maps to a no-op, so it records nothing.
        mapOf(
            0 to ::logHomeTabClick,
            1 to ::logServiceTabClick,
            2 to ::noTabClick,
            3 to ::logMallTabClick,
            4 to ::logMineTabClick,
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateHomeTabRedPoint(showTabList: List<AppLabelNoticeInfo>?) {
        // Clears every earlier notice first, so tabs missing from the new list lose their dot.
        tabList.forEach {
            it.tabNoticeInfo = null
        }
        // A null or empty list therefore just hides every dot.
        if (showTabList.isNullOrEmpty()) {
            notifyDataSetChanged()
            return
        }
        tabList.forEach { tabBean ->
            tabBean.tabNoticeInfo = showTabList.find {
                it.position?.isNotEmpty() == true && tabBean.tabNoticePosition.keyPosition == it.position
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("Recycle")
    fun viewScaleAnim(targetView: View, repeat: Boolean? = false, duration: Long? = 300) {
        // Scales both axes from 1.0 to 0.8 and back to 1.0 over the duration, which is 300 ms by
        // default or when null is passed.
        ObjectAnimator.ofPropertyValuesHolder(
            targetView, PropertyValuesHolder.ofFloat(
                View.SCALE_X, 1.0f, 0.8f, 1.0f
            ), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.8f, 1.0f)
        ).apply {
            this.duration = duration ?: 300L
            // LinearInterpolator 线性匀速的变化
            this.interpolator = LinearInterpolator()
            if (repeat == true) {
                // -1 means infinite repetition, so a repeating pulse never stops on its own.
                this.repeatCount = -1
            }
        }.start()
    }


}
