/*
 * Wraps a row layout holding a check icon, an avatar image and four text views, and exposes each
 * as a final field so callers can skip repeated view lookups. Both inflate overloads build the
 * tree from R.layout.service_item_subscribe_type_order_child and pass it to bind. bind resolves
 * each child by id and then calls the constructor. bind can also be called on its own with a view
 * already inflated from that layout. The root must be an RConstraintLayout, and it is stored
 * twice, as rootView and as serviceRclRoot.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ServiceItemSubscribeTypeOrderChildBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView serviceIvBoxCheck;

    @NonNull
    public final RConstraintLayout serviceRclRoot;

    @NonNull
    public final ShapeableImageView serviceSivAvatar;

    @NonNull
    public final AppCompatTextView serviceTvBuyCount;

    @NonNull
    public final AppCompatTextView serviceTvBuyPhone;

    @NonNull
    public final AppCompatTextView serviceTvName;

    @NonNull
    public final AppCompatTextView serviceTvNameSub;

    /**
     * Stores the references exactly as given, with no checks; bind is the path that makes sure
     * each one was actually found.
     */
    public ServiceItemSubscribeTypeOrderChildBinding(@NonNull RConstraintLayout rootView,
            @NonNull AppCompatImageView serviceIvBoxCheck, @NonNull RConstraintLayout serviceRclRoot,
            @NonNull ShapeableImageView serviceSivAvatar, @NonNull AppCompatTextView serviceTvBuyCount,
            @NonNull AppCompatTextView serviceTvBuyPhone, @NonNull AppCompatTextView serviceTvName,
            @NonNull AppCompatTextView serviceTvNameSub) {
        this.rootView = rootView;
        this.serviceIvBoxCheck = serviceIvBoxCheck;
        this.serviceRclRoot = serviceRclRoot;
        this.serviceSivAvatar = serviceSivAvatar;
        this.serviceTvBuyCount = serviceTvBuyCount;
        this.serviceTvBuyPhone = serviceTvBuyPhone;
        this.serviceTvName = serviceTvName;
        this.serviceTvNameSub = serviceTvNameSub;
    }

    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        // This is the same object as serviceRclRoot, because bind passes the root view for both
        // arguments.
        return rootView;
    }

    @NonNull
    public static ServiceItemSubscribeTypeOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so any params
        // written on the layout's top element are not applied until the caller adds the view to a
        // parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemSubscribeTypeOrderChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it, and attaching
        // is done by hand below. A caller passing attachToParent true must therefore supply a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.service_item_subscribe_type_order_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemSubscribeTypeOrderChildBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the first view that
        // could not be found.
        int id;
        // Any failed lookup breaks out of this block, which skips the constructor and falls
        // through to the exception below.
        missingId: {
            id = R.id.service_iv_box_check;
            AppCompatImageView serviceIvBoxCheck = ViewBindings.findChildViewById(rootView, id);
            if (serviceIvBoxCheck == null) {
                break missingId;
            }

            // No lookup is done here, since the root view itself fills this field; the cast throws
            // ClassCastException if bind receives a root of any other type.
            RConstraintLayout serviceRclRoot = (RConstraintLayout) rootView;

            id = R.id.service_siv_avatar;
            ShapeableImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (serviceSivAvatar == null) {
                break missingId;
            }

            id = R.id.service_tv_buy_count;
            AppCompatTextView serviceTvBuyCount = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvBuyCount == null) {
                break missingId;
            }

            id = R.id.service_tv_buy_phone;
            AppCompatTextView serviceTvBuyPhone = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvBuyPhone == null) {
                break missingId;
            }

            id = R.id.service_tv_name;
            AppCompatTextView serviceTvName = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvName == null) {
                break missingId;
            }

            id = R.id.service_tv_name_sub;
            AppCompatTextView serviceTvNameSub = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvNameSub == null) {
                break missingId;
            }

            return new ServiceItemSubscribeTypeOrderChildBinding((RConstraintLayout) rootView,
                    serviceIvBoxCheck, serviceRclRoot, serviceSivAvatar, serviceTvBuyCount,
                    serviceTvBuyPhone, serviceTvName, serviceTvNameSub);
        }
        // For example, if the avatar is absent, id still equals R.id.service_siv_avatar at this
        // point. getResourceName then returns a name of the form package:id/service_siv_avatar,
        // which becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
