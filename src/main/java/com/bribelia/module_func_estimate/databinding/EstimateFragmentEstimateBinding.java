/*
 * Binds the estimate_fragment_estimate layout: a LinearLayoutCompat root holding a title bar with
 * back image and title text, a status bar FrameLayout, a report button, a banner FrameLayout with
 * a Banner, a TabLayout and a ViewPager2. inflate builds the tree and calls bind. bind looks up
 * nine child views in a fixed nested order and builds the binding only when every one is found.
 * The root itself is cast, not looked up.
 */
package com.bribelia.module_func_estimate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_estimate.R;
import com.youth.banner.Banner;

public final class EstimateFragmentEstimateBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat btnReport;
    @NonNull
    public final Banner estimateBannerAd;
    @NonNull
    public final TabLayout estimateTab;
    @NonNull
    public final ViewPager2 estimateViewpager;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final FrameLayout statusBarView;
    @NonNull
    public final AppCompatImageView titleBack;
    @NonNull
    public final LinearLayoutCompat titleBarView;
    @NonNull
    public final AppCompatTextView titleText;

    public EstimateFragmentEstimateBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat btnReport, @NonNull Banner estimateBannerAd, @NonNull TabLayout estimateTab, @NonNull ViewPager2 estimateViewpager, @NonNull FrameLayout flBanner, @NonNull FrameLayout statusBarView, @NonNull AppCompatImageView titleBack, @NonNull LinearLayoutCompat titleBarView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.btnReport = btnReport;
        this.estimateBannerAd = estimateBannerAd;
        this.estimateTab = estimateTab;
        this.estimateViewpager = estimateViewpager;
        this.flBanner = flBanner;
        this.statusBarView = statusBarView;
        this.titleBack = titleBack;
        this.titleBarView = titleBarView;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EstimateFragmentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EstimateFragmentEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching borrows its layout params, and the explicit
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.estimate_fragment_estimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EstimateFragmentEstimateBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up. Each nested if moves it on only after the
        // previous view was found, so a null lookup drops out of the nesting with i still set to
        // the missing ID.
        int i = R.id.btn_report;
        LinearLayoutCompat btnReport = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
        if (btnReport != null) {
            i = R.id.estimate_banner_ad;
            // Each cast throws ClassCastException if the layout declares a different view type
            // under that ID.
            Banner estimateBannerAd = (Banner) ViewBindings.findChildViewById(rootView, i);
            if (estimateBannerAd != null) {
                i = R.id.estimate_tab;
                TabLayout estimateTab = (TabLayout) ViewBindings.findChildViewById(rootView, i);
                if (estimateTab != null) {
                    i = R.id.estimate_viewpager;
                    ViewPager2 estimateViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                    if (estimateViewpager != null) {
                        i = R.id.fl_banner;
                        FrameLayout flBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                        if (flBanner != null) {
                            i = R.id.status_bar_view;
                            FrameLayout statusBarView = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (statusBarView != null) {
                                i = R.id.title_back;
                                AppCompatImageView titleBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                if (titleBack != null) {
                                    i = R.id.title_bar_view;
                                    LinearLayoutCompat titleBarView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                                    if (titleBarView != null) {
                                        i = R.id.title_text;
                                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (titleText != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; this is the method's only normal return.
                                            return new EstimateFragmentEstimateBinding((LinearLayoutCompat) rootView, btnReport, estimateBannerAd, estimateTab, estimateViewpager, flBanner, statusBarView, titleBack, titleBarView, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if title_back is missing, the first
        // six lookups succeed, i is left at R.id.title_back, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
