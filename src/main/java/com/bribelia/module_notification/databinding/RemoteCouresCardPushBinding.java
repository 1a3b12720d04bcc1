/*
 * Binds the remote_coures_card_push layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up six required children by ID. bind then hands those children
 * and the RelativeLayout root to the constructor. bind throws as soon as any required child is
 * absent, so a binding returned by bind has every field non-null; after construction the object
 * only holds these references.
 */
package com.bribelia.module_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_notification.R;

public final class RemoteCouresCardPushBinding implements ViewBinding{

    @NonNull
    public static RemoteCouresCardPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteCouresCardPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false here lets root supply only layout params; the view is added by hand below
        // when attachToRoot is true, which requires a non-null root.
        View view = inflater.inflate(R.layout.remote_coures_card_push, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
    
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView remoteIvAvatar;

    @NonNull
    public final ProgressBar remoteSeekBar;

    @NonNull
    public final ImageView remoteSivCover;

    @NonNull
    public final TextView remoteTvMain;

    @NonNull
    public final TextView remoteTvSubMain;

    @NonNull
    public final ImageView remoteViewCover;

    /**
     * Stores the given views as they are, with no checks; bind is the path that guarantees each
     * argument was actually found.
     */
    public RemoteCouresCardPushBinding(@NonNull RelativeLayout relativeLayout,
        @NonNull ImageView remoteIvAvatar, @NonNull ProgressBar remoteSeekBar,
        @NonNull ImageView remoteSivCover,
        @NonNull TextView remoteTvMain, @NonNull TextView remoteTvSubMain,
        @NonNull ImageView remoteViewCover) {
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
    public RelativeLayout getRoot() {
        // Returns the root that was passed to the constructor, which in bind is the inflated view
        // itself.
        return rootLayout;
    }

    @NonNull
    public static RemoteCouresCardPushBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so when the nested checks fall through
        // it names the first missing child. For example, if the avatar and seek bar are found but
        // remote_siv_cover is not, the error names remote_siv_cover.
        int id;
        id = R.id.remote_iv_avatar;
        ImageView remoteIvAvatar = ViewBindings.findChildViewById(view, id);
        if (remoteIvAvatar != null) {
            id = R.id.remote_seek_bar;
            ProgressBar remoteSeekBar = ViewBindings.findChildViewById(view, id);
            if (remoteSeekBar != null) {
                id = R.id.remote_siv_cover;
                ImageView remoteSivCover = ViewBindings.findChildViewById(view, id);
                if (remoteSivCover != null) {
                    id = R.id.remote_tv_main;
                    TextView remoteTvMain = ViewBindings.findChildViewById(view, id);
                    if (remoteTvMain != null) {
                        id = R.id.remote_tv_sub_main;
                        TextView remoteTvSubMain = ViewBindings.findChildViewById(view, id);
                        if (remoteTvSubMain != null) {
                            id = R.id.remote_view_cover;
                            ImageView remoteViewCover = ViewBindings.findChildViewById(view, id);
                            if (remoteViewCover != null) {
                                // The cast requires the view given to bind to be a RelativeLayout;
                                // any other root type throws ClassCastException.
                                return new RemoteCouresCardPushBinding((RelativeLayout) view,
                                    remoteIvAvatar, remoteSeekBar, remoteSivCover,
                                    remoteTvMain, remoteTvSubMain, remoteViewCover);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception
        // message names the missing view instead of a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
