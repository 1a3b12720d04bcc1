/*
 * Turns the tuiroomkit_dialog_user_manager layout into one object that holds typed references to
 * 34 of its child views plus the root. Control runs from either inflate overload into bind, or a
 * caller passes an already inflated view straight to bind. bind looks each view up by ID, stops at
 * the first one that is absent and throws, and otherwise hands every reference to the private
 * constructor. The instance holds only final fields, so its references never change after bind
 * returns and stay tied to the one view tree they were found in.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout's root
 * through getRoot.
 */
public final class TuiroomkitDialogUserManagerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageCamera;
    @NonNull
    public final ImageView imageForwardMaster;
    @NonNull
    public final CircleImageView imageHead;
    @NonNull
    public final ImageView imageInviteForwardMaster;
    @NonNull
    public final ImageView imageKickOffStage;
    @NonNull
    public final ImageView imageMic;
    @NonNull
    public final RelativeLayout llCloseCamera;
    @NonNull
    public final RelativeLayout llInviteToStage;
    @NonNull
    public final RelativeLayout llKickOffStage;
    @NonNull
    public final RelativeLayout llMuteMic;
    @NonNull
    public final ImageView tuiroomkitImageKickOut;
    @NonNull
    public final ImageView tuiroomkitImageManagerAdd;
    @NonNull
    public final ImageView tuiroomkitImageManagerRemove;
    @NonNull
    public final ImageView tuiroomkitImageMessageDisable;
    @NonNull
    public final ImageView tuiroomkitImageModifyName;
    @NonNull
    public final RelativeLayout tuiroomkitLlKickOut;
    @NonNull
    public final RelativeLayout tuiroomkitLlManagerAdd;
    @NonNull
    public final RelativeLayout tuiroomkitLlManagerRemove;
    @NonNull
    public final RelativeLayout tuiroomkitLlMessageDisable;
    @NonNull
    public final RelativeLayout tuiroomkitLlTransferOwner;
    @NonNull
    public final RelativeLayout tuiroomkitRlModifyName;
    @NonNull
    public final RelativeLayout tuiroomkitRlUserInfo;
    @NonNull
    public final TextView tuiroomkitTvKickOut;
    @NonNull
    public final TextView tuiroomkitTvManagerAdd;
    @NonNull
    public final TextView tuiroomkitTvManagerRemove;
    @NonNull
    public final TextView tuiroomkitTvMessageDisable;
    @NonNull
    public final TextView tuiroomkitTvModifyName;
    @NonNull
    public final View tuiroomkitUserManagementHide;
    @NonNull
    public final TextView tvCloseMic;
    @NonNull
    public final TextView tvForwardMaster;
    @NonNull
    public final TextView tvInviteToStage;
    @NonNull
    public final TextView tvKickOffStage;
    @NonNull
    public final TextView tvOpenCamera;
    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Most neighbouring parameters share a type, so a swapped pair would still compile; the
     * order must match the call at the end of bind exactly.
     */
    private TuiroomkitDialogUserManagerBinding(@NonNull View rootView, @NonNull ImageView imageCamera,
            @NonNull ImageView imageForwardMaster, @NonNull CircleImageView imageHead,
            @NonNull ImageView imageInviteForwardMaster, @NonNull ImageView imageKickOffStage,
            @NonNull ImageView imageMic, @NonNull RelativeLayout llCloseCamera,
            @NonNull RelativeLayout llInviteToStage, @NonNull RelativeLayout llKickOffStage,
            @NonNull RelativeLayout llMuteMic, @NonNull ImageView tuiroomkitImageKickOut,
            @NonNull ImageView tuiroomkitImageManagerAdd, @NonNull ImageView tuiroomkitImageManagerRemove,
            @NonNull ImageView tuiroomkitImageMessageDisable, @NonNull ImageView tuiroomkitImageModifyName,
            @NonNull RelativeLayout tuiroomkitLlKickOut, @NonNull RelativeLayout tuiroomkitLlManagerAdd,
            @NonNull RelativeLayout tuiroomkitLlManagerRemove,
            @NonNull RelativeLayout tuiroomkitLlMessageDisable,
            @NonNull RelativeLayout tuiroomkitLlTransferOwner, @NonNull RelativeLayout tuiroomkitRlModifyName,
            @NonNull RelativeLayout tuiroomkitRlUserInfo, @NonNull TextView tuiroomkitTvKickOut,
            @NonNull TextView tuiroomkitTvManagerAdd, @NonNull TextView tuiroomkitTvManagerRemove,
            @NonNull TextView tuiroomkitTvMessageDisable, @NonNull TextView tuiroomkitTvModifyName,
            @NonNull View tuiroomkitUserManagementHide, @NonNull TextView tvCloseMic,
            @NonNull TextView tvForwardMaster, @NonNull TextView tvInviteToStage,
            @NonNull TextView tvKickOffStage, @NonNull TextView tvOpenCamera, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.imageCamera = imageCamera;
        this.imageForwardMaster = imageForwardMaster;
        this.imageHead = imageHead;
        this.imageInviteForwardMaster = imageInviteForwardMaster;
        this.imageKickOffStage = imageKickOffStage;
        this.imageMic = imageMic;
        this.llCloseCamera = llCloseCamera;
        this.llInviteToStage = llInviteToStage;
        this.llKickOffStage = llKickOffStage;
        this.llMuteMic = llMuteMic;
        this.tuiroomkitImageKickOut = tuiroomkitImageKickOut;
        this.tuiroomkitImageManagerAdd = tuiroomkitImageManagerAdd;
        this.tuiroomkitImageManagerRemove = tuiroomkitImageManagerRemove;
        this.tuiroomkitImageMessageDisable = tuiroomkitImageMessageDisable;
        this.tuiroomkitImageModifyName = tuiroomkitImageModifyName;
        this.tuiroomkitLlKickOut = tuiroomkitLlKickOut;
        this.tuiroomkitLlManagerAdd = tuiroomkitLlManagerAdd;
        this.tuiroomkitLlManagerRemove = tuiroomkitLlManagerRemove;
        this.tuiroomkitLlMessageDisable = tuiroomkitLlMessageDisable;
        this.tuiroomkitLlTransferOwner = tuiroomkitLlTransferOwner;
        this.tuiroomkitRlModifyName = tuiroomkitRlModifyName;
        this.tuiroomkitRlUserInfo = tuiroomkitRlUserInfo;
        this.tuiroomkitTvKickOut = tuiroomkitTvKickOut;
        this.tuiroomkitTvManagerAdd = tuiroomkitTvManagerAdd;
        this.tuiroomkitTvManagerRemove = tuiroomkitTvManagerRemove;
        this.tuiroomkitTvMessageDisable = tuiroomkitTvMessageDisable;
        this.tuiroomkitTvModifyName = tuiroomkitTvModifyName;
        this.tuiroomkitUserManagementHide = tuiroomkitUserManagementHide;
        this.tvCloseMic = tvCloseMic;
        this.tvForwardMaster = tvForwardMaster;
        this.tvInviteToStage = tvInviteToStage;
        this.tvKickOffStage = tvKickOffStage;
        this.tvOpenCamera = tvOpenCamera;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same root view that was passed to bind; every other field is a view found
     * beneath this one.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is left
     * detached for the caller to attach later.
     */
    @NonNull
    public static TuiroomkitDialogUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false,
     * because with true the code calls parent.addView directly and a null parent throws a
     * NullPointerException.
     */
    @NonNull
    public static TuiroomkitDialogUserManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false for attaching. LayoutInflater can then build layout
        // params from the parent, while the returned view is this layout's own root rather than
        // the parent. Attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_user_manager, parent, false);
        // The root is added before bind runs, but the lookups search only below the root, so bind
        // gives the same result either way.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so a layout that lacks any required ID fails here with the same
        // NullPointerException as a direct bind call.
        return bind(root);
    }

    /**
     * Finds each required child by ID in a fixed order and builds the binding. rootView must
     * already contain the whole tree, because nothing is inflated here.
     */
    @NonNull
    public static TuiroomkitDialogUserManagerBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be reported.
        int id;
        // Labeled block. Each successful lookup falls through to the next, and a null breaks out
        // past the return to the throw below, leaving id set to the ID that failed.
        missingId: {
            // Lookups run in field-name order, which decides which ID is reported when several are
            // absent. For example, if both image_mic and tv_user_name are missing, the message
            // names image_mic, because its check comes first and nothing after it runs.
            id = R.id.image_camera;
            // ViewBindings.findChildViewById searches below rootView and returns the view cast to
            // the local's type. A view with this ID but a different class causes a
            // ClassCastException here rather than the missing-view message.
            ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
            if (imageCamera == null) {
                break missingId;
            }

            id = R.id.image_forward_master;
            ImageView imageForwardMaster = ViewBindings.findChildViewById(rootView, id);
            if (imageForwardMaster == null) {
                break missingId;
            }

            id = R.id.image_head;
            CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.image_invite_forward_master;
            ImageView imageInviteForwardMaster = ViewBindings.findChildViewById(rootView, id);
            if (imageInviteForwardMaster == null) {
                break missingId;
            }

            id = R.id.image_kick_off_stage;
            ImageView imageKickOffStage = ViewBindings.findChildViewById(rootView, id);
            if (imageKickOffStage == null) {
                break missingId;
            }

            id = R.id.image_mic;
            ImageView imageMic = ViewBindings.findChildViewById(rootView, id);
            if (imageMic == null) {
                break missingId;
            }

            id = R.id.ll_close_camera;
            RelativeLayout llCloseCamera = ViewBindings.findChildViewById(rootView, id);
            if (llCloseCamera == null) {
                break missingId;
            }

            id = R.id.ll_invite_to_stage;
            RelativeLayout llInviteToStage = ViewBindings.findChildViewById(rootView, id);
            if (llInviteToStage == null) {
                break missingId;
            }

            id = R.id.ll_kick_off_stage;
            RelativeLayout llKickOffStage = ViewBindings.findChildViewById(rootView, id);
            if (llKickOffStage == null) {
                break missingId;
            }

            id = R.id.ll_mute_mic;
            RelativeLayout llMuteMic = ViewBindings.findChildViewById(rootView, id);
            if (llMuteMic == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_image_kick_out;
            ImageView tuiroomkitImageKickOut = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitImageKickOut == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_image_manager_add;
            ImageView tuiroomkitImageManagerAdd = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitImageManagerAdd == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_image_manager_remove;
            ImageView tuiroomkitImageManagerRemove = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitImageManagerRemove == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_image_message_disable;
            ImageView tuiroomkitImageMessageDisable = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitImageMessageDisable == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_image_modify_name;
            ImageView tuiroomkitImageModifyName = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitImageModifyName == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_ll_kick_out;
            RelativeLayout tuiroomkitLlKickOut = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlKickOut == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_ll_manager_add;
            RelativeLayout tuiroomkitLlManagerAdd = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlManagerAdd == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_ll_manager_remove;
            RelativeLayout tuiroomkitLlManagerRemove = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlManagerRemove == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_ll_message_disable;
            RelativeLayout tuiroomkitLlMessageDisable = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlMessageDisable == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_ll_transfer_owner;
            RelativeLayout tuiroomkitLlTransferOwner = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlTransferOwner == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_rl_modify_name;
            RelativeLayout tuiroomkitRlModifyName = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRlModifyName == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_rl_user_info;
            RelativeLayout tuiroomkitRlUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRlUserInfo == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_kick_out;
            TextView tuiroomkitTvKickOut = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvKickOut == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_manager_add;
            TextView tuiroomkitTvManagerAdd = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvManagerAdd == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_manager_remove;
            TextView tuiroomkitTvManagerRemove = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvManagerRemove == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_message_disable;
            TextView tuiroomkitTvMessageDisable = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvMessageDisable == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_modify_name;
            TextView tuiroomkitTvModifyName = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvModifyName == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_user_management_hide;
            // The local is plain View, matching the field, so no cast can fail for this ID.
            View tuiroomkitUserManagementHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitUserManagementHide == null) {
                break missingId;
            }

            id = R.id.tv_close_mic;
            TextView tvCloseMic = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseMic == null) {
                break missingId;
            }

            id = R.id.tv_forward_master;
            TextView tvForwardMaster = ViewBindings.findChildViewById(rootView, id);
            if (tvForwardMaster == null) {
                break missingId;
            }

            id = R.id.tv_invite_to_stage;
            TextView tvInviteToStage = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteToStage == null) {
                break missingId;
            }

            id = R.id.tv_kick_off_stage;
            TextView tvKickOffStage = ViewBindings.findChildViewById(rootView, id);
            if (tvKickOffStage == null) {
                break missingId;
            }

            id = R.id.tv_open_camera;
            TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCamera == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            // Last lookup. Control reaches the constructor call only after all 34 lookups are
            // non-null, so a binding never holds a null field.
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // All 35 references go in the constructor's declared order, root first; no view is
            // touched beyond being stored.
            return new TuiroomkitDialogUserManagerBinding(rootView, imageCamera, imageForwardMaster, imageHead,
                    imageInviteForwardMaster, imageKickOffStage, imageMic, llCloseCamera, llInviteToStage,
                    llKickOffStage, llMuteMic, tuiroomkitImageKickOut, tuiroomkitImageManagerAdd,
                    tuiroomkitImageManagerRemove, tuiroomkitImageMessageDisable, tuiroomkitImageModifyName,
                    tuiroomkitLlKickOut, tuiroomkitLlManagerAdd, tuiroomkitLlManagerRemove,
                    tuiroomkitLlMessageDisable, tuiroomkitLlTransferOwner, tuiroomkitRlModifyName,
                    tuiroomkitRlUserInfo, tuiroomkitTvKickOut, tuiroomkitTvManagerAdd,
                    tuiroomkitTvManagerRemove, tuiroomkitTvMessageDisable, tuiroomkitTvModifyName,
                    tuiroomkitUserManagementHide, tvCloseMic, tvForwardMaster, tvInviteToStage, tvKickOffStage,
                    tvOpenCamera, tvUserName);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form, for example a name ending in id/image_mic, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the resolved name appended, so the caller sees which required
        // view the layout lacks instead of hitting a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
