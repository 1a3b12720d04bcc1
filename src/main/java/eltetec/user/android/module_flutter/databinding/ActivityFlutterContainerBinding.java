/*
 * View binding for the Flutter container layout: inflate() builds the layout view and hands it to
 * bind(), which casts the root to FrameLayout and wraps it. The layout's root view itself serves
 * as the container, so both fields point to the same FrameLayout.
 */
package eltetec.user.android.module_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eltetec.user.android.module_flutter.R;

public final class ActivityFlutterContainerBinding implements ViewBinding {

    /**
     * Same object as rootView, because bind() passes the root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout flutterContainer;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public ActivityFlutterContainerBinding(@NonNull FrameLayout rootView,
                                            @NonNull FrameLayout flutterContainer) {
        this.rootView = rootView;
        this.flutterContainer = flutterContainer;
    }

    @NonNull
    public static ActivityFlutterContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlutterContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflates with attachToParent false so the view gets the parent's layout params without
        // being attached; it is added manually below only when requested.
        View root = inflater.inflate(R.layout.activity_flutter_container, parent, false);
        // A true flag with a null parent throws at addView, so callers passing true must supply a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlutterContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated layout root is not a FrameLayout.
        FrameLayout root = (FrameLayout) rootView;
        return new ActivityFlutterContainerBinding(root, root);
    }
}
