/*
 * Wraps the service_dialog_item_tutor_apply layout, whose root is itself the only bound view, an
 * RTextView. The inflate overloads create that view and pass it to bind, which needs no id lookup.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceDialogItemTutorApplyBinding implements ViewBinding {
  @NonNull
  public final RTextView rootView;

  @NonNull
  public final RTextView serviceItemTvApplyTime;

  public ServiceDialogItemTutorApplyBinding(@NonNull RTextView rootView,
      @NonNull RTextView serviceItemTvApplyTime) {
    this.rootView = rootView;
    this.serviceItemTvApplyTime = serviceItemTvApplyTime;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogItemTutorApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogItemTutorApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_dialog_item_tutor_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogItemTutorApplyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same object, the root cast to RTextView. A root of another
    // type throws ClassCastException.
    RTextView serviceItemTvApplyTime = (RTextView) rootView;

    return new ServiceDialogItemTutorApplyBinding((RTextView) rootView, serviceItemTvApplyTime);
  }
}
