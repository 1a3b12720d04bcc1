/*
 * Wraps one inflated profile_item_menu_header view tree in an object holding a typed, non-null
 * reference to its ConstraintLayout root and to each of 28 child views, so callers reach views
 * through fields instead of repeated findViewById calls. Callers enter through one of the two
 * inflate methods, which build the tree, or through bind when the tree already exists. Both
 * inflate paths end in bind. bind resolves every ID once, in a fixed order, and then either builds
 * the binding through the constructor or throws, naming the first ID it could not find. Apart from
 * those final references, the object keeps no state.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Implements the androidx ViewBinding contract. getRoot hands back the top view, and every other
 * public field is final and set once in the constructor, so a binding points at the same views for
 * its whole lifetime.
 */
public final class ProfileItemMenuHeaderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails there
   * with a ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCustomer;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final RTextView profileCouponBadge;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility or elevation set on it is applied to
   * every view it references in the layout.
   */
  @NonNull
  public final Group profileGroupLogin;

  @NonNull
  public final RImageView profileIvAvatar;

  @NonNull
  public final AppCompatImageView profileIvCardMenuIcon;

  @NonNull
  public final AppCompatImageView profileIvCode;

  @NonNull
  public final AppCompatImageView profileIvOrder;

  @NonNull
  public final AppCompatImageView profileIvRecipe;

  @NonNull
  public final AppCompatImageView profileIvRecord;

  @NonNull
  public final RView profileShapeCardHome;

  @NonNull
  public final RView profileSvCardIconParent;

  @NonNull
  public final RView profileSvCode;

  @NonNull
  public final RView profileSvOrder;

  @NonNull
  public final RView profileSvRecipe;

  @NonNull
  public final RView profileSvRecord;

  @NonNull
  public final LinearLayoutCompat profileSvShare;

  @NonNull
  public final AppCompatTextView profileTvCardSubTitle;

  @NonNull
  public final AppCompatTextView profileTvCardTitle;

  @NonNull
  public final AppCompatTextView profileTvCode;

  @NonNull
  public final RTextView profileTvHomeAdd;

  @NonNull
  public final AppCompatTextView profileTvHomeCardTitle;

  @NonNull
  public final AppCompatTextView profileTvOrder;

  @NonNull
  public final AppCompatTextView profileTvRecipe;

  @NonNull
  public final AppCompatTextView profileTvRecord;

  @NonNull
  public final AppCompatTextView profileTvUserEncPhone;

  @NonNull
  public final AppCompatTextView profileTvUserNickName;

  /**
   * Typed as plain View, so any view class that carries view_line in the layout is accepted here.
   */
  @NonNull
  public final View viewLine;

  public ProfileItemMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCustomer, @NonNull LinearLayout llCustomer,
      @NonNull RTextView profileCouponBadge, @NonNull Group profileGroupLogin,
      @NonNull RImageView profileIvAvatar, @NonNull AppCompatImageView profileIvCardMenuIcon,
      @NonNull AppCompatImageView profileIvCode, @NonNull AppCompatImageView profileIvOrder,
      @NonNull AppCompatImageView profileIvRecipe, @NonNull AppCompatImageView profileIvRecord,
      @NonNull RView profileShapeCardHome, @NonNull RView profileSvCardIconParent,
      @NonNull RView profileSvCode, @NonNull RView profileSvOrder, @NonNull RView profileSvRecipe,
      @NonNull RView profileSvRecord, @NonNull LinearLayoutCompat profileSvShare,
      @NonNull AppCompatTextView profileTvCardSubTitle,
      @NonNull AppCompatTextView profileTvCardTitle, @NonNull AppCompatTextView profileTvCode,
      @NonNull RTextView profileTvHomeAdd, @NonNull AppCompatTextView profileTvHomeCardTitle,
      @NonNull AppCompatTextView profileTvOrder, @NonNull AppCompatTextView profileTvRecipe,
      @NonNull AppCompatTextView profileTvRecord, @NonNull AppCompatTextView profileTvUserEncPhone,
      @NonNull AppCompatTextView profileTvUserNickName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.llCustomer = llCustomer;
    this.profileCouponBadge = profileCouponBadge;
    this.profileGroupLogin = profileGroupLogin;
    this.profileIvAvatar = profileIvAvatar;
    this.profileIvCardMenuIcon = profileIvCardMenuIcon;
    this.profileIvCode = profileIvCode;
    this.profileIvOrder = profileIvOrder;
    this.profileIvRecipe = profileIvRecipe;
    this.profileIvRecord = profileIvRecord;
    this.profileShapeCardHome = profileShapeCardHome;
    this.profileSvCardIconParent = profileSvCardIconParent;
    this.profileSvCode = profileSvCode;
    this.profileSvOrder = profileSvOrder;
    this.profileSvRecipe = profileSvRecipe;
    this.profileSvRecord = profileSvRecord;
    this.profileSvShare = profileSvShare;
    this.profileTvCardSubTitle = profileTvCardSubTitle;
    this.profileTvCardTitle = profileTvCardTitle;
    this.profileTvCode = profileTvCode;
    this.profileTvHomeAdd = profileTvHomeAdd;
    this.profileTvHomeCardTitle = profileTvHomeCardTitle;
    this.profileTvOrder = profileTvOrder;
    this.profileTvRecipe = profileTvRecipe;
    this.profileTvRecord = profileTvRecord;
    this.profileTvUserEncPhone = profileTvUserEncPhone;
    this.profileTvUserNickName = profileTvUserNickName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the binding was built with; this is the view to place on screen or
    // into a parent.
    return rootView;
  }

  @NonNull
  public static ProfileItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies layout params,
    // and attaching is done by hand below. This way bind always receives the layout's own root,
    // not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.profile_item_menu_header, parent, false);
    // With attachToParent set to true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so freshly inflated trees pass the same ID checks as
    // trees handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ProfileItemMenuHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, control leaves the block with
    // id still set to that view's ID, and this is how the exception below names it.
    int id;
    // The labeled block acts as a structured jump. Every failed lookup breaks to the code after
    // the block, and only a full run of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.ivCustomer;
      // ViewBindings.findChildViewById looks the ID up among the descendants of rootView and
      // returns null when it is absent. The generic result is cast at this assignment, so a view
      // of another class under this ID throws ClassCastException here rather than yielding null.
      AppCompatImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      // Lookups run strictly in this sequence. For example, if both llCustomer and view_line are
      // absent, the loop breaks at llCustomer, and the message names only that ID.
      id = R.id.llCustomer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.profile_coupon_badge;
      RTextView profileCouponBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileCouponBadge == null) {
        break missingId;
      }

      id = R.id.profile_group_login;
      Group profileGroupLogin = ViewBindings.findChildViewById(rootView, id);
      if (profileGroupLogin == null) {
        break missingId;
      }

      id = R.id.profile_iv_avatar;
      RImageView profileIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileIvAvatar == null) {
        break missingId;
      }

      id = R.id.profile_iv_card_menu_icon;
      AppCompatImageView profileIvCardMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIvCardMenuIcon == null) {
        break missingId;
      }

      id = R.id.profile_iv_code;
      AppCompatImageView profileIvCode = ViewBindings.findChildViewById(rootView, id);
      if (profileIvCode == null) {
        break missingId;
      }

      id = R.id.profile_iv_order;
      AppCompatImageView profileIvOrder = ViewBindings.findChildViewById(rootView, id);
      if (profileIvOrder == null) {
        break missingId;
      }

      id = R.id.profile_iv_recipe;
      AppCompatImageView profileIvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (profileIvRecipe == null) {
        break missingId;
      }

      id = R.id.profile_iv_record;
      AppCompatImageView profileIvRecord = ViewBindings.findChildViewById(rootView, id);
      if (profileIvRecord == null) {
        break missingId;
      }

      id = R.id.profile_shape_card_home;
      RView profileShapeCardHome = ViewBindings.findChildViewById(rootView, id);
      if (profileShapeCardHome == null) {
        break missingId;
      }

      id = R.id.profile_sv_card_icon_parent;
      RView profileSvCardIconParent = ViewBindings.findChildViewById(rootView, id);
      if (profileSvCardIconParent == null) {
        break missingId;
      }

      id = R.id.profile_sv_code;
      RView profileSvCode = ViewBindings.findChildViewById(rootView, id);
      if (profileSvCode == null) {
        break missingId;
      }

      id = R.id.profile_sv_order;
      RView profileSvOrder = ViewBindings.findChildViewById(rootView, id);
      if (profileSvOrder == null) {
        break missingId;
      }

      id = R.id.profile_sv_recipe;
      RView profileSvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (profileSvRecipe == null) {
        break missingId;
      }

      id = R.id.profile_sv_record;
      RView profileSvRecord = ViewBindings.findChildViewById(rootView, id);
      if (profileSvRecord == null) {
        break missingId;
      }

      id = R.id.profile_sv_share;
      LinearLayoutCompat profileSvShare = ViewBindings.findChildViewById(rootView, id);
      if (profileSvShare == null) {
        break missingId;
      }

      id = R.id.profile_tv_card_sub_title;
      AppCompatTextView profileTvCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTvCardSubTitle == null) {
        break missingId;
      }

      id = R.id.profile_tv_card_title;
      AppCompatTextView profileTvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTvCardTitle == null) {
        break missingId;
      }

      id = R.id.profile_tv_code;
      AppCompatTextView profileTvCode = ViewBindings.findChildViewById(rootView, id);
      if (profileTvCode == null) {
        break missingId;
      }

      id = R.id.profile_tv_home_add;
      RTextView profileTvHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (profileTvHomeAdd == null) {
        break missingId;
      }

      id = R.id.profile_tv_home_card_title;
      AppCompatTextView profileTvHomeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTvHomeCardTitle == null) {
        break missingId;
      }

      id = R.id.profile_tv_order;
      AppCompatTextView profileTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (profileTvOrder == null) {
        break missingId;
      }

      id = R.id.profile_tv_recipe;
      AppCompatTextView profileTvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (profileTvRecipe == null) {
        break missingId;
      }

      id = R.id.profile_tv_record;
      AppCompatTextView profileTvRecord = ViewBindings.findChildViewById(rootView, id);
      if (profileTvRecord == null) {
        break missingId;
      }

      id = R.id.profile_tv_user_enc_phone;
      AppCompatTextView profileTvUserEncPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileTvUserEncPhone == null) {
        break missingId;
      }

      id = R.id.profile_tv_user_nick_name;
      AppCompatTextView profileTvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (profileTvUserNickName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The cast of rootView to ConstraintLayout is
      // the last check and throws if the root has another type.
      return new ProfileItemMenuHeaderBinding((ConstraintLayout) rootView, ivCustomer, llCustomer,
          profileCouponBadge, profileGroupLogin, profileIvAvatar, profileIvCardMenuIcon,
          profileIvCode, profileIvOrder, profileIvRecipe, profileIvRecord, profileShapeCardHome,
          profileSvCardIconParent, profileSvCode, profileSvOrder, profileSvRecipe, profileSvRecord,
          profileSvShare, profileTvCardSubTitle, profileTvCardTitle, profileTvCode, profileTvHomeAdd,
          profileTvHomeCardTitle, profileTvOrder, profileTvRecipe, profileTvRecord,
          profileTvUserEncPhone, profileTvUserNickName, viewLine);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in line with the non-null promise
    // every field makes; nothing is partly bound or returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
