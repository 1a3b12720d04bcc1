/*
 * Binds the service_item_gather_evaluate layout, whose root is an RConstraintLayout, to six typed
 * child fields. The inflate overloads create the view tree and pass it to bind. bind looks the six
 * ids up in order, stops at the first one that is absent, and otherwise builds the instance. The
 * constructor only stores references, so every field is final and non-null once bind returns.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemGatherEvaluateBinding implements ViewBinding {
  /**
   * getRoot returns this as RConstraintLayout, so callers reach that widget's own methods without
   * casting.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RTextView serviceEvaluateBtnReport;

  @NonNull
  public final RImageView serviceEvaluateCornerAvatar;

  @NonNull
  public final RView serviceEvaluateLine;

  @NonNull
  public final AppCompatTextView serviceEvaluateTvDate;

  @NonNull
  public final AppCompatTextView serviceEvaluateTvName;

  @NonNull
  public final AppCompatTextView serviceEvaluateTvScore;

  public ServiceItemGatherEvaluateBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView serviceEvaluateBtnReport,
      @NonNull RImageView serviceEvaluateCornerAvatar, @NonNull RView serviceEvaluateLine,
      @NonNull AppCompatTextView serviceEvaluateTvDate,
      @NonNull AppCompatTextView serviceEvaluateTvName,
      @NonNull AppCompatTextView serviceEvaluateTvScore) {
    this.rootView = rootView;
    this.serviceEvaluateBtnReport = serviceEvaluateBtnReport;
    this.serviceEvaluateCornerAvatar = serviceEvaluateCornerAvatar;
    this.serviceEvaluateLine = serviceEvaluateLine;
    this.serviceEvaluateTvDate = serviceEvaluateTvDate;
    this.serviceEvaluateTvName = serviceEvaluateTvName;
    this.serviceEvaluateTvScore = serviceEvaluateTvScore;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemGatherEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout params; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemGatherEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.service_item_gather_evaluate, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemGatherEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out here with id still naming the failed resource; only a complete set
    // of views reaches the return inside.
    missingId: {
      // Order decides what is reported. If both service_evaluate_line and service_evaluate_tv_date
      // are absent, the loop stops at service_evaluate_line, the earlier one, and the date is
      // never looked up.
      id = R.id.service_evaluate_btn_report;
      RTextView serviceEvaluateBtnReport = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateBtnReport == null) {
        break missingId;
      }

      id = R.id.service_evaluate_corner_avatar;
      RImageView serviceEvaluateCornerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateCornerAvatar == null) {
        break missingId;
      }

      id = R.id.service_evaluate_line;
      RView serviceEvaluateLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateLine == null) {
        break missingId;
      }

      id = R.id.service_evaluate_tv_date;
      AppCompatTextView serviceEvaluateTvDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateTvDate == null) {
        break missingId;
      }

      id = R.id.service_evaluate_tv_name;
      AppCompatTextView serviceEvaluateTvName = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateTvName == null) {
        break missingId;
      }

      id = R.id.service_evaluate_tv_score;
      AppCompatTextView serviceEvaluateTvScore = ViewBindings.findChildViewById(rootView, id);
      if (serviceEvaluateTvScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not an RConstraintLayout.
      return new ServiceItemGatherEvaluateBinding((RConstraintLayout) rootView,
          serviceEvaluateBtnReport, serviceEvaluateCornerAvatar, serviceEvaluateLine,
          serviceEvaluateTvDate, serviceEvaluateTvName, serviceEvaluateTvScore);
    }
    // Resolves the failed id to its package:id/name form so the error names the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
