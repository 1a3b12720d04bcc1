/*
 * Gives typed access to the ten child views of the service_item_product_card layout under its
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind finds the
 * children one by one in a fixed order, each by its own ID. The first lookup that returns null
 * ends the search with a NullPointerException naming that ID. Only when all ten are found does
 * bind cast the root and build the holder, so every field of a returned binding is non-null.
 */
package com.bribelia.module_func_service.databinding;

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

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemProductCardBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final RView rView;

  @NonNull
  public final RView rViewCover;

  /**
   * Typed as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View serviceViewHolderBottom;

  @NonNull
  public final RTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final RTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static ServiceItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent applies its layout parameters without adding the view; attaching
    // happens below and fails on a null parent.
    View root = inflater.inflate(R.layout.service_item_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public ServiceItemProductCardBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView ivClose, @NonNull RImageView ivPic,
                                        @NonNull RView rView, @NonNull RView rViewCover,
                                        @NonNull View serviceViewHolderBottom, @NonNull RTextView tvBuy,
                                        @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvName,
                                        @NonNull RTextView tvTag, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.rView = rView;
    this.rViewCover = rViewCover;
    this.serviceViewHolderBottom = serviceViewHolderBottom;
    this.tvBuy = tvBuy;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceItemProductCardBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for. A break out of this block
    // therefore leaves id holding the first missing ID, and no later lookup runs.
    missingId: {
      id = R.id.iv_close;
      // Each lookup searches the descendants of rootView. The generic result is cast to the
      // declared type, so a view with the right ID but the wrong class throws ClassCastException
      // rather than being reported as missing.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.r_view;
      RView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.r_view_cover;
      RView rViewCover = ViewBindings.findChildViewById(rootView, id);
      if (rViewCover == null) {
        break missingId;
      }

      id = R.id.service_view_holder_bottom;
      // Because the declared type is View, this lookup can fail only when no view has the ID,
      // never because of its class.
      View serviceViewHolderBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewHolderBottom == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      RTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_tag and tv_buy must be RTextView, while tv_money, tv_name and tv_title must be
      // AppCompatTextView; each find is cast to its own type.
      id = R.id.tv_tag;
      RTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast runs last and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ServiceItemProductCardBinding((ConstraintLayout) rootView, ivClose, ivPic, rView, rViewCover, serviceViewHolderBottom, tvBuy, tvMoney, tvName, tvTag, tvTitle);
    }
    // For example, if iv_pic is found but r_view is absent, id holds R.id.r_view. The remaining
    // seven lookups are skipped, and the message names only that entry's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
