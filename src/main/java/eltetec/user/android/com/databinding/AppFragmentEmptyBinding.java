/*
 * Wraps the app_fragment_empty layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the view and bind checks it for null and casts it.
 */
package eltetec.user.android.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eltetec.user.android.com.R;

public final class AppFragmentEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static AppFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.app_fragment_empty, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public AppFragmentEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AppFragmentEmptyBinding bind(@NonNull View view) {
        // Gives a named NullPointerException for a null root instead of wrapping null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new AppFragmentEmptyBinding((ConstraintLayout) view);
    }
}
