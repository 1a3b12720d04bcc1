/*
 * Holds typed references to the subtitle setting layout's root RelativeLayout and seventeen child
 * views: four Spinners, two Buttons, one ImageView, four RelativeLayout rows with four matching
 * TextViews, and two plain Views. The inflate methods build the tree from
 * R.layout.superplayer_vod_subtitle_setting_view and pass its root to bind. bind looks up each
 * child by id in a fixed order. It either returns a binding with every field filled or throws an
 * exception naming the first id it could not find. Instances carry no state beyond these final
 * references, so the same views stay bound for the binding's lifetime.
 */
package com.bribelia.module_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_player_kit.R;

/**
 * A view binding class for the {@code superplayer_vod_subtitle_setting_view.xml} layout.
 * This class uses View Binding to provide direct references to views within the layout.
 */
public final class SuperplayerVodSubtitleSettingViewBinding implements ViewBinding {

    /**
     * The same object getRoot returns, namely the view passed to bind after it is cast to
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout subtitleSettingRoot;

    /**
     * The four Spinner fields are plain references; nothing in this class sets an adapter, a
     * selection or a listener on them.
     */
    @NonNull
    public final Spinner spFontColor;

    @NonNull
    public final Spinner spFontSize;

    @NonNull
    public final Spinner spOutlineColor;

    @NonNull
    public final Spinner spOutlineWidth;

    /**
     * Found under id subtitle_setting_back; like every child field, it is non-null whenever the
     * binding came from bind.
     */
    @NonNull
    public final ImageView subtitleSettingBack;

    @NonNull
    public final Button subtitleSettingDone;

    /**
     * Each of the four Rv fields is a RelativeLayout paired with the Tv TextView of the same
     * prefix, and bind looks up each Rv just before its Tv.
     */
    @NonNull
    public final RelativeLayout subtitleSettingFontColorRv;

    @NonNull
    public final TextView subtitleSettingFontColorTv;

    @NonNull
    public final RelativeLayout subtitleSettingFontSizeRv;

    @NonNull
    public final TextView subtitleSettingFontSizeTv;

    @NonNull
    public final RelativeLayout subtitleSettingOutlineColorRv;

    @NonNull
    public final TextView subtitleSettingOutlineColorTv;

    @NonNull
    public final RelativeLayout subtitleSettingOutlineWidthRv;

    @NonNull
    public final TextView subtitleSettingOutlineWidthTv;

    @NonNull
    public final Button subtitleSettingReset;

    /**
     * viewDivide and viewDivideTwo are typed only as View, so bind accepts a view of any class
     * under those two ids.
     */
    @NonNull
    public final View viewDivide;

    @NonNull
    public final View viewDivideTwo;

    public SuperplayerVodSubtitleSettingViewBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull Spinner spFontColor,
                                                    @NonNull Spinner spFontSize,
                                                    @NonNull Spinner spOutlineColor,
                                                    @NonNull Spinner spOutlineWidth,
                                                    @NonNull ImageView subtitleSettingBack,
                                                    @NonNull Button subtitleSettingDone,
                                                    @NonNull RelativeLayout subtitleSettingFontColorRv,
                                                    @NonNull TextView subtitleSettingFontColorTv,
                                                    @NonNull RelativeLayout subtitleSettingFontSizeRv,
                                                    @NonNull TextView subtitleSettingFontSizeTv,
                                                    @NonNull RelativeLayout subtitleSettingOutlineColorRv,
                                                    @NonNull TextView subtitleSettingOutlineColorTv,
                                                    @NonNull RelativeLayout subtitleSettingOutlineWidthRv,
                                                    @NonNull TextView subtitleSettingOutlineWidthTv,
                                                    @NonNull Button subtitleSettingReset,
                                                    @NonNull View viewDivide,
                                                    @NonNull View viewDivideTwo) {
        // The root parameter is kept under the name subtitleSettingRoot, so callers reach it
        // through this field or through getRoot.
        this.subtitleSettingRoot = rootView;
        this.spFontColor = spFontColor;
        this.spFontSize = spFontSize;
        this.spOutlineColor = spOutlineColor;
        this.spOutlineWidth = spOutlineWidth;
        this.subtitleSettingBack = subtitleSettingBack;
        this.subtitleSettingDone = subtitleSettingDone;
        this.subtitleSettingFontColorRv = subtitleSettingFontColorRv;
        this.subtitleSettingFontColorTv = subtitleSettingFontColorTv;
        this.subtitleSettingFontSizeRv = subtitleSettingFontSizeRv;
        this.subtitleSettingFontSizeTv = subtitleSettingFontSizeTv;
        this.subtitleSettingOutlineColorRv = subtitleSettingOutlineColorRv;
        this.subtitleSettingOutlineColorTv = subtitleSettingOutlineColorTv;
        this.subtitleSettingOutlineWidthRv = subtitleSettingOutlineWidthRv;
        this.subtitleSettingOutlineWidthTv = subtitleSettingOutlineWidthTv;
        this.subtitleSettingReset = subtitleSettingReset;
        this.viewDivide = viewDivide;
        this.viewDivideTwo = viewDivideTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
        // methods without a cast.
        return subtitleSettingRoot;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater   The LayoutInflater object.
     * @param parent     The parent ViewGroup.
     * @param attachToRoot Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link SuperplayerVodSubtitleSettingViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodSubtitleSettingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToRoot) {
        // Passes parent but false so the inflater can build layout params for the root from the
        // parent's type and still return the layout's own root; passing true would return parent
        // instead, and bind would then search and cast the parent.
        View root = inflater.inflate(R.layout.superplayer_vod_subtitle_setting_view, parent, false);
        // When attachToRoot is true the root is added to parent by hand; the returned binding is
        // the same either way.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The LayoutInflater object.
     * @return A new {@link SuperplayerVodSubtitleSettingViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodSubtitleSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied and a caller adding the root later must supply
        // its own params.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the specified root view to a new binding object.
     *
     * @param rootView The root view.
     * @return A new {@link SuperplayerVodSubtitleSettingViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodSubtitleSettingViewBinding bind(@NonNull View rootView) {
        // After a break this still holds the id that failed, which the error path below turns into
        // a resource name.
        int id;
        // A failed lookup leaves this labelled block with break and skips the constructor call;
        // Java keeps labels apart from variable names, so the String missingId below does not
        // clash with the label.
        missingId:
        {
            // Lookups run in alphabetical order of id name, and only the first absent view is
            // reported: a tree lacking both sp_font_size and view_divide fails on sp_font_size.
            id = R.id.sp_font_color;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // returns null when none has the id; a match of another class throws
            // ClassCastException when it is assigned to the declared type.
            Spinner spFontColor = ViewBindings.findChildViewById(rootView, id);
            if (spFontColor == null) {
                break missingId;
            }

            id = R.id.sp_font_size;
            Spinner spFontSize = ViewBindings.findChildViewById(rootView, id);
            if (spFontSize == null) {
                break missingId;
            }

            id = R.id.sp_outline_color;
            Spinner spOutlineColor = ViewBindings.findChildViewById(rootView, id);
            if (spOutlineColor == null) {
                break missingId;
            }

            id = R.id.sp_outline_width;
            Spinner spOutlineWidth = ViewBindings.findChildViewById(rootView, id);
            if (spOutlineWidth == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_back;
            ImageView subtitleSettingBack = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingBack == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_done;
            Button subtitleSettingDone = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingDone == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_font_color_rv;
            RelativeLayout subtitleSettingFontColorRv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingFontColorRv == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_font_color_tv;
            TextView subtitleSettingFontColorTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingFontColorTv == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_font_size_rv;
            RelativeLayout subtitleSettingFontSizeRv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingFontSizeRv == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_font_size_tv;
            TextView subtitleSettingFontSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingFontSizeTv == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_outline_color_rv;
            RelativeLayout subtitleSettingOutlineColorRv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingOutlineColorRv == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_outline_color_tv;
            TextView subtitleSettingOutlineColorTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingOutlineColorTv == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_outline_width_rv;
            RelativeLayout subtitleSettingOutlineWidthRv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingOutlineWidthRv == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_outline_width_tv;
            TextView subtitleSettingOutlineWidthTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingOutlineWidthTv == null) {
                break missingId;
            }

            id = R.id.subtitle_setting_reset;
            Button subtitleSettingReset = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSettingReset == null) {
                break missingId;
            }

            id = R.id.view_divide;
            View viewDivide = ViewBindings.findChildViewById(rootView, id);
            if (viewDivide == null) {
                break missingId;
            }

            id = R.id.view_divide_two;
            View viewDivideTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewDivideTwo == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view; the cast throws
            // ClassCastException if the view passed to bind is not a RelativeLayout.
            return new SuperplayerVodSubtitleSettingViewBinding((RelativeLayout) rootView,
                    spFontColor,
                    spFontSize,
                    spOutlineColor,
                    spOutlineWidth,
                    subtitleSettingBack,
                    subtitleSettingDone,
                    subtitleSettingFontColorRv,
                    subtitleSettingFontColorTv,
                    subtitleSettingFontSizeRv,
                    subtitleSettingFontSizeTv,
                    subtitleSettingOutlineColorRv,
                    subtitleSettingOutlineColorTv,
                    subtitleSettingOutlineWidthRv,
                    subtitleSettingOutlineWidthTv,
                    subtitleSettingReset,
                    viewDivide,
                    viewDivideTwo);
        }
        // getResourceName turns the int id into a name of the form package:type/entry, so the
        // message ends in the layout's id, for instance id/sp_outline_width.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means bind never yields a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
