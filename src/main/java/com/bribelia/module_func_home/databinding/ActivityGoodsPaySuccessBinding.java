/*
 * Holds typed references to the views of the activity_goods_pay_success layout, so callers read
 * them as fields instead of looking them up by id. inflate builds the layout and hands its root to
 * bind. bind looks up the fifteen required child ids in a fixed order and builds the binding only
 * when all are found. The first absent id stops the search and raises a NullPointerException
 * naming that resource. getRoot returns the layout root, cast to ConstraintLayout.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityGoodsPaySuccessBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, so the layout's top element must be a
     * ConstraintLayout or a subclass, otherwise binding fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgSuccess;

    @NonNull
    public final RLinearLayout orderContainer;

    @NonNull
    public final AppCompatImageView teenagerAvatar;

    @NonNull
    public final RTextView teenagerBtn;

    @NonNull
    public final RConstraintLayout teenagerContainer;

    @NonNull
    public final AppCompatTextView tvGoodsTitle;

    @NonNull
    public final AppCompatTextView tvOrderDesc;

    @NonNull
    public final AppCompatTextView tvOrderNumber;

    @NonNull
    public final AppCompatTextView tvOrderTime;

    @NonNull
    public final AppCompatTextView tvPayWay;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvSuccessTitle;

    @NonNull
    public final AppCompatTextView tvTeenagerDesc;

    @NonNull
    public final AppCompatTextView tvTeenagerTitle;

    /**
     * Stores the views as given, with no checks. bind is the path that proves none is null, so
     * direct callers must pass non-null views from the same inflated layout.
     */
    public ActivityGoodsPaySuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSuccess,
            @NonNull RLinearLayout orderContainer, @NonNull AppCompatImageView teenagerAvatar,
            @NonNull RTextView teenagerBtn, @NonNull RConstraintLayout teenagerContainer,
            @NonNull AppCompatTextView tvGoodsTitle, @NonNull AppCompatTextView tvOrderDesc,
            @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOrderTime,
            @NonNull AppCompatTextView tvPayWay, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvSuccessTitle, @NonNull AppCompatTextView tvTeenagerDesc,
            @NonNull AppCompatTextView tvTeenagerTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgSuccess = imgSuccess;
        this.orderContainer = orderContainer;
        this.teenagerAvatar = teenagerAvatar;
        this.teenagerBtn = teenagerBtn;
        this.teenagerContainer = teenagerContainer;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvOrderDesc = tvOrderDesc;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvPayWay = tvPayWay;
        this.tvPrice = tvPrice;
        this.tvSuccessTitle = tvSuccessTitle;
        this.tvTeenagerDesc = tvTeenagerDesc;
        this.tvTeenagerTitle = tvTeenagerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params from a parent and is
        // returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false, so the returned view is the layout's own root rather
        // than the parent. The parent is still passed so the root gets layout params that parent
        // generates.
        View root = inflater.inflate(R.layout.activity_goods_pay_success, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true and a null parent
        // this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsPaySuccessBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after any break, it still holds the id
        // whose lookup failed, for the error message below.
        int id;
        // Every lookup follows one pattern: set id, search under rootView, break out on null. The
        // order decides which id is reported when several are missing; the earliest in this
        // sequence wins.
        missingId: {
            id = R.id.img_back;
            // findChildViewById searches the views below rootView, not rootView itself. A view of
            // another class under this id makes the assignment throw ClassCastException instead of
            // breaking.
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_success;
            AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = R.id.order_container;
            RLinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderContainer == null) {
                break missingId;
            }

            id = R.id.teenager_avatar;
            AppCompatImageView teenagerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (teenagerAvatar == null) {
                break missingId;
            }

            id = R.id.teenager_btn;
            RTextView teenagerBtn = ViewBindings.findChildViewById(rootView, id);
            if (teenagerBtn == null) {
                break missingId;
            }

            id = R.id.teenager_container;
            RConstraintLayout teenagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (teenagerContainer == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            AppCompatTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_desc;
            AppCompatTextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDesc == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            AppCompatTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_success_title;
            AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            id = R.id.tv_teenager_desc;
            AppCompatTextView tvTeenagerDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTeenagerDesc == null) {
                break missingId;
            }

            id = R.id.tv_teenager_title;
            AppCompatTextView tvTeenagerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTeenagerTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so all fields of the new binding are
            // non-null.
            return new ActivityGoodsPaySuccessBinding((ConstraintLayout) rootView, imgBack,
                    imgSuccess, orderContainer, teenagerAvatar, teenagerBtn, teenagerContainer,
                    tvGoodsTitle, tvOrderDesc, tvOrderNumber, tvOrderTime, tvPayWay, tvPrice,
                    tvSuccessTitle, tvTeenagerDesc, tvTeenagerTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // a missing price view gives a message ending in "id/tv_price".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a partial binding, makes a layout that lacks a
        // required view fail at bind time rather than later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
