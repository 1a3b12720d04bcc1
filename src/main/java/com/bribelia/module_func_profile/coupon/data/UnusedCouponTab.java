/*
 * Supplies one pager page. Each time tabTargetPage is invoked, it asks
 * CouponFragment.Companion.newInstance for a fragment with argument 1. The repository lists this
 * provider first, under the pending-coupons title.
 */
package com.bribelia.module_func_profile.coupon.data;

import androidx.fragment.app.Fragment;

import com.bribelia.module_business_base.adapter.BasePagerAdapter;
import com.bribelia.module_func_profile.coupon.ui.CouponFragment;

import kotlin.jvm.functions.Function0;

public final class UnusedCouponTab implements BasePagerAdapter.PageProvider {
    public final Function0<Fragment> tabTargetPage = UnusedCouponTab::createCouponFragment;

    @Override
    public Function0<Fragment> getTabTargetPage() {
        return this.tabTargetPage;
    }

    private static final Fragment createCouponFragment() {
        return CouponFragment.Companion.newInstance(1);
    }
}
