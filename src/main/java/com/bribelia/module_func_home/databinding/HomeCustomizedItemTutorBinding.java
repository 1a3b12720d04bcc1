/*
 * Binds the tutor item layout. Its root is an RConstraintLayout rather than a plain
 * ConstraintLayout, and it holds an avatar image, an avatar stroke view, an order-now button, a
 * level image, and text views for intro, level alias, name, price, tags and year. inflate builds
 * the layout detached, attaches it when asked and calls bind. bind resolves the ten children in
 * declaration order and passes them with the root to the constructor. The first missing id stops
 * binding with a NullPointerException that names it.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class HomeCustomizedItemTutorBinding implements ViewBinding {
    /**
     * getRoot and this field use the RConstraintLayout type, so that widget's own API is usable on
     * the root without a cast.
     */
    @NonNull
    public final RConstraintLayout rootView;

    /**
     * The avatar, stroke and order-now ids are the same ones the doctor binding uses, but here the
     * avatar resolves to an RImageView; each binding works only with its own layout.
     */
    @NonNull
    public final RImageView homeCustomizedSivAvatar;

    @NonNull
    public final RView homeCustomizedSivAvatarStroke;

    @NonNull
    public final RTextView homeCustomizedTvOrderNow;

    @NonNull
    public final AppCompatTextView homeCustomizedTvTutorIntro;

    /**
     * Declared as an AppCompatImageView, so text setters are not available on it;
     * homeCustomizedTvTutorLevelAlias below is a text view.
     */
    @NonNull
    public final AppCompatImageView homeCustomizedTvTutorLevel;

    @NonNull
    public final AppCompatTextView homeCustomizedTvTutorLevelAlias;

    @NonNull
    public final AppCompatTextView homeCustomizedTvTutorName;

    @NonNull
    public final AppCompatTextView homeCustomizedTvTutorPrice;

    @NonNull
    public final AppCompatTextView homeCustomizedTvTutorTags;

    @NonNull
    public final AppCompatTextView homeCustomizedTvTutorYear;

    public HomeCustomizedItemTutorBinding(@NonNull RConstraintLayout rootView,
            @NonNull RImageView homeCustomizedSivAvatar,
            @NonNull RView homeCustomizedSivAvatarStroke,
            @NonNull RTextView homeCustomizedTvOrderNow,
            @NonNull AppCompatTextView homeCustomizedTvTutorIntro,
            @NonNull AppCompatImageView homeCustomizedTvTutorLevel,
            @NonNull AppCompatTextView homeCustomizedTvTutorLevelAlias,
            @NonNull AppCompatTextView homeCustomizedTvTutorName,
            @NonNull AppCompatTextView homeCustomizedTvTutorPrice,
            @NonNull AppCompatTextView homeCustomizedTvTutorTags,
            @NonNull AppCompatTextView homeCustomizedTvTutorYear) {
        this.rootView = rootView;
        this.homeCustomizedSivAvatar = homeCustomizedSivAvatar;
        this.homeCustomizedSivAvatarStroke = homeCustomizedSivAvatarStroke;
        this.homeCustomizedTvOrderNow = homeCustomizedTvOrderNow;
        this.homeCustomizedTvTutorIntro = homeCustomizedTvTutorIntro;
        this.homeCustomizedTvTutorLevel = homeCustomizedTvTutorLevel;
        this.homeCustomizedTvTutorLevelAlias = homeCustomizedTvTutorLevelAlias;
        this.homeCustomizedTvTutorName = homeCustomizedTvTutorName;
        this.homeCustomizedTvTutorPrice = homeCustomizedTvTutorPrice;
        this.homeCustomizedTvTutorTags = homeCustomizedTvTutorTags;
        this.homeCustomizedTvTutorYear = homeCustomizedTvTutorYear;
    }

    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCustomizedItemTutorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCustomizedItemTutorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root rather than the parent, which is what
        // bind casts and searches; the parent only shapes layout params.
        View root = inflater.inflate(R.layout.home_customized_item_tutor, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCustomizedItemTutorBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception.
        int id;
        missingId: {
            // Lookups run in declaration order. A layout missing both the stroke view and the tags
            // view therefore reports the stroke id, since it is checked first.
            id = R.id.home_customized_siv_avatar;
            RImageView homeCustomizedSivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedSivAvatar == null) {
                break missingId;
            }

            id = R.id.home_customized_siv_avatar_stroke;
            RView homeCustomizedSivAvatarStroke = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedSivAvatarStroke == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_order_now;
            RTextView homeCustomizedTvOrderNow = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvOrderNow == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_tutor_intro;
            AppCompatTextView homeCustomizedTvTutorIntro = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvTutorIntro == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_tutor_level;
            // The generic lookup casts to AppCompatImageView without a check. If the view under
            // this id in the layout becomes a text view that is not an image view, bind fails here
            // with ClassCastException.
            AppCompatImageView homeCustomizedTvTutorLevel = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvTutorLevel == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_tutor_level_alias;
            AppCompatTextView homeCustomizedTvTutorLevelAlias = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvTutorLevelAlias == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_tutor_name;
            AppCompatTextView homeCustomizedTvTutorName = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvTutorName == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_tutor_price;
            AppCompatTextView homeCustomizedTvTutorPrice = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvTutorPrice == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_tutor_tags;
            AppCompatTextView homeCustomizedTvTutorTags = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvTutorTags == null) {
                break missingId;
            }

            id = R.id.home_customized_tv_tutor_year;
            AppCompatTextView homeCustomizedTvTutorYear = ViewBindings.findChildViewById(rootView, id);
            if (homeCustomizedTvTutorYear == null) {
                break missingId;
            }

            // A root that is a plain ConstraintLayout throws ClassCastException at this cast even
            // if every child matched. The ten arguments must also follow the constructor's order,
            // because several share a type and a swap would still compile.
            return new HomeCustomizedItemTutorBinding((RConstraintLayout) rootView, homeCustomizedSivAvatar,
                    homeCustomizedSivAvatarStroke, homeCustomizedTvOrderNow, homeCustomizedTvTutorIntro,
                    homeCustomizedTvTutorLevel, homeCustomizedTvTutorLevelAlias, homeCustomizedTvTutorName,
                    homeCustomizedTvTutorPrice, homeCustomizedTvTutorTags, homeCustomizedTvTutorYear);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // renders it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
