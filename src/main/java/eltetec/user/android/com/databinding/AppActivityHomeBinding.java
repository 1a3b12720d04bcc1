/*
 * Holds typed references to the views of the app_activity_home layout: a fragment container, a
 * bottom-bar RecyclerView and a loading overlay with a progress indicator and a label. Both
 * inflate methods create the layout and pass its root to bind. bind finds each child by id and
 * returns a binding that holds all of them, or throws if one is missing. The binding keeps no
 * other state.
 */
package eltetec.user.android.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import eltetec.user.android.com.R;

public final class AppActivityHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout appFragmentContainer;
    @NonNull
    public final RecyclerView appRlvBottomBar;
    @NonNull
    public final ConstraintLayout ivFakeSplash;
    @NonNull
    public final CircularProgressIndicator pbFakeSplashLoading;
    @NonNull
    public final TextView tvFakeSplashLoading;

    @NonNull
    public static AppActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // Passes false for attach so that inflate returns the layout root rather than the parent,
        // which bind needs. When group is non-null it still supplies layout params, and addView
        // below attaches the root when asked.
        View view = inflater.inflate(R.layout.app_activity_home, group, false);
        if (attachToParent) {
            // group must be non-null whenever attachToParent is true; otherwise this call throws a
            // NullPointerException.
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public AppActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appFragmentContainer,
            @NonNull RecyclerView appRlvBottomBar, @NonNull ConstraintLayout ivFakeSplash,
            @NonNull CircularProgressIndicator pbFakeSplashLoading, @NonNull TextView tvFakeSplashLoading) {
        this.rootView = rootView;
        this.appFragmentContainer = appFragmentContainer;
        this.appRlvBottomBar = appRlvBottomBar;
        this.ivFakeSplash = ivFakeSplash;
        this.pbFakeSplashLoading = pbFakeSplashLoading;
        this.tvFakeSplashLoading = tvFakeSplashLoading;
    }

    /**
     * Looks up the five children in a fixed order and stops at the first one that is absent, so
     * later ids are never searched.
     */
    @NonNull
    public static AppActivityHomeBinding bind(@NonNull View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.app_fragment_container;
        FrameLayout appFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (appFragmentContainer != null) {
            id = R.id.app_rlv_bottom_bar;
            RecyclerView appRlvBottomBar = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (appRlvBottomBar != null) {
                id = R.id.iv_fake_splash;
                ConstraintLayout ivFakeSplash = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (ivFakeSplash != null) {
                    id = R.id.pb_fake_splash_loading;
                    CircularProgressIndicator pbFakeSplashLoading = (CircularProgressIndicator) ViewBindings
                            .findChildViewById(view, id);
                    if (pbFakeSplashLoading != null) {
                        id = R.id.tv_fake_splash_loading;
                        TextView tvFakeSplashLoading = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvFakeSplashLoading != null) {
                            // Reached only when every child was found; a root that is not a
                            // ConstraintLayout fails this cast with ClassCastException.
                            return new AppActivityHomeBinding((ConstraintLayout) view, appFragmentContainer,
                                    appRlvBottomBar, ivFakeSplash, pbFakeSplashLoading, tvFakeSplashLoading);
                        }
                    }
                }
            }
        }
        // On this path id still holds the id of the first missing child. For example, if the
        // bottom bar is absent, id is R.id.app_rlv_bottom_bar and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
