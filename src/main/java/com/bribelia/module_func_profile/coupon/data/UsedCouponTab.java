/*
 * Supplies one pager page. Each time tabTargetPage is invoked, it asks
 * CouponFragment.Companion.newInstance for a fragment with argument 3. The repository places this
 * provider second, under the used-coupons title.
 */
package com.bribelia.module_func_profile.coupon.data;

import androidx.fragment.app.Fragment;

import com.bribelia.module_business_base.adapter.BasePagerAdapter;
import com.bribelia.module_func_profile.coupon.ui.CouponFragment;

import kotlin.jvm.functions.Function0;

public final class UsedCouponTab implements BasePagerAdapter.PageProvider {
    public final Function0<Fragment> tabTargetPage = UsedCouponTab::createCouponFragment;

    @Override
    public Function0<Fragment> getTabTargetPage() {
        return this.tabTargetPage;
    }

    private static final Fragment createCouponFragment() {
        return CouponFragment.Companion.newInstance(3);
    }
}
