/*
 * Binds one row of the cancel-timer list, an RLinearLayout root with two AppCompatTextViews.
 * inflate produces the row and passes it to bind, which finds the time view and then the
 * tutor-name view. If either is absent, bind throws with that view's resource name instead of
 * building a binding.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ProfileDialogItemCancelTimerBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApplyTutorName;

  public ProfileDialogItemCancelTimerBinding(@NonNull RLinearLayout rootView,
      @NonNull AppCompatTextView tvApplyTime, @NonNull AppCompatTextView tvApplyTutorName) {
    this.rootView = rootView;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTutorName = tvApplyTutorName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogItemCancelTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogItemCancelTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout parameters;
    // attachment follows only if requested.
    View root = inflater.inflate(R.layout.profile_dialog_item_cancel_timer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogItemCancelTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The time view is checked before the tutor-name view, so when both are missing the time
      // view's id is the one reported.
      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_tutor_name;
      AppCompatTextView tvApplyTutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTutorName == null) {
        break missingId;
      }

      // The row's root must be an RLinearLayout; any other root type makes the cast throw
      // ClassCastException.
      return new ProfileDialogItemCancelTimerBinding((RLinearLayout) rootView, tvApplyTime,
          tvApplyTutorName);
    }
    // Example: time found, tutor name missing, so id is R.id.tv_apply_tutor_name and its
    // package:type/entry resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
