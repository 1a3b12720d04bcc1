/*
 * Shows the counselor banner carousel. Each banner becomes a page provider that builds a picture
 * or video fragment, and the providers feed a BasePagerAdapter on the holder's ViewPager2. Without
 * an activity, no adapter is attached. With more than one page, a coroutine on the given scope
 * moves the pager to the second page after two seconds.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.fragment.CounselorPicFragment
import com.bribelia.module_func_service.counselor.fragment.CounselorVideoFragment
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderBannerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerViewHolder(private val viewBinding: ServiceItemHolderBannerBinding, val activity: BaseActivity?, val scope: CoroutineScope?) : BaseViewHolder<CounselorHomeResponse>(viewBinding) {
    override fun bindHolderData(data: CounselorHomeResponse) {
        renderBanners(data.tutor.banner)
    }

    private fun renderBanners(list: List<CounselorHomeResponse.Tutor.Banner>) {
        // The list is created on the first getFragments call, and later calls return that same
        // list, so the adds and the adapter share one instance.
        val lazyList = lazy { mutableListOf<BasePagerAdapter.PageProvider>() }

        list.forEach {
            // A banner that is neither picture nor video gets no page, so three banners with one
            // of unknown kind give two pages.
            if (it.picBanner()) {
                lazyList.getFragments().add(object : BasePagerAdapter.PageProvider {
                    override val tabTargetPage: () -> Fragment = {
                        CounselorPicFragment.newInstance(it)
                    }
                })
            } else if (it.videoBanner()) {
                lazyList.getFragments().add(object : BasePagerAdapter.PageProvider {
                    override val tabTargetPage: () -> Fragment = {
                        CounselorVideoFragment.newInstance(it)
                    }
                })
            }
        }

        activity?.let {
            val pagerAdapter = BasePagerAdapter(it, lazyList.getFragments())
            viewBinding.serviceVp2DoctorIntro.let {
                it.offscreenPageLimit = 1
                it.setChangeAnimationsEnabled(false)
                it.setPageTransformer(null)
                it.adapter = pagerAdapter
                // Three pages starting at index 0 pass both checks, while a single page, or a
                // pager already on index 1, schedules nothing.
                if (it.currentItem != 1 && pagerAdapter.itemCount > 1) {
                    // Move to the second page after a short delay
                    scope?.launch {
                        delay(2 * 1000L)
                        // The scope's dispatcher is not fixed here, so the page change is forced
                        // onto the main thread, where view calls must run.
                        withContext(Dispatchers.Main) {
                            it.setCurrentItem(1, false)
                        }
                    }

                }
            }
        }
    }

    private fun Lazy<MutableList<BasePagerAdapter.PageProvider>>.getFragments(): MutableList<BasePagerAdapter.PageProvider> {
        return value
    }

    private fun ViewPager2.setChangeAnimationsEnabled(enabled: Boolean) {
        // ViewPager2 holds its pages in an inner RecyclerView, and only the first such child is
        // changed. The loop also stops there when that child has no item animator.
        for (index in 0..<childCount) {
            val child = getChildAt(index)
            if (child !is RecyclerView) {
                continue
            }
            val itemAnimator = child.itemAnimator ?: break
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = enabled
            break
        }
    }
}
