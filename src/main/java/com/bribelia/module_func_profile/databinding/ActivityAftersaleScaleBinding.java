/*
 * Holds typed references to the activity_aftersale_scale layout: a ConstraintLayout root, an
 * RTextView and an AppCompatTextView. inflate builds the view tree and defers to bind. bind finds
 * btn_refund and then scale_tip_text among the root's children and fails fast on the first one
 * missing.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityAftersaleScaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnRefund;

  @NonNull
  public final AppCompatTextView scaleTipText;

  public ActivityAftersaleScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnRefund, @NonNull AppCompatTextView scaleTipText) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.scaleTipText = scaleTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAftersaleScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftersaleScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aftersale_scale, parent, false);
    // attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftersaleScaleBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor to the throw below, carrying the id of the view that
    // was not found.
    missingId: {
      id = R.id.btn_refund;
      RTextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.scale_tip_text;
      AppCompatTextView scaleTipText = ViewBindings.findChildViewById(rootView, id);
      if (scaleTipText == null) {
        break missingId;
      }

      return new ActivityAftersaleScaleBinding((ConstraintLayout) rootView, btnRefund,
          scaleTipText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. Because of the check order, only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
