/*
 * Binds the profile_activity_feedback_done layout, whose ConstraintLayout root holds two
 * AppCompatImageViews, two RTextViews and two AppCompatTextViews. inflate builds the tree and
 * passes its root to bind. bind resolves the six IDs in order and either constructs the binding or
 * throws an exception naming the first ID it could not find.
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
import com.ruffian.library.widget.RTextView;

/**
 * getRoot returns the same ConstraintLayout the binding was built from, so a host that shows it
 * uses exactly the bound tree.
 */
public final class ProfileActivityFeedbackDoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatImageView imgBack;
  @NonNull
  public final AppCompatImageView imgSuccess;
  @NonNull
  public final RTextView tvFeedbackBtn;
  @NonNull
  public final RTextView tvFeedbackRecordBtn;
  @NonNull
  public final AppCompatTextView tvSuccessTip;
  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  public ProfileActivityFeedbackDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSuccess,
      @NonNull RTextView tvFeedbackBtn, @NonNull RTextView tvFeedbackRecordBtn,
      @NonNull AppCompatTextView tvSuccessTip, @NonNull AppCompatTextView tvSuccessTitle) {
    this.rootLayout = rootView;
    this.imgBack = imgBack;
    this.imgSuccess = imgSuccess;
    this.tvFeedbackBtn = tvFeedbackBtn;
    this.tvFeedbackRecordBtn = tvFeedbackRecordBtn;
    this.tvSuccessTip = tvSuccessTip;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileActivityFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityFeedbackDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so its LayoutParams match the
    // parent's type. The method attaches it itself only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.profile_activity_feedback_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_back first and tv_success_title last. Only the first gap is reported, so a layout
   * lacking several IDs fails on the earliest one in this order.
   */
  @NonNull
  public static ProfileActivityFeedbackDoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block can name the lookup that
    // failed.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_success;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.tv_feedback_btn;
      RTextView tvFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.tv_feedback_record_btn;
      RTextView tvFeedbackRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackRecordBtn == null) {
        break missingId;
      }

      id = R.id.tv_success_tip;
      AppCompatTextView tvSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new ProfileActivityFeedbackDoneBinding((ConstraintLayout) rootView, imgBack,
          imgSuccess, tvFeedbackBtn, tvFeedbackRecordBtn, tvSuccessTip, tvSuccessTitle);
    }
    // For example, a layout without tv_feedback_record_btn passes the first three checks and
    // breaks with id set to that ID. The message then ends with the resource name ending in
    // id/tv_feedback_record_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
