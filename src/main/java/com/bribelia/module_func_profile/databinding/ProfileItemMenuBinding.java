/*
 * Binds the profile_item_menu layout, a ConstraintLayout root holding three AppCompatImageViews,
 * three RViews and two AppCompatTextViews, to public final fields. inflate creates the view tree
 * and passes its root to bind, which looks up all eight children in a fixed order and builds the
 * binding only when every lookup succeeds. An instance from bind therefore has no null fields, and
 * getRoot returns the same ConstraintLayout the children were found under.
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
import com.ruffian.library.widget.RView;

public final class ProfileItemMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileIvArrowIcon;

  @NonNull
  public final AppCompatImageView profileIvMenuIcon;

  @NonNull
  public final AppCompatImageView profileNoticeDot;

  @NonNull
  public final RView profileSvRecCenter;

  @NonNull
  public final RView profileSvRoundBottom;

  @NonNull
  public final RView profileSvRoundTop;

  @NonNull
  public final AppCompatTextView profileTvMenuName;

  @NonNull
  public final AppCompatTextView profileTvNoticeValue;

  /**
   * Assigns the eight references as passed; callers going through bind get them already checked
   * for null.
   */
  public ProfileItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileIvArrowIcon,
      @NonNull AppCompatImageView profileIvMenuIcon, @NonNull AppCompatImageView profileNoticeDot,
      @NonNull RView profileSvRecCenter, @NonNull RView profileSvRoundBottom,
      @NonNull RView profileSvRoundTop, @NonNull AppCompatTextView profileTvMenuName,
      @NonNull AppCompatTextView profileTvNoticeValue) {
    this.rootView = rootView;
    this.profileIvArrowIcon = profileIvArrowIcon;
    this.profileIvMenuIcon = profileIvMenuIcon;
    this.profileNoticeDot = profileNoticeDot;
    this.profileSvRecCenter = profileSvRecCenter;
    this.profileSvRoundBottom = profileSvRoundBottom;
    this.profileSvRoundTop = profileSvRoundTop;
    this.profileTvMenuName = profileTvMenuName;
    this.profileTvNoticeValue = profileTvNoticeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; inflating with true would return
    // parent instead, and bind and the cast below would then receive the parent rather than this
    // layout's root.
    View root = inflater.inflate(R.layout.profile_item_menu, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with several IDs absent the
      // exception names the earliest in this sequence, for example profile_iv_arrow_icon ahead of
      // profile_tv_notice_value.
      id = R.id.profile_iv_arrow_icon;
      AppCompatImageView profileIvArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvArrowIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_menu_icon;
      AppCompatImageView profileIvMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvMenuIcon == null) {
        break missingId;
      }

      id = R.id.profile_notice_dot;
      AppCompatImageView profileNoticeDot = ViewBindings.findChildViewById(rootView, id);
      if (profileNoticeDot == null) {
        break missingId;
      }

      id = R.id.profile_sv_rec_center;
      RView profileSvRecCenter = ViewBindings.findChildViewById(rootView, id);
      if (profileSvRecCenter == null) {
        break missingId;
      }

      id = R.id.profile_sv_round_bottom;
      RView profileSvRoundBottom = ViewBindings.findChildViewById(rootView, id);
      if (profileSvRoundBottom == null) {
        break missingId;
      }

      id = R.id.profile_sv_round_top;
      RView profileSvRoundTop = ViewBindings.findChildViewById(rootView, id);
      if (profileSvRoundTop == null) {
        break missingId;
      }

      id = R.id.profile_tv_menu_name;
      AppCompatTextView profileTvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (profileTvMenuName == null) {
        break missingId;
      }

      id = R.id.profile_tv_notice_value;
      AppCompatTextView profileTvNoticeValue = ViewBindings.findChildViewById(rootView, id);
      if (profileTvNoticeValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout or a subclass; otherwise this
      // throws ClassCastException even though all eight children were found.
      return new ProfileItemMenuBinding((ConstraintLayout) rootView, profileIvArrowIcon,
          profileIvMenuIcon, profileNoticeDot, profileSvRecCenter, profileSvRoundBottom,
          profileSvRoundTop, profileTvMenuName, profileTvNoticeValue);
    }
    // Reached only via a break; id still holds the failing lookup's ID because each break exits
    // before the next assignment, and getResourceName turns it into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
