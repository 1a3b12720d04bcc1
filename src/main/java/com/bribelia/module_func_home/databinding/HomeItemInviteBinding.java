/*
 * Gives typed access to the home_item_invite layout: a root RConstraintLayout, an RTextView, an
 * RImageView and three text views. Either inflate method builds the view and passes it to bind, or
 * callers bind a view they already have. bind must find all five children, in a fixed order,
 * before it creates the object. The fields are final and are set once in the constructor.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class HomeItemInviteBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView homeInviteBtn;

  @NonNull
  public final RImageView homeInviteIvCover;

  @NonNull
  public final AppCompatTextView homeInviteTvDesc;

  @NonNull
  public final AppCompatTextView homeInviteTvPrice;

  @NonNull
  public final AppCompatTextView homeInviteTvTitle;

  /**
   * Takes the views as given with no null or parent check; only bind verifies them against a real
   * layout.
   */
  public HomeItemInviteBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView homeInviteBtn, @NonNull RImageView homeInviteIvCover,
      @NonNull AppCompatTextView homeInviteTvDesc, @NonNull AppCompatTextView homeInviteTvPrice,
      @NonNull AppCompatTextView homeInviteTvTitle) {
    this.rootView = rootView;
    this.homeInviteBtn = homeInviteBtn;
    this.homeInviteIvCover = homeInviteIvCover;
    this.homeInviteTvDesc = homeInviteTvDesc;
    this.homeInviteTvPrice = homeInviteTvPrice;
    this.homeInviteTvTitle = homeInviteTvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever the caller asks, so inflate returns the item root and bind
    // always receives it.
    View root = inflater.inflate(R.layout.home_item_invite, parent, false);
    if (attachToParent) {
      // Done after inflation so the returned binding still wraps the item root; with
      // attachToParent true and a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out early, so later children are not searched and id names the
    // first one missing in this order.
    missingId: {
      id = R.id.home_invite_btn;
      RTextView homeInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteBtn == null) {
        break missingId;
      }

      id = R.id.home_invite_iv_cover;
      RImageView homeInviteIvCover = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteIvCover == null) {
        break missingId;
      }

      id = R.id.home_invite_tv_desc;
      AppCompatTextView homeInviteTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteTvDesc == null) {
        break missingId;
      }

      id = R.id.home_invite_tv_price;
      AppCompatTextView homeInviteTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteTvPrice == null) {
        break missingId;
      }

      id = R.id.home_invite_tv_title;
      AppCompatTextView homeInviteTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteTvTitle == null) {
        break missingId;
      }

      // The root must really be an RConstraintLayout, or the cast throws before any binding is
      // returned.
      return new HomeItemInviteBinding((RConstraintLayout) rootView, homeInviteBtn,
          homeInviteIvCover, homeInviteTvDesc, homeInviteTvPrice, homeInviteTvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing cover image yields a
    // message ending in ":id/home_invite_iv_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
