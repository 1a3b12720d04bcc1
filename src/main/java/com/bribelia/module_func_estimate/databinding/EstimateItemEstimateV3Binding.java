/*
 * Binds the estimate_item_estimate_v3 layout: an RConstraintLayout root holding a go button, a
 * cover image, a new-tag label, and text views for title, content, people and price. inflate
 * builds the tree and passes it to bind. bind resolves six children by ID in a fixed order, throws
 * a NullPointerException naming the first missing one, then builds the binding. The root also
 * fills estimateItemRoot, so that field and rootView hold the same view.
 */
package com.bribelia.module_func_estimate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_estimate.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class EstimateItemEstimateV3Binding implements ViewBinding {
    @NonNull
    public final RTextView estimateBtnGo;
    @NonNull
    public final RImageView estimateCoverImg;
    @NonNull
    public final RConstraintLayout estimateItemRoot;
    @NonNull
    public final AppCompatTextView estimateTvContent;
    @NonNull
    public final RTextView estimateTvNewTag;
    @NonNull
    public final AppCompatTextView estimateTvPeople;
    @NonNull
    public final AppCompatTextView estimateTvPrice;
    @NonNull
    public final AppCompatTextView estimateTvTitle;
    @NonNull
    public final RConstraintLayout rootView;

    public EstimateItemEstimateV3Binding(@NonNull RConstraintLayout rootView, @NonNull RTextView estimateBtnGo, @NonNull RImageView estimateCoverImg, @NonNull RConstraintLayout estimateItemRoot, @NonNull AppCompatTextView estimateTvContent, @NonNull RTextView estimateTvNewTag, @NonNull AppCompatTextView estimateTvPeople, @NonNull AppCompatTextView estimateTvPrice, @NonNull AppCompatTextView estimateTvTitle) {
        this.rootView = rootView;
        this.estimateBtnGo = estimateBtnGo;
        this.estimateCoverImg = estimateCoverImg;
        this.estimateItemRoot = estimateItemRoot;
        this.estimateTvContent = estimateTvContent;
        this.estimateTvNewTag = estimateTvNewTag;
        this.estimateTvPeople = estimateTvPeople;
        this.estimateTvPrice = estimateTvPrice;
        this.estimateTvTitle = estimateTvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EstimateItemEstimateV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EstimateItemEstimateV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params,
        // and the optional addView needs a non-null parent.
        View root = inflater.inflate(R.layout.estimate_item_estimate_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EstimateItemEstimateV3Binding bind(@NonNull View rootView) {
        // The order matters only for the error: when several views are missing, the message names
        // the first in this sequence, starting with estimate_btn_go.
        int id = R.id.estimate_btn_go;
        RTextView estimateBtnGo = (RTextView) ViewBindings.findChildViewById(rootView, id);
        if (estimateBtnGo == null) {
            // The numeric ID is turned into its resource name so the failure says which view the
            // layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        int id2 = R.id.estimate_cover_img;
        RImageView estimateCoverImg = (RImageView) ViewBindings.findChildViewById(rootView, id2);
        if (estimateCoverImg == null) {
            String missingId2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        // estimateItemRoot is the root view itself, taken by cast rather than by a lookup, because
        // findChildViewById searches only descendants and would not return the root.
        RConstraintLayout estimateItemRoot = (RConstraintLayout) rootView;
        int id3 = R.id.estimate_tv_content;
        AppCompatTextView estimateTvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id3);
        if (estimateTvContent == null) {
            String missingId3 = rootView.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        int id4 = R.id.estimate_tv_new_tag;
        // The new-tag label is required like the rest, so the layout must always contain a view
        // with this ID.
        RTextView estimateTvNewTag = (RTextView) ViewBindings.findChildViewById(rootView, id4);
        if (estimateTvNewTag == null) {
            String missingId4 = rootView.getResources().getResourceName(id4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        int id5 = R.id.estimate_tv_people;
        AppCompatTextView estimateTvPeople = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id5);
        if (estimateTvPeople == null) {
            String missingId5 = rootView.getResources().getResourceName(id5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
        }
        int id6 = R.id.estimate_tv_price;
        AppCompatTextView estimateTvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id6);
        if (estimateTvPrice == null) {
            String missingId6 = rootView.getResources().getResourceName(id6);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
        }
        int id7 = R.id.estimate_tv_title;
        AppCompatTextView estimateTvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id7);
        if (estimateTvTitle == null) {
            String missingId7 = rootView.getResources().getResourceName(id7);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
        }
        // The same RConstraintLayout is passed twice, once as rootView and once as
        // estimateItemRoot.
        return new EstimateItemEstimateV3Binding((RConstraintLayout) rootView, estimateBtnGo, estimateCoverImg, estimateItemRoot, estimateTvContent, estimateTvNewTag, estimateTvPeople, estimateTvPrice, estimateTvTitle);
    }
}
