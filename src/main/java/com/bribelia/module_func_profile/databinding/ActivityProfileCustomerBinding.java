/*
 * Holds typed references to the activity_profile_customer layout: a back AppCompatImageView, two
 * FrameLayouts and a NoTouchSubsamplingScaleImageView under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass it to bind. bind resolves the four children in order and
 * throws a NullPointerException naming the first id absent from the layout.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.widget.NoTouchSubsamplingScaleImageView;
import com.bribelia.module_func_profile.R;

public final class ActivityProfileCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bbcIvBack and flBack are separate required views; bind checks the image view first, so a
   * layout lacking both reports bbc_iv_back.
   */
  @NonNull
  public final AppCompatImageView bbcIvBack;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final NoTouchSubsamplingScaleImageView ivImage;

  public ActivityProfileCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bbcIvBack, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flImage, @NonNull NoTouchSubsamplingScaleImageView ivImage) {
    this.rootView = rootView;
    this.bbcIvBack = bbcIvBack;
    this.flBack = flBack;
    this.flImage = flImage;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's parent-dependent layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build LayoutParams; the view is added afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bbc_iv_back;
      AppCompatImageView bbcIvBack = ViewBindings.findChildViewById(rootView, id);
      if (bbcIvBack == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      NoTouchSubsamplingScaleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityProfileCustomerBinding((ConstraintLayout) rootView, bbcIvBack, flBack,
          flImage, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
