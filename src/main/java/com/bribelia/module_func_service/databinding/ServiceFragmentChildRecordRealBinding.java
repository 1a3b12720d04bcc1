/*
 * Binds service_fragment_child_record_real, a ConstraintLayout that holds a SwipeRefreshLayout and
 * a ByRecyclerView. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves the refresh layout, then the list, and either returns a binding whose fields
 * are all non-null or throws with the name of the first missing id.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;

import me.jingbin.library.ByRecyclerView;

public final class ServiceFragmentChildRecordRealBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout serviceRefreshTutorRecord;

  @NonNull
  public final ByRecyclerView serviceRlvTutorRecord;

  public ServiceFragmentChildRecordRealBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout serviceRefreshTutorRecord,
      @NonNull ByRecyclerView serviceRlvTutorRecord) {
    this.rootView = rootView;
    this.serviceRefreshTutorRecord = serviceRefreshTutorRecord;
    this.serviceRlvTutorRecord = serviceRlvTutorRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentChildRecordRealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing attaches the root and it carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentChildRecordRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below so that inflate returns the layout root itself instead
    // of the parent.
    View root = inflater.inflate(R.layout.service_fragment_child_record_real, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentChildRecordRealBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Looked up before the list, so with both views missing the message names
      // service_refresh_tutor_record.
      id = R.id.service_refresh_tutor_record;
      SwipeRefreshLayout serviceRefreshTutorRecord = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshTutorRecord == null) {
        break missingId;
      }

      id = R.id.service_rlv_tutor_record;
      ByRecyclerView serviceRlvTutorRecord = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvTutorRecord == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ServiceFragmentChildRecordRealBinding((ConstraintLayout) rootView,
          serviceRefreshTutorRecord, serviceRlvTutorRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
