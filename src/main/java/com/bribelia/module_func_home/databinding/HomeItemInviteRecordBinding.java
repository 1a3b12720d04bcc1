/*
 * Gives typed access to the home_item_invite_record layout: a root RConstraintLayout with an
 * RTextView, an RImageView and four text views. The two inflate methods create the view tree and
 * route it into bind, and bind can also take a view inflated elsewhere. bind checks six child IDs
 * in sequence and only builds the binding if every one resolves. The references are final and
 * fixed at construction, so one binding stays tied to one view tree.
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

public final class HomeItemInviteRecordBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView homeRecordBtn;

  @NonNull
  public final RImageView homeRecordIvAvatar;

  @NonNull
  public final AppCompatTextView homeRecordTvDesc;

  @NonNull
  public final AppCompatTextView homeRecordTvName;

  @NonNull
  public final AppCompatTextView homeRecordTvPrice;

  @NonNull
  public final AppCompatTextView homeRecordTvTime;

  /**
   * Copies each argument into its field as is; callers that skip bind must pass matching, non-null
   * views themselves.
   */
  public HomeItemInviteRecordBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView homeRecordBtn, @NonNull RImageView homeRecordIvAvatar,
      @NonNull AppCompatTextView homeRecordTvDesc, @NonNull AppCompatTextView homeRecordTvName,
      @NonNull AppCompatTextView homeRecordTvPrice, @NonNull AppCompatTextView homeRecordTvTime) {
    this.rootView = rootView;
    this.homeRecordBtn = homeRecordBtn;
    this.homeRecordIvAvatar = homeRecordIvAvatar;
    this.homeRecordTvDesc = homeRecordTvDesc;
    this.homeRecordTvName = homeRecordTvName;
    this.homeRecordTvPrice = homeRecordTvPrice;
    this.homeRecordTvTime = homeRecordTvTime;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result is the record row itself; the parent, if any, is
    // used only for layout params.
    View root = inflater.inflate(R.layout.home_item_invite_record, parent, false);
    if (attachToParent) {
      // Adding the view manually keeps the returned root unchanged; this requires parent to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemInviteRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out jumps past the constructor call to the throw, and id then holds the child that
    // failed.
    missingId: {
      id = R.id.home_record_btn;
      RTextView homeRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordBtn == null) {
        break missingId;
      }

      id = R.id.home_record_iv_avatar;
      RImageView homeRecordIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordIvAvatar == null) {
        break missingId;
      }

      id = R.id.home_record_tv_desc;
      AppCompatTextView homeRecordTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordTvDesc == null) {
        break missingId;
      }

      id = R.id.home_record_tv_name;
      AppCompatTextView homeRecordTvName = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordTvName == null) {
        break missingId;
      }

      id = R.id.home_record_tv_price;
      AppCompatTextView homeRecordTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordTvPrice == null) {
        break missingId;
      }

      // Checked last, so if both the time and an earlier view are missing, the earlier one is the
      // one reported.
      id = R.id.home_record_tv_time;
      AppCompatTextView homeRecordTvTime = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordTvTime == null) {
        break missingId;
      }

      // Casting needs an RConstraintLayout root; a layout with another root type throws
      // ClassCastException here.
      return new HomeItemInviteRecordBinding((RConstraintLayout) rootView, homeRecordBtn,
          homeRecordIvAvatar, homeRecordTvDesc, homeRecordTvName, homeRecordTvPrice,
          homeRecordTvTime);
    }
    // Turns the numeric ID into its package:id/name string, for example one ending in
    // ":id/home_record_tv_time", so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
