/*
 * Binds the class item layout: a ConstraintLayout root holding a cover image, a play image and a
 * number text view. inflate creates the layout detached, adds it to the parent only when asked and
 * hands it to bind. bind looks the three children up in order and passes them with the root to the
 * constructor. The first absent child in the order cover, play, number is the one named in the
 * thrown NullPointerException, so a layout lacking both play and number reports play.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;

public final class HomeCustomizedItemClassBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView homeIvClassCover;

    @NonNull
    public final AppCompatImageView homeIvClassPlay;

    @NonNull
    public final AppCompatTextView homeTvClassNum;

    public HomeCustomizedItemClassBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView homeIvClassCover,
            @NonNull AppCompatImageView homeIvClassPlay, @NonNull AppCompatTextView homeTvClassNum) {
        this.rootView = rootView;
        this.homeIvClassCover = homeIvClassCover;
        this.homeIvClassPlay = homeIvClassPlay;
        this.homeTvClassNum = homeTvClassNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCustomizedItemClassBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's layout_* attributes, so sizing comes
        // from whatever container the caller later adds it to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCustomizedItemClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_customized_item_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCustomizedItemClassBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception.
        int id;
        missingId: {
            id = R.id.home_iv_class_cover;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null instead of throwing when nothing matches.
            AppCompatImageView homeIvClassCover = ViewBindings.findChildViewById(rootView, id);
            if (homeIvClassCover == null) {
                break missingId;
            }

            id = R.id.home_iv_class_play;
            AppCompatImageView homeIvClassPlay = ViewBindings.findChildViewById(rootView, id);
            if (homeIvClassPlay == null) {
                break missingId;
            }

            id = R.id.home_tv_class_num;
            AppCompatTextView homeTvClassNum = ViewBindings.findChildViewById(rootView, id);
            if (homeTvClassNum == null) {
                break missingId;
            }

            // The cast means this binding fits only a root that is a ConstraintLayout; any other
            // root type throws ClassCastException.
            return new HomeCustomizedItemClassBinding((ConstraintLayout) rootView, homeIvClassCover,
                    homeIvClassPlay, homeTvClassNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
