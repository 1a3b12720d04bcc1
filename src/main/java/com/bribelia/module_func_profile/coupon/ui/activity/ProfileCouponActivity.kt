/*
 * Hosts the coupon screen: a tab strip linked to a ViewPager2 whose pages are the fragments held
 * by the activity's CouponViewModel. initData sets the title and installs a tab adapter whose
 * count and labels come from couponTabData. It then attaches the pager and its adapter and picks
 * the starting page. tabIndex is assigned by TheRouter's autowired injection and only takes effect
 * when it names an existing page. The loading callbacks are left empty here.
 */
package com.bribelia.module_func_profile.coupon.ui.activity

import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_func_profile.coupon.ui.vm.CouponViewModel
import com.bribelia.module_func_profile.databinding.ProfileActivityCouponTabBinding
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.bribelia.module_widget_tablayout.KDTabAdapter
import com.bribelia.module_widget_tablayout.widget.KDTab
import com.bribelia.module_widget_tablayout.widget.KDTabIndicator
import com.bribelia.module_widget_tablayout.widget.indicator.KDRecIndicator
import com.bribelia.module_widget_tablayout.widget.tab.KDColorMorphingTextTab
import com.therouter.router.Autowired

class ProfileCouponActivity : BaseActivity() {
    /**
     * Keeps its default of 0 when no parser returns a value for this field.
     */
    @Autowired
    var tabIndex: Int = 0

    /**
     * Inflated once on first access, so setCustomContentBindingView and initData work on the same
     * views.
     */
    private val binding by lazy {
        ProfileActivityCouponTabBinding.inflate(layoutInflater)
    }

    override fun setCustomContentBindingView(): ConstraintLayout {
        return binding.root
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[CouponViewModel::class.java]
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initData() {
        bindPageTitle("福利券")
        defaultFeedbackMenu(false)

        val couponTab = binding.couponTab
        couponTab.setTabMode(2)

        couponTab.setContentAdapter(object : KDTabAdapter() {
            override fun createIndicator(): KDTabIndicator {
                val indicator = KDRecIndicator(couponTab)
                indicator.indicatorHeight = 2f
                indicator.color = AppKit.getColor(R.color.gx_text_primary_green_color)
                indicator.cornerRadius = 1f
                indicator.marginBottom = 4f
                indicator.mode = 2
                indicator.endInterpolator = DecelerateInterpolator(2f)
                return indicator
            }

            override fun getTabCount(): Int {
                // Tab count comes from couponTabData while page count comes from couponFragments,
                // so the lists must have equal length for each tab to map to a page.
                return viewModel.couponTabData.size
            }

            override fun createTab(position: Int): KDTab {
                val couponColorMorphingTextTab = KDColorMorphingTextTab(
                    this@ProfileCouponActivity,
                    viewModel.couponTabData[position]
                )
                couponColorMorphingTextTab.apply {
                    selectedTextColor = AppKit.getColor(R.color.gx_text_primary_green_color)
                    normalTextColor = AppKit.getColor(R.color.gx_text_second_color)
                    selectedTextSize = 14f
                    normalTextSize = 14f
                    selectedBold = true
                    // Setting currentItem scrolls to the page with ViewPager2's smooth animation.
                    setOnClickListener {
                        binding.couponViewpager.currentItem = position
                    }
                }
                return couponColorMorphingTextTab
            }
        })

        binding.couponViewpager.apply {
            couponTab.setViewPager2(this)
            // Matching the fragment count keeps every page alive, so switching tabs does not
            // recreate them; an empty list would pass 0, which ViewPager2 rejects.
            offscreenPageLimit = viewModel.couponFragments.size
            adapter = BasePagerAdapter(this@ProfileCouponActivity, viewModel.couponFragments)
            // Reading the count from the adapter just assigned gives 0 only if no adapter is set.
            val pageCount = adapter?.itemCount ?: 0
            val index = tabIndex
            // With three pages, tabIndex 2 jumps straight to the last page without animation,
            // while 3 or -1 leaves the pager on page 0.
            if (index in 0 until pageCount) {
                setCurrentItem(index, false)
            }
        }
    }

    override fun initEvent() {
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }
}
