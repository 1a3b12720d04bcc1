/*
 * Inflates or wraps the dialog layout service_dialog_tutor_apply_custom and exposes its
 * LinearLayoutCompat root and its RecyclerView as final fields. Both inflate overloads end in
 * bind. bind resolves the RecyclerView by id and builds the binding only once that view is found;
 * otherwise it throws with the id's resource name.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

public final class ServiceDialogTutorApplyCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView serviceRecyclerTutorDialog;

  public ServiceDialogTutorApplyCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView serviceRecyclerTutorDialog) {
    this.rootView = rootView;
    this.serviceRecyclerTutorDialog = serviceRecyclerTutorDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogTutorApplyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogTutorApplyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout params. The
    // view is added manually below, which means attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.service_dialog_tutor_apply_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogTutorApplyCustomBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.service_recycler_tutor_dialog;
      RecyclerView serviceRecyclerTutorDialog = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerTutorDialog == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new ServiceDialogTutorApplyCustomBinding((LinearLayoutCompat) rootView,
          serviceRecyclerTutorDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
