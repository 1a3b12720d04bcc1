/*
 * Binds the msg_dialog_doctor_card layout. inflate builds the view tree under a FrameLayout root
 * and hands it to bind, which looks up eleven required child views by id and stores them as final
 * fields. If any lookup fails, bind throws a NullPointerException naming the first missing id in
 * lookup order, so a returned binding always has all fields set.
 */
package com.bribelia.module_func_msg_transmit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_msg_transmit.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class MsgDialogDoctorCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Its id is iv_avatar, the one id here without the msg_ prefix, so a layout that renames it
     * must keep the id in step.
     */
    @NonNull
    public final RImageView ivAvatar;

    @NonNull
    public final AppCompatImageView msgIvClose;

    @NonNull
    public final RTextView msgTvBuy;

    @NonNull
    public final AppCompatTextView msgTvCardSubTitle;

    @NonNull
    public final AppCompatTextView msgTvCardTitle;

    @NonNull
    public final RTextView msgTvDoctorLabel;

    @NonNull
    public final AppCompatTextView msgTvDoctorName;

    @NonNull
    public final AppCompatTextView msgTvPrice;

    @NonNull
    public final AppCompatTextView msgTvType;

    /**
     * msgView and msgViewCard share the RView type but use separate ids, msg_view and
     * msg_view_card, and each must exist in the layout.
     */
    @NonNull
    public final RView msgView;

    @NonNull
    public final RView msgViewCard;

    @NonNull
    public static MsgDialogDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root by hand, so bind receives the layout's own
     * root rather than the parent. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static MsgDialogDoctorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.msg_dialog_doctor_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Takes views that have already been found. Calling it directly skips bind's lookups and
     * missing-view checks.
     */
    public MsgDialogDoctorCardBinding(@NonNull FrameLayout root, @NonNull RImageView ivAvatar,
                                       @NonNull AppCompatImageView msgIvClose, @NonNull RTextView msgTvBuy,
                                       @NonNull AppCompatTextView msgTvCardSubTitle, @NonNull AppCompatTextView msgTvCardTitle,
                                       @NonNull RTextView msgTvDoctorLabel, @NonNull AppCompatTextView msgTvDoctorName,
                                       @NonNull AppCompatTextView msgTvPrice, @NonNull AppCompatTextView msgTvType,
                                       @NonNull RView msgView, @NonNull RView msgViewCard) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.msgIvClose = msgIvClose;
        this.msgTvBuy = msgTvBuy;
        this.msgTvCardSubTitle = msgTvCardSubTitle;
        this.msgTvCardTitle = msgTvCardTitle;
        this.msgTvDoctorLabel = msgTvDoctorLabel;
        this.msgTvDoctorName = msgTvDoctorName;
        this.msgTvPrice = msgTvPrice;
        this.msgTvType = msgTvType;
        this.msgView = msgView;
        this.msgViewCard = msgViewCard;
    }

    /**
     * Every lookup searches the tree under rootView. The first one that returns null ends the
     * search, and any lookups after it are never tried.
     */
    @NonNull
    public static MsgDialogDoctorCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each lookup, so after a
        // break it is exactly the id that failed.
        int id;
        // The labelled block gives a single failure exit. Success returns from inside the block,
        // so the code after it runs only when a view is missing.
        missingId:
        {
            id = R.id.iv_avatar;
            // The generic result takes its type from the variable it is assigned to, so a view of
            // a different class at this id throws ClassCastException instead of returning null.
            RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.msg_iv_close;
            AppCompatImageView msgIvClose = ViewBindings.findChildViewById(rootView, id);
            if (msgIvClose == null) {
                break missingId;
            }

            id = R.id.msg_tv_buy;
            RTextView msgTvBuy = ViewBindings.findChildViewById(rootView, id);
            if (msgTvBuy == null) {
                break missingId;
            }

            id = R.id.msg_tv_card_sub_title;
            AppCompatTextView msgTvCardSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgTvCardSubTitle == null) {
                break missingId;
            }

            id = R.id.msg_tv_card_title;
            AppCompatTextView msgTvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgTvCardTitle == null) {
                break missingId;
            }

            id = R.id.msg_tv_doctor_label;
            RTextView msgTvDoctorLabel = ViewBindings.findChildViewById(rootView, id);
            if (msgTvDoctorLabel == null) {
                break missingId;
            }

            id = R.id.msg_tv_doctor_name;
            AppCompatTextView msgTvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (msgTvDoctorName == null) {
                break missingId;
            }

            id = R.id.msg_tv_price;
            AppCompatTextView msgTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (msgTvPrice == null) {
                break missingId;
            }

            id = R.id.msg_tv_type;
            AppCompatTextView msgTvType = ViewBindings.findChildViewById(rootView, id);
            if (msgTvType == null) {
                break missingId;
            }

            id = R.id.msg_view;
            RView msgView = ViewBindings.findChildViewById(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            id = R.id.msg_view_card;
            RView msgViewCard = ViewBindings.findChildViewById(rootView, id);
            if (msgViewCard == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, which must match the layout's top element, or this
            // throws ClassCastException.
            return new MsgDialogDoctorCardBinding((FrameLayout) rootView, ivAvatar, msgIvClose,
                    msgTvBuy, msgTvCardSubTitle, msgTvCardTitle, msgTvDoctorLabel, msgTvDoctorName,
                    msgTvPrice, msgTvType, msgView, msgViewCard);
        }
        // getResourceName gives the package:type/entry form. For example, if both msg_tv_buy and
        // msg_tv_price are missing, the loop breaks at msg_tv_buy first, so the message ends in
        // id/msg_tv_buy and msg_tv_price is not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
