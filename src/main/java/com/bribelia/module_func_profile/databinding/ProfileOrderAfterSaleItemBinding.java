/*
 * Binds the profile_order_after_sale_item layout: a ConstraintLayout root with two image views and
 * two text views. inflate builds the tree and calls bind, which looks up the four ids in
 * alphabetical order and passes the views to the constructor. The first id not found ends the
 * lookups and is named in a NullPointerException. Each view's declared type must match the
 * layout's widget, because a mismatch fails with ClassCastException instead.
 */
package com.bribelia.module_func_profile.databinding;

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

import com.bribelia.module_func_profile.R;

public final class ProfileOrderAfterSaleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemSaleArrowIcon;

  @NonNull
  public final AppCompatImageView ivItemSaleIcon;

  /**
   * Typed as AppCompatTextView, so the view with id line_item_sale_bottom must be an
   * AppCompatTextView or a subclass. Any other class makes bind throw ClassCastException at its
   * lookup.
   */
  @NonNull
  public final AppCompatTextView lineItemSaleBottom;

  @NonNull
  public final AppCompatTextView tvItemSaleName;

  public ProfileOrderAfterSaleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemSaleArrowIcon, @NonNull AppCompatImageView ivItemSaleIcon,
      @NonNull AppCompatTextView lineItemSaleBottom, @NonNull AppCompatTextView tvItemSaleName) {
    this.rootView = rootView;
    this.ivItemSaleArrowIcon = ivItemSaleArrowIcon;
    this.ivItemSaleIcon = ivItemSaleIcon;
    this.lineItemSaleBottom = lineItemSaleBottom;
    this.tvItemSaleName = tvItemSaleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOrderAfterSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOrderAfterSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the layout root. Adding it to parent by hand follows,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_order_after_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOrderAfterSaleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_sale_arrow_icon;
      AppCompatImageView ivItemSaleArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSaleArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_sale_icon;
      AppCompatImageView ivItemSaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSaleIcon == null) {
        break missingId;
      }

      id = R.id.line_item_sale_bottom;
      AppCompatTextView lineItemSaleBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemSaleBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_sale_name;
      AppCompatTextView tvItemSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSaleName == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The two image views share a type, as do the two
      // text views, so swapping either pair here would compile yet bind the wrong views.
      return new ProfileOrderAfterSaleItemBinding((ConstraintLayout) rootView, ivItemSaleArrowIcon,
          ivItemSaleIcon, lineItemSaleBottom, tvItemSaleName);
    }
    // With iv_item_sale_icon missing, the arrow icon lookup has already passed and id holds
    // iv_item_sale_icon. The message ends in id/iv_item_sale_icon, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
