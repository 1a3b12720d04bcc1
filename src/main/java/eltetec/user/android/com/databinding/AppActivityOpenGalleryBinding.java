/*
 * Wraps the app_activity_open_gallery layout, whose only bound view is its ConstraintLayout root.
 * inflate creates the view and hands it to bind, which rejects null and casts the view into a new
 * binding.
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

public final class AppActivityOpenGalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static AppActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.app_activity_open_gallery, group, false);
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

    public AppActivityOpenGalleryBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AppActivityOpenGalleryBinding bind(@NonNull View view) {
        // Fails at once with the message rootView instead of building a binding around a null
        // root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookups happen here, so any non-null view binds; a view that is not a
        // ConstraintLayout fails the cast with ClassCastException.
        return new AppActivityOpenGalleryBinding((ConstraintLayout) view);
    }
}
