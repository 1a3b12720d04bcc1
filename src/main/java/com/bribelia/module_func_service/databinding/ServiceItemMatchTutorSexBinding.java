/*
 * Binds the `service_item_match_tutor_sex` tag layout, whose root is a single `RTextView`.
 * `inflate` creates the view and `bind` casts that root, storing it as both `rootView` and
 * `serviceTvTagContent`.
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
public final class ServiceItemMatchTutorSexBinding implements ViewBinding {
    @NonNull
    public final RTextView rootView;

    @NonNull
    public final RTextView serviceTvTagContent;

    /**
     * No checks here; `bind` is the path that rejects a null root.
     */
    public ServiceItemMatchTutorSexBinding(@NonNull final RTextView rootView,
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
    public static ServiceItemMatchTutorSexBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemMatchTutorSexBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToParent) {
        // The parent serves layout-param creation only; a true `attachToParent` with a null parent
        // fails at `addView`.
        final View root = inflater.inflate(R.layout.service_item_match_tutor_sex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemMatchTutorSexBinding bind(@NonNull final View rootView) {
        // Explicit check, since the annotation alone does not stop a null argument at run time and
        // the cast below would let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The tag text view is the root itself; changing the text through either field changes the
        // same view.
        final RTextView serviceTvTagContent = (RTextView) rootView;

        return new ServiceItemMatchTutorSexBinding((RTextView) rootView, serviceTvTagContent);
    }
}
