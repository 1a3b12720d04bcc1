/*
 * Holds typed references to the sixteen views of the adhd_activity_list layout under a
 * ConstraintLayout root. They include a ComposeView, two RConstraintLayout containers, three image
 * views, eight AppCompatTextViews, one RTextView and a plain top bar View. inflate builds the tree
 * and hands its root to bind, which resolves each id once and either returns a fully populated
 * instance or throws. There is no partly bound state, so every field is non-null once construction
 * succeeds.
 */
package com.eltetec.module_func_adhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetec.module_func_adhd.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a re-inflated
 * tree needs a new binding.
 */
public final class AdhdActivityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView cvPlanList;

  @NonNull
  public final AppCompatImageView ivAdhdContactCustomer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSun;

  @NonNull
  public final RConstraintLayout rclContent;

  @NonNull
  public final RConstraintLayout rclPlan;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDes1;

  @NonNull
  public final AppCompatTextView tvDes2;

  @NonNull
  public final AppCompatTextView tvExpirationDate;

  @NonNull
  public final AppCompatTextView tvHello;

  @NonNull
  public final AppCompatTextView tvPlanDes1;

  @NonNull
  public final AppCompatTextView tvPlanDes2;

  /**
   * Unlike the other tv fields, this is an RTextView, so the view at this id must be of that type.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RTextView tvPlanNameTip;

  @NonNull
  public final AppCompatTextView tvPlanTip;

  /**
   * Public, but it takes the views as given without checking them; bind is the path that confirms
   * each one was found in the tree.
   */
  public AdhdActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvPlanList, @NonNull AppCompatImageView ivAdhdContactCustomer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSun,
      @NonNull RConstraintLayout rclContent, @NonNull RConstraintLayout rclPlan,
      @NonNull View topBar, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDes1,
      @NonNull AppCompatTextView tvDes2, @NonNull AppCompatTextView tvExpirationDate,
      @NonNull AppCompatTextView tvHello, @NonNull AppCompatTextView tvPlanDes1,
      @NonNull AppCompatTextView tvPlanDes2, @NonNull RTextView tvPlanNameTip,
      @NonNull AppCompatTextView tvPlanTip) {
    this.rootView = rootView;
    this.cvPlanList = cvPlanList;
    this.ivAdhdContactCustomer = ivAdhdContactCustomer;
    this.ivBack = ivBack;
    this.ivSun = ivSun;
    this.rclContent = rclContent;
    this.rclPlan = rclPlan;
    this.topBar = topBar;
    this.tvDay = tvDay;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvExpirationDate = tvExpirationDate;
    this.tvHello = tvHello;
    this.tvPlanDes1 = tvPlanDes1;
    this.tvPlanDes2 = tvPlanDes2;
    this.tvPlanNameTip = tvPlanNameTip;
    this.tvPlanTip = tvPlanTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // inflate(inflater) attaches nothing, so this root is what must be added to a window or parent
    // for the views to show.
    return rootView;
  }

  @NonNull
  public static AdhdActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached whatever attachToParent says; attaching happens just
    // below, and bind then runs on the same root. With parent null and attachToParent true,
    // addView throws before any binding.
    View root = inflater.inflate(R.layout.adhd_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the failing view. Checks follow
    // field order, so if tvDay and tvHello are both absent, the message names tvDay.
    missingId: {
      id = R.id.cvPlanList;
      ComposeView cvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (cvPlanList == null) {
        break missingId;
      }

      id = R.id.ivAdhdContactCustomer;
      AppCompatImageView ivAdhdContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhdContactCustomer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSun;
      AppCompatImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.rclContent;
      RConstraintLayout rclContent = ViewBindings.findChildViewById(rootView, id);
      if (rclContent == null) {
        break missingId;
      }

      id = R.id.rclPlan;
      RConstraintLayout rclPlan = ViewBindings.findChildViewById(rootView, id);
      if (rclPlan == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      AppCompatTextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      AppCompatTextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      AppCompatTextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvHello;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvPlanDes1;
      AppCompatTextView tvPlanDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDes1 == null) {
        break missingId;
      }

      id = R.id.tvPlanDes2;
      AppCompatTextView tvPlanDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDes2 == null) {
        break missingId;
      }

      id = R.id.tvPlanNameTip;
      RTextView tvPlanNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameTip == null) {
        break missingId;
      }

      id = R.id.tvPlanTip;
      AppCompatTextView tvPlanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root passes all
      // lookups and then throws ClassCastException here.
      return new AdhdActivityListBinding((ConstraintLayout) rootView, cvPlanList,
          ivAdhdContactCustomer, ivBack, ivSun, rclContent, rclPlan, topBar, tvDay, tvDes1, tvDes2,
          tvExpirationDate, tvHello, tvPlanDes1, tvPlanDes2, tvPlanNameTip, tvPlanTip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
