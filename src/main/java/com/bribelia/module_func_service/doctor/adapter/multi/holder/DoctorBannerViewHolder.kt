/*
 * Binds the doctor banner row. Each bind rebuilds a list of page providers from DoctorDetailInfo
 * and wraps it in a new BasePagerAdapter on the ViewPager2. When there are two pages, the pager
 * switches to the second one after a delay. Building the adapter needs a non-null activity, and
 * the delayed switch needs a non-null scope.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.holder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemHolderBannerBinding
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean
import com.bribelia.module_func_service.doctor.fragment.DoctorPicFragment
import com.bribelia.module_func_service.doctor.fragment.DoctorVideoFragment
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoctorBannerViewHolder(
    viewBinding: ServiceItemHolderBannerBinding,
    val activity: BaseActivity?,
    val scope: CoroutineScope?
) : BaseViewHolder<DoctorWrapperBean>(viewBinding) {
    private val binding = viewBinding
    override fun bindHolderData(data: DoctorWrapperBean) {
        bindBannerIntro(data.bannerData)
    }

    /**
     * * pageList
     */
    private val pages by lazy {
        newPageList()
    }

    /**
     * * newPageList
     */
    private fun newPageList() = mutableListOf<BasePagerAdapter.PageProvider>()

    // Toggles change animations on the first inner RecyclerView that has an item animator
    private fun setChildChangeAnimations(pager: ViewPager2, changeEnable: Boolean) {
        // Only the first RecyclerView child is acted on. A non-null animator is cast to
        // SimpleItemAnimator, which throws ClassCastException if it is another kind, and then
        // updated. A null animator ends the search.
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            val child = pager.getChildAt(i)
            if (child is RecyclerView) {
                child.itemAnimator?.apply {
                    (this as SimpleItemAnimator).supportsChangeAnimations = changeEnable
                    return
                } ?: break
            }
        }
    }

    /**
     *  Doctor介绍Layout
     */
    fun bindBannerIntro(bannerData: DoctorDetailInfo?) {
        pages.clear()
        // There are two pages (picture, then video) only when selfVideo is non-null and not empty.
        // Otherwise there is a single picture page, which is built even when bannerData is null.
        if (bannerData != null && bannerData.selfVideo != null && bannerData.selfVideo?.isEmpty() == false) {
            pages.add(object : BasePagerAdapter.PageProvider {
                override val tabTargetPage: () -> Fragment = { DoctorPicFragment.newInstance(bannerData) }
            })
            pages.add(object : BasePagerAdapter.PageProvider {
                override val tabTargetPage: () -> Fragment = { DoctorVideoFragment.newInstance(bannerData) }
            })
        } else {
            pages.add(object : BasePagerAdapter.PageProvider {
                override val tabTargetPage: () -> Fragment = { DoctorPicFragment.newInstance(bannerData) }
            })
        }

        // With a null activity the pages are cleared but the pager is left as it was.
        activity?.let {
            val adapter = BasePagerAdapter(it, pages)
            binding.serviceVp2DoctorIntro.apply {
                offscreenPageLimit = 1
                setChildChangeAnimations(this, false)
                setPageTransformer(null)
                this.adapter = adapter
                // For example, with a video the itemCount is 2. If the pager is not already on
                // page 1, it jumps to the video page without animation after 2000 ms. With one
                // page nothing is scheduled.
                if (this.currentItem != 1 && adapter.itemCount > 1) {
                    scope?.launch {
                        delay(2000)
                        // Pager calls must run on the main thread, whatever dispatcher the scope
                        // uses.
                        withContext(Dispatchers.Main) {
                            setCurrentItem(1, false)
                        }
                    }
                }
            }
        }
    }
}
