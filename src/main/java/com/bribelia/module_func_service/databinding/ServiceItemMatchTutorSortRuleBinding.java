/*
 * Binds the `service_item_match_tutor_sort_rule` tag layout, which consists of a single
 * `RTextView` root. `inflate` creates it and `bind` casts that root, using it for both `rootView`
 * and `serviceTvTagContent`. No id lookup takes place.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

/**
 * 可匹配导诊员列表 Item 标签的 view binding
 */
public final class ServiceItemMatchTutorSortRuleBinding implements ViewBinding {
    @NonNull
    public final RTextView rootView;

    @NonNull
    public final RTextView serviceTvTagContent;

    /**
     * Assigns both fields as given; built through `bind`, they are one object.
     */
    public ServiceItemMatchTutorSortRuleBinding(@NonNull final RTextView rootView,
                                                 @NonNull final RTextView serviceTvTagContent) {
        this.rootView = rootView;
        this.serviceTvTagContent = serviceTvTagContent;
    }

    @Override
    @NonNull
    public RTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemMatchTutorSortRuleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemMatchTutorSortRuleBinding inflate(@NonNull final LayoutInflater inflater,
                                                               @Nullable final ViewGroup parent,
                                                               final boolean attachToParent) {
        // Inflated against the parent for its layout params; attaching is a separate `addView`
        // that requires a non-null parent.
        final View root = inflater.inflate(R.layout.service_item_match_tutor_sort_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemMatchTutorSortRuleBinding bind(@NonNull final View rootView) {
        // Stops a null root here, because casting null succeeds in Java and would leave both
        // fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws `ClassCastException` if the layout root is any other view type.
        final RTextView serviceTvTagContent = (RTextView) rootView;

        return new ServiceItemMatchTutorSortRuleBinding((RTextView) rootView, serviceTvTagContent);
    }
}
