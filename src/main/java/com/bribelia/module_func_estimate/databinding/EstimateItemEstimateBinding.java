/*
 * Binds the estimate_item_estimate layout, whose ConstraintLayout root is also used as the item
 * background view. inflate creates the tree and passes it to bind. bind checks five child views
 * one at a time (the go button, the image, and the content, people and title texts), throws on the
 * first that is absent, then builds the binding. Each lookup here has its own ID variable and its
 * own throw instead of one shared nested chain.
 */
package com.bribelia.module_func_estimate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_estimate.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class EstimateItemEstimateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout esItemBg;
    @NonNull
    public final RTextView esTableBtnGo;
    @NonNull
    public final RImageView esTableImg;
    @NonNull
    public final AppCompatTextView esTvTableContent;
    @NonNull
    public final AppCompatTextView esTvTablePeople;
    @NonNull
    public final AppCompatTextView esTvTableTitle;
    @NonNull
    public final ConstraintLayout rootView;

    public EstimateItemEstimateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout esItemBg, @NonNull RTextView esTableBtnGo, @NonNull RImageView esTableImg, @NonNull AppCompatTextView esTvTableContent, @NonNull AppCompatTextView esTvTablePeople, @NonNull AppCompatTextView esTvTableTitle) {
        this.rootView = rootView;
        this.esItemBg = esItemBg;
        this.esTableBtnGo = esTableBtnGo;
        this.esTableImg = esTableImg;
        this.esTvTableContent = esTvTableContent;
        this.esTvTablePeople = esTvTablePeople;
        this.esTvTableTitle = esTvTableTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EstimateItemEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EstimateItemEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching uses the parent's layout params, and
        // attaching below needs a non-null parent.
        View root = inflater.inflate(R.layout.estimate_item_estimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EstimateItemEstimateBinding bind(@NonNull View rootView) {
        // The root is cast once and later passed twice, as both rootView and esItemBg, because the
        // background view is the root itself.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.es_table_btn_go;
        // Lookups run in a fixed order, so when several views are missing the exception names the
        // earliest one, starting with es_table_btn_go.
        RTextView esTableBtnGo = (RTextView) ViewBindings.findChildViewById(rootView, id);
        if (esTableBtnGo == null) {
            // getResourceName turns the numeric ID into its package-qualified name for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        int id2 = R.id.es_table_img;
        RImageView esTableImg = (RImageView) ViewBindings.findChildViewById(rootView, id2);
        if (esTableImg == null) {
            String missingId2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        int id3 = R.id.es_tv_table_content;
        AppCompatTextView esTvTableContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id3);
        if (esTvTableContent == null) {
            String missingId3 = rootView.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        int id4 = R.id.es_tv_table_people;
        AppCompatTextView esTvTablePeople = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id4);
        if (esTvTablePeople == null) {
            String missingId4 = rootView.getResources().getResourceName(id4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        int id5 = R.id.es_tv_table_title;
        AppCompatTextView esTvTableTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id5);
        if (esTvTableTitle == null) {
            String missingId5 = rootView.getResources().getResourceName(id5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
        }
        // rootView and esItemBg are the same ConstraintLayout, so any change made through esItemBg
        // applies to the root.
        return new EstimateItemEstimateBinding(constraintLayout, constraintLayout, esTableBtnGo, esTableImg, esTvTableContent, esTvTablePeople, esTvTableTitle);
    }
}
