/*
 * Binds the estimate_fragment_content layout, whose root is itself a RecyclerView. bind therefore
 * only checks for null and stores the same view in both fields. inflate inflates without
 * attaching, adds the root to parent only when asked, then calls bind.
 */
package com.bribelia.module_func_estimate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_estimate.R;

public final class EstimateFragmentContentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView estimateRecycler;
    @NonNull
    public final RecyclerView rootView;

    public EstimateFragmentContentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView estimateRecycler) {
        this.rootView = rootView;
        this.estimateRecycler = estimateRecycler;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EstimateFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EstimateFragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.estimate_fragment_content, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EstimateFragmentContentBinding bind(@NonNull View rootView) {
        // This check raises a NullPointerException naming rootView instead of storing null in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView estimateRecycler = (RecyclerView) rootView;
        return new EstimateFragmentContentBinding((RecyclerView) rootView, estimateRecycler);
    }
}
