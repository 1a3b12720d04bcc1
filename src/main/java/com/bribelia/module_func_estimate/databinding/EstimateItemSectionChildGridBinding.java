/*
 * Binds one grid child item of an estimate section to its views. The inflate factories build the
 * item's layout and pass its root to bind, or a caller passes an already inflated root to bind
 * directly; bind looks up each required child by ID and hands them all to the private constructor.
 * Callers then read the views through the public final fields and add the item to a container
 * through getRoot. Instances are only built inside bind, so a binding never holds a missing view:
 * a layout lacking any of the eight IDs fails when it is bound.
 */
package com.bribelia.module_func_estimate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribelia.module_func_estimate.R;

public final class EstimateItemSectionChildGridBinding implements ViewBinding {
    @NonNull
    public final View estimateChildBottomLine;
    @NonNull
    public final View estimateChildEndLine;
    @NonNull
    public final TextView estimateChildBtn;
    @NonNull
    public final ImageView estimateChildImgCover;
    @NonNull
    public final TextView estimateChildTvPeople;
    @NonNull
    public final TextView estimateChildTvSubTitle;
    @NonNull
    public final TextView estimateChildTvTitle;
    @NonNull
    public final LinearLayout estimateSectionHorView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the views found by bind; being private, it makes every instance pass through the ID
     * checks in bind.
     */
    private EstimateItemSectionChildGridBinding(@NonNull LinearLayout rootView, @NonNull View estimateChildBottomLine, @NonNull View estimateChildEndLine, @NonNull TextView estimateChildBtn, @NonNull ImageView estimateChildImgCover, @NonNull TextView estimateChildTvPeople, @NonNull TextView estimateChildTvSubTitle, @NonNull TextView estimateChildTvTitle, @NonNull LinearLayout estimateSectionHorView) {
        this.rootView = rootView;
        this.estimateChildBottomLine = estimateChildBottomLine;
        this.estimateChildEndLine = estimateChildEndLine;
        this.estimateChildBtn = estimateChildBtn;
        this.estimateChildImgCover = estimateChildImgCover;
        this.estimateChildTvPeople = estimateChildTvPeople;
        this.estimateChildTvSubTitle = estimateChildTvSubTitle;
        this.estimateChildTvTitle = estimateChildTvTitle;
        this.estimateSectionHorView = estimateSectionHorView;
    }

    /**
     * Returns the layout's top-level LinearLayout, which bind cast from the view it was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater drops the root's layout_ attributes, and a
     * container that later adds the view falls back to its own default layout params.
     */
    @NonNull
    public static EstimateItemSectionChildGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EstimateItemSectionChildGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the parent turn the XML layout_
        // attributes into layout params without adding the view yet; the view is added below only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.estimate_item_section_child_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the eight child IDs in a fixed order and stops at the first absent one, so a layout
     * missing both the end line and the title reports only the end line.
     */
    @NonNull
    public static EstimateItemSectionChildGridBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so that the exception message names the ID that failed, in
        // the package:type/entry form that getResourceName returns.
        int id;
        id = R.id.estimate_child_bottom_line;
        // findChildViewById searches the views below rootView, not rootView itself.
        View estimateChildBottomLine = ViewBindings.findChildViewById(rootView, id);
        if (estimateChildBottomLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.estimate_child_end_line;
        View estimateChildEndLine = ViewBindings.findChildViewById(rootView, id);
        if (estimateChildEndLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.estimate_child_btn;
        TextView estimateChildBtn = ViewBindings.findChildViewById(rootView, id);
        if (estimateChildBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.estimate_child_img_cover;
        ImageView estimateChildImgCover = ViewBindings.findChildViewById(rootView, id);
        if (estimateChildImgCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.estimate_child_tv_people;
        TextView estimateChildTvPeople = ViewBindings.findChildViewById(rootView, id);
        if (estimateChildTvPeople == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.estimate_child_tv_sub_title;
        TextView estimateChildTvSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (estimateChildTvSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.estimate_child_tv_title;
        TextView estimateChildTvTitle = ViewBindings.findChildViewById(rootView, id);
        if (estimateChildTvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.estimate_section_hor_view;
        LinearLayout estimateSectionHorView = ViewBindings.findChildViewById(rootView, id);
        if (estimateSectionHorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast expects the layout's root to be a LinearLayout; a root of any other type
        // reaches a ClassCastException here, after all eight lookups have succeeded.
        return new EstimateItemSectionChildGridBinding((LinearLayout) rootView, estimateChildBottomLine, estimateChildEndLine, estimateChildBtn, estimateChildImgCover, estimateChildTvPeople, estimateChildTvSubTitle, estimateChildTvTitle, estimateSectionHorView);
    }
}
