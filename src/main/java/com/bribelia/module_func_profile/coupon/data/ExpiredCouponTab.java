/*
 * Gives the coupon pager a factory rather than a fragment: each call to the stored method
 * reference builds a new CouponFragment with argument 4.
 */
package com.bribelia.module_func_profile.coupon.data;

import androidx.fragment.app.Fragment;

import com.bribelia.module_business_base.adapter.BasePagerAdapter;
import com.bribelia.module_func_profile.coupon.ui.CouponFragment;

import kotlin.jvm.functions.Function0;

/**
 * Third tab, 已失效, passes 4 and must stay last to match its label.
 */
public final class ExpiredCouponTab implements BasePagerAdapter.PageProvider {
    /**
     * Set once per tab object; the getter returns this same reference.
     */
    public final Function0<Fragment> tabTargetPage = ExpiredCouponTab::createCouponFragment;

    @Override
    public Function0<Fragment> getTabTargetPage() {
        return this.tabTargetPage;
    }

    private static final Fragment createCouponFragment() {
        return CouponFragment.Companion.newInstance(4);
    }
}
