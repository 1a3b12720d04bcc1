/*
 * Binds the doctor item layout. Its ConstraintLayout root holds an avatar image, two plain views
 * for the avatar stroke and a parent background, and text views for intro, level, name, price,
 * quick time and an order-now button. Both inflate overloads end in bind, which resolves the nine
 * children in declaration order before it builds the binding. References are fixed once built; the
 * binding holds the views but never changes them. A lookup miss stops at the first absent id and
 * throws NullPointerException naming it.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class HomeCustomizedItemDoctorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Material ShapeableImageView, unlike the tutor layout's avatar under the same id, so shape
     * calls for it come from that class.
     */
    @NonNull
    public final ShapeableImageView homeCustomizedSivAvatar;

    @NonNull
    public final RView homeCustomizedSivAvatarStroke;

    @NonNull
    public final RView homeCustomizedSvParent;

    @NonNull
    public final AppCompatTextView homeCustomizedTvDoctorIntro;

    /**
     * The level and order-now views are RTextView, not AppCompatTextView, so these declared types
     * must change together with the layout's tags for those ids.
     */
    @NonNull
    public final RTextView homeCustomizedTvDoctorLevel;

    @NonNull
    public final AppCompatTextView homeCustomizedTvDoctorName;

    @NonNull
    public final AppCompatTextView homeCustomizedTvDoctorPrice;

    @NonNull
    public final AppCompatTextView homeCustomizedTvDoctorQuickTime;

    @NonNull
    public final RTextView homeCustomizedTvOrderNow;

    public HomeCustomizedItemDoctorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView homeCustomizedSivAvatar,
            @NonNull RView homeCustomizedSivAvatarStroke, @NonNull RView homeCustomizedSvParent,
            @NonNull AppCompatTextView homeCustomizedTvDoctorIntro,
            @NonNull RTextView homeCustomizedTvDoctorLevel,
            @NonNull AppCompatTextView homeCustomizedTvDoctorName,
            @NonNull AppCompatTextView homeCustomizedTvDoctorPrice,
            @NonNull AppCompatTextView homeCustomizedTvDoctorQuickTime,
            @NonNull RTextView homeCustomizedTvOrderNow) {
        this.rootView = rootView;
        this.homeCustomizedSivAvatar = homeCustomizedSivAvatar;
        this.homeCustomizedSivAvatarStroke = homeCustomizedSivAvatarStroke;
        this.homeCustomizedSvParent = homeCustomizedSvParent;
        this.homeCustomizedTvDoctorIntro = homeCustomizedTvDoctorIntro;
        this.homeCustomizedTvDoctorLevel = homeCustomizedTvDoctorLevel;
        this.homeCustomizedTvDoctorName = homeCustomizedTvDoctorName;
        this.homeCustomizedTvDoctorPrice = homeCustomizedTvDoctorPrice;
        this.homeCustomizedTvDoctorQuickTime = homeCustomizedTvDoctorQuickTime;
        this.homeCustomizedTvOrderNow = homeCustomizedTvOrderNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCustomizedItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCustomizedItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item's own root, not the parent,
        // which bind needs. The parent still supplies layout params when present.
        View root = inflater.inflate(R.layout.home_customized_item_doctor, parent, false);
        if (attachToParent) {
            // Runs only after inflation succeeds. A null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCustomizedItemDoctorBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception.
        int id;
        missingId: {
            // Lookups run in the constructor's parameter order, so a layout missing several of
            // these ids reports only the first. For example, if the avatar is present but the
            // stroke and parent views are not, the stroke id is named.
            id = R.id.home_customized_siv_avatar;
            // The generic lookup casts to the variable's type without a check. If the layout's
            // view for this id changes to an unrelated class, bind throws ClassCastException here
            // rather than returning null.
            ShapeableImageView homeCustomizedSivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedSivAvatar == null) {
                break missingId;
            }

            id = R.id.home_customized_siv_avatar_stroke;
            RView homeCustomizedSivAvatarStroke = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedSivAvatarStroke == null) {
                break missingId;
            }

            id = R.id.home_customized_sv_parent;
            RView homeCustomizedSvParent = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedSvParent == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_doctor_intro;
            AppCompatTextView homeCustomizedTvDoctorIntro = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvDoctorIntro == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_doctor_level;
            RTextView homeCustomizedTvDoctorLevel = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvDoctorLevel == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_doctor_name;
            AppCompatTextView homeCustomizedTvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvDoctorName == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_doctor_price;
            AppCompatTextView homeCustomizedTvDoctorPrice = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvDoctorPrice == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_doctor_quick_time;
            AppCompatTextView homeCustomizedTvDoctorQuickTime = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvDoctorQuickTime == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_order_now;
            RTextView homeCustomizedTvOrderNow = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvOrderNow == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's order. Several share the
            // AppCompatTextView type, so swapping two of them would compile and give the fields
            // the wrong views.
            return new HomeCustomizedItemDoctorBinding((ConstraintLayout) rootView,
                    homeCustomizedSivAvatar, homeCustomizedSivAvatarStroke, homeCustomizedSvParent,
                    homeCustomizedTvDoctorIntro, homeCustomizedTvDoctorLevel, homeCustomizedTvDoctorName,
                    homeCustomizedTvDoctorPrice, homeCustomizedTvDoctorQuickTime, homeCustomizedTvOrderNow);
        }
        // Only a missing view gets here, since every successful path returns inside the labelled
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
