/*
 * Binds a tag layout whose root is itself the only view of interest. `inflate` creates
 * `service_item_match_tutor_online_state`, and `bind` does no id lookup: it casts the root to
 * `RTextView` and stores it in both fields.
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
public final class ServiceItemMatchTutorOnlineStateBinding implements ViewBinding {
    @NonNull
    public final RTextView rootView;

    @NonNull
    public final RTextView serviceTvTagContent;

    /**
     * Both arguments are expected to be the same view when built through `bind`.
     */
    public ServiceItemMatchTutorOnlineStateBinding(@NonNull final RTextView rootView,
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
    public static ServiceItemMatchTutorOnlineStateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemMatchTutorOnlineStateBinding inflate(@NonNull final LayoutInflater inflater,
                                                                  @Nullable final ViewGroup parent,
                                                                  final boolean attachToParent) {
        // When `attachToParent` is true, `parent` must be non-null because it receives the view.
        final View root = inflater.inflate(R.layout.service_item_match_tutor_online_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemMatchTutorOnlineStateBinding bind(@NonNull final View rootView) {
        // `@NonNull` is not enforced at run time, and casting null would not throw, so without
        // this check a binding with null fields could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // `serviceTvTagContent` and `rootView` end up as the same object; a root that is not an
        // `RTextView` throws `ClassCastException` here.
        final RTextView serviceTvTagContent = (RTextView) rootView;

        return new ServiceItemMatchTutorOnlineStateBinding((RTextView) rootView, serviceTvTagContent);
    }
}
