/*
 * Binds the remote_course_card layout to typed fields using the same inflate, bind and constructor
 * flow: bind finds six required children by ID and wraps them with the ConstraintLayout root.
 * Children are looked up in a fixed order, and bind stops and throws at the first one that is
 * absent. A binding returned by bind therefore holds non-null references to the RImageView,
 * SeekBar, AppCompatTextView and RView children.
 */
package com.bribelia.module_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_notification.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;

public final class RemoteCourseCardBinding implements ViewBinding{

    @NonNull
    public static RemoteCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root stays detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false means root only supplies layout params; attaching
        // happens explicitly below, and only when attachToRoot is true, which needs root to be
        // non-null.
        View view = inflater.inflate(R.layout.remote_course_card, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Hands the fresh tree to bind, so a layout without a required child fails here rather
        // than later.
        return bind(view);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RImageView remoteIvAvatar;

    @NonNull
    public final SeekBar remoteSeekBar;

    @NonNull
    public final RImageView remoteSivCover;

    @NonNull
    public final AppCompatTextView remoteTvMain;

    @NonNull
    public final AppCompatTextView remoteTvSubMain;

    @NonNull
    public final RView remoteViewCover;

    /**
     * Keeps each given view without validation; calling bind is what ensures every argument exists
     * in the layout.
     */
    public RemoteCourseCardBinding(@NonNull ConstraintLayout relativeLayout,
        @NonNull RImageView remoteIvAvatar, @NonNull SeekBar remoteSeekBar,
        @NonNull RImageView remoteSivCover,
        @NonNull AppCompatTextView remoteTvMain, @NonNull AppCompatTextView remoteTvSubMain,
        @NonNull RView remoteViewCover) {
        rootLayout = relativeLayout;
        this.remoteIvAvatar = remoteIvAvatar;
        this.remoteSeekBar = remoteSeekBar;
        this.remoteSivCover = remoteSivCover;
        this.remoteTvMain = remoteTvMain;
        this.remoteTvSubMain = remoteTvSubMain;
        this.remoteViewCover = remoteViewCover;
    }

    /**
     * Interface android.view.ViewBinding.getRoot
     * */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the root stored at construction, the same view that bind received.
        return rootLayout;
    }

    @NonNull
    public static RemoteCourseCardBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so after a failed check it still names the child that
        // was not found. For example, with every child present except remote_tv_sub_main, the
        // message reports remote_tv_sub_main.
        int id;
        id = R.id.remote_iv_avatar;
        RImageView remoteIvAvatar = ViewBindings.findChildViewById(view, id);
        if (remoteIvAvatar != null) {
            id = R.id.remote_seek_bar;
            SeekBar remoteSeekBar = ViewBindings.findChildViewById(view, id);
            if (remoteSeekBar != null) {
                id = R.id.remote_siv_cover;
                RImageView remoteSivCover = ViewBindings.findChildViewById(view, id);
                if (remoteSivCover != null) {
                    id = R.id.remote_tv_main;
                    AppCompatTextView remoteTvMain = ViewBindings.findChildViewById(view, id);
                    if (remoteTvMain != null) {
                        id = R.id.remote_tv_sub_main;
                        AppCompatTextView remoteTvSubMain = ViewBindings.findChildViewById(view, id);
                        if (remoteTvSubMain != null) {
                            id = R.id.remote_view_cover;
                            RView remoteViewCover = ViewBindings.findChildViewById(view, id);
                            if (remoteViewCover != null) {
                                // The cast assumes the view passed to bind is a ConstraintLayout;
                                // a different root type raises ClassCastException.
                                return new RemoteCourseCardBinding((ConstraintLayout) view,
                                    remoteIvAvatar, remoteSeekBar, remoteSivCover,
                                    remoteTvMain, remoteTvSubMain, remoteViewCover);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric ID to its resource name so the exception text identifies the
        // missing child.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
