/*
 * Binds the app_activity_splash layout: an ad container and its image, a skip button inside its
 * own FrameLayout, and slogan and bottom images. inflate builds the view tree and bind resolves
 * all six children by id. Either every reference is non-null in the returned binding, or bind
 * throws and names the first id it could not find. Callers own the returned binding and its views;
 * the class only hands them out through its final fields.
 */
package eltetec.user.android.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;

import eltetec.user.android.com.R;

public final class AppActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout flSkipContainer;
    @NonNull
    public final AppCompatImageView ivAdImage;
    @NonNull
    public final AppCompatImageView ivSlogan;
    @NonNull
    public final AppCompatImageView ivSplashBottom;
    @NonNull
    public final RTextView tvSkip;

    @NonNull
    public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root keeps its own default layout params and is not added to any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root, which bind
        // expects; group, if given, only supplies layout params here.
        View view = inflater.inflate(R.layout.app_activity_splash, group, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while group is null.
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public AppActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull FrameLayout flSkipContainer, @NonNull AppCompatImageView ivAdImage,
            @NonNull AppCompatImageView ivSlogan, @NonNull AppCompatImageView ivSplashBottom, @NonNull RTextView tvSkip) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.flSkipContainer = flSkipContainer;
        this.ivAdImage = ivAdImage;
        this.ivSlogan = ivSlogan;
        this.ivSplashBottom = ivSplashBottom;
        this.tvSkip = tvSkip;
    }

    /**
     * Searches for the six children in declaration order, and each search runs only after the
     * previous one has succeeded. The root must be a ConstraintLayout for the final cast to pass.
     */
    @NonNull
    public static AppActivitySplashBinding bind(@NonNull View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (adContainer != null) {
            id = R.id.fl_skip_container;
            FrameLayout flSkipContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (flSkipContainer != null) {
                id = R.id.iv_ad_image;
                AppCompatImageView ivAdImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivAdImage != null) {
                    id = R.id.iv_slogan;
                    AppCompatImageView ivSlogan = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivSlogan != null) {
                        id = R.id.iv_splash_bottom;
                        AppCompatImageView ivSplashBottom = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                id);
                        if (ivSplashBottom != null) {
                            id = R.id.tv_skip;
                            RTextView tvSkip = (RTextView) ViewBindings.findChildViewById(view, id);
                            if (tvSkip != null) {
                                // Built only after all six lookups have returned non-null views.
                                return new AppActivitySplashBinding((ConstraintLayout) view, adContainer,
                                        flSkipContainer, ivAdImage, ivSlogan, ivSplashBottom, tvSkip);
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. For example, if fl_skip_container is absent, the loop
        // of nested checks stops there and the exception reports R.id.fl_skip_container, never
        // tv_skip.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
