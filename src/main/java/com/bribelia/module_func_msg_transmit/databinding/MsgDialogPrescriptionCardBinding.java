/*
 * Binds the msg_dialog_prescription_card layout. inflate builds the view tree under a FrameLayout
 * root and passes it to bind, which looks up six required child views by id into final fields. If
 * one is missing, bind throws a NullPointerException naming the first missing id in lookup order.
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
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class MsgDialogPrescriptionCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView msgIvClose;

    @NonNull
    public final RTextView msgTvBuy;

    /**
     * msg_tv_card_rich is the one id here that the doctor card layout does not bind. The other
     * five child ids are shared with that layout, which works because each lookup is confined to
     * its own root.
     */
    @NonNull
    public final AppCompatTextView msgTvCardRich;

    @NonNull
    public final AppCompatTextView msgTvCardSubTitle;

    @NonNull
    public final AppCompatTextView msgTvCardTitle;

    @NonNull
    public final RView msgView;

    @NonNull
    public static MsgDialogPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root by hand, so bind gets the layout's root and not the
     * parent. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static MsgDialogPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.msg_dialog_prescription_card, parent, false);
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
     * Views passed here bypass bind's null checks, so a caller using this directly must supply
     * every view itself.
     */
    public MsgDialogPrescriptionCardBinding(@NonNull FrameLayout root,
                                             @NonNull AppCompatImageView msgIvClose, @NonNull RTextView msgTvBuy,
                                             @NonNull AppCompatTextView msgTvCardRich, @NonNull AppCompatTextView msgTvCardSubTitle,
                                             @NonNull AppCompatTextView msgTvCardTitle, @NonNull RView msgView) {
        this.root = root;
        this.msgIvClose = msgIvClose;
        this.msgTvBuy = msgTvBuy;
        this.msgTvCardRich = msgTvCardRich;
        this.msgTvCardSubTitle = msgTvCardSubTitle;
        this.msgTvCardTitle = msgTvCardTitle;
        this.msgView = msgView;
    }

    @NonNull
    public static MsgDialogPrescriptionCardBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        // Reaching the end of this block means every view was found. Breaking out of it is the
        // only way to reach the exception below.
        missingId:
        {
            id = R.id.msg_iv_close;
            // A view found at this id but of another class throws ClassCastException at the
            // assignment rather than counting as missing.
            AppCompatImageView msgIvClose = ViewBindings.findChildViewById(rootView, id);
            if (msgIvClose == null) {
                break missingId;
            }

            id = R.id.msg_tv_buy;
            RTextView msgTvBuy = ViewBindings.findChildViewById(rootView, id);
            if (msgTvBuy == null) {
                break missingId;
            }

            id = R.id.msg_tv_card_rich;
            AppCompatTextView msgTvCardRich = ViewBindings.findChildViewById(rootView, id);
            if (msgTvCardRich == null) {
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

            id = R.id.msg_view;
            RView msgView = ViewBindings.findChildViewById(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, matching the field type, or the cast fails.
            return new MsgDialogPrescriptionCardBinding((FrameLayout) rootView, msgIvClose, msgTvBuy,
                    msgTvCardRich, msgTvCardSubTitle, msgTvCardTitle, msgView);
        }
        // Only the first missing id is named. For example, if msg_tv_card_rich and msg_view are
        // both absent, the message ends in id/msg_tv_card_rich.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
