/*
 * Holds typed references to the views of the activity_product_detail layout, whose root is a
 * CoordinatorLayout. inflate creates the layout and passes its root to bind. bind resolves sixteen
 * required child ids in a fixed order and constructs the binding only if all are present.
 * Otherwise it throws NullPointerException naming the first missing id. The binding only hands out
 * these references and sets no state on the views.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_home.R;

public final class ActivityProductDetailBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clTopRoot;

    @NonNull
    public final ConstraintLayout clTopRootTrans;

    /**
     * A ComposeView hosting Compose content inside this view hierarchy. The binding only locates
     * it; whoever uses the binding must supply its content.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout flBanner;

    /**
     * Typed as LinearLayout, so the element with id fl_tab_parent must be a LinearLayout or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout flTabParent;

    /**
     * ivBack and ivBackW, ivShare and ivShareW, and tvTitle and tvTitleW are six distinct views
     * with their own ids; bind requires every one of them.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBackW;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivShareW;

    @NonNull
    public final AppCompatImageView ivTopBg;

    @NonNull
    public final TabLayout serviceTabCounselorTab;

    /**
     * The binding does not connect this ViewPager2 to serviceTabCounselorTab; any linking of tabs
     * to pages must be done by the caller.
     */
    @NonNull
    public final ViewPager2 serviceVp2Counselor;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleW;

    /**
     * Declared as a plain View, so any element class under the vDivider id is accepted without a
     * cast failure.
     */
    @NonNull
    public final View vDivider;

    /**
     * Assigns the views without checking them; only bind guarantees that each is non-null and
     * comes from the same root.
     */
    public ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTopRoot,
            @NonNull ConstraintLayout clTopRootTrans, @NonNull ComposeView composeView,
            @NonNull FrameLayout flBanner, @NonNull LinearLayout flTabParent,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackW,
            @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivShareW,
            @NonNull AppCompatImageView ivTopBg, @NonNull TabLayout serviceTabCounselorTab,
            @NonNull ViewPager2 serviceVp2Counselor, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTitleW, @NonNull View vDivider) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clTopRoot = clTopRoot;
        this.clTopRootTrans = clTopRootTrans;
        this.composeView = composeView;
        this.flBanner = flBanner;
        this.flTabParent = flTabParent;
        this.ivBack = ivBack;
        this.ivBackW = ivBackW;
        this.ivShare = ivShare;
        this.ivShareW = ivShareW;
        this.ivTopBg = ivTopBg;
        this.serviceTabCounselorTab = serviceTabCounselorTab;
        this.serviceVp2Counselor = serviceVp2Counselor;
        this.tvTitle = tvTitle;
        this.tvTitleW = tvTitleW;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false, so bind receives the layout's own root; a non-null
        // parent is still used to build layout params for it.
        View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductDetailBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so that its last value, the id that failed, is still
        // available after a break.
        int id;
        // The lookups run from app_bar_layout to vDivider in this order, and the first null breaks
        // out. If both app_bar_layout and tv_title are missing, for example, only app_bar_layout
        // is reported.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches the views under rootView, not rootView itself; a found
            // view of the wrong class throws ClassCastException at this assignment.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_top_root;
            ConstraintLayout clTopRoot = ViewBindings.findChildViewById(rootView, id);
            if (clTopRoot == null) {
                break missingId;
            }

            id = R.id.cl_top_root_trans;
            ConstraintLayout clTopRootTrans = ViewBindings.findChildViewById(rootView, id);
            if (clTopRootTrans == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.fl_banner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            id = R.id.fl_tab_parent;
            LinearLayout flTabParent = ViewBindings.findChildViewById(rootView, id);
            if (flTabParent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_w;
            AppCompatImageView ivBackW = ViewBindings.findChildViewById(rootView, id);
            if (ivBackW == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_share_w;
            AppCompatImageView ivShareW = ViewBindings.findChildViewById(rootView, id);
            if (ivShareW == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.service_tab_counselor_tab;
            TabLayout serviceTabCounselorTab = ViewBindings.findChildViewById(rootView, id);
            if (serviceTabCounselorTab == null) {
                break missingId;
            }

            id = R.id.service_vp2_counselor;
            ViewPager2 serviceVp2Counselor = ViewBindings.findChildViewById(rootView, id);
            if (serviceVp2Counselor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_w;
            AppCompatTextView tvTitleW = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleW == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast of rootView is the last
            // check that can fail.
            return new ActivityProductDetailBinding((CoordinatorLayout) rootView, appBarLayout,
                    clTopRoot, clTopRootTrans, composeView, flBanner, flTabParent, ivBack, ivBackW,
                    ivShare, ivShareW, ivTopBg, serviceTabCounselorTab, serviceVp2Counselor, tvTitle,
                    tvTitleW, vDivider);
        }
        // getResourceName converts the numeric id into its package:type/entry name so the message
        // shows the missing id, for example ending in "id/iv_share".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
