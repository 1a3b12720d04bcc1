/*
 * Binds the invite header layout: a ConstraintLayout root holding a header image and a record
 * button text view. Both inflate overloads inflate the layout detached, attach it only on request
 * and call bind. bind finds the two children in order and builds the binding, or throws
 * NullPointerException naming the first id it cannot find.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class HomeHeaderInviteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RImageView homeHeaderIvHeader;

    @NonNull
    public final RTextView homeInviteBtnRecord;

    public HomeHeaderInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull RImageView homeHeaderIvHeader, @NonNull RTextView homeInviteBtnRecord) {
        this.rootView = rootView;
        this.homeHeaderIvHeader = homeHeaderIvHeader;
        this.homeInviteBtnRecord = homeInviteBtnRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHeaderInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this returns the header's own root rather than the parent,
        // which bind needs; attaching with a null parent fails below.
        View root = inflater.inflate(R.layout.home_header_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderInviteBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported in the exception.
        int id;
        missingId: {
            id = R.id.home_header_iv_header;
            RImageView homeHeaderIvHeader = ViewBindings.findChildViewById(rootView, id);
            if (homeHeaderIvHeader == null) {
                break missingId;
            }

            // Checked only after the header image is found, so a layout missing both ids reports
            // home_header_iv_header.
            id = R.id.home_invite_btn_record;
            RTextView homeInviteBtnRecord = ViewBindings.findChildViewById(rootView, id);
            if (homeInviteBtnRecord == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new HomeHeaderInviteBinding((ConstraintLayout) rootView, homeHeaderIvHeader,
                    homeInviteBtnRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
