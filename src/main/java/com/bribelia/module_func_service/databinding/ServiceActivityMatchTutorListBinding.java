/*
 * Binds the service_activity_match_tutor_list layout, exposing a pop-up frame and its parent
 * frame, a DropWidget, two RecyclerViews and a plain view as typed fields. inflate builds the tree
 * and always ends in bind. bind checks the six children one by one in declaration order and
 * constructs the holder only after the last one is found. Any absent child ends binding with a
 * NullPointerException carrying that child's resource name, so the fields of a returned instance
 * are never null.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.bribelia.module_widget_drop.DropWidget;
import com.ruffian.library.widget.RFrameLayout;

public final class ServiceActivityMatchTutorListBinding implements ViewBinding {
  /**
   * The layout's top view; all six child fields are found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RFrameLayout flPop;

  @NonNull
  public final FrameLayout flPopParent;

  @NonNull
  public final DropWidget serviceDdm;

  @NonNull
  public final RecyclerView serviceSrvMatchDate;

  @NonNull
  public final RecyclerView serviceSrvMatchTutor;

  @NonNull
  public final View vMask;

  public ServiceActivityMatchTutorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RFrameLayout flPop, @NonNull FrameLayout flPopParent,
      @NonNull DropWidget serviceDdm, @NonNull RecyclerView serviceSrvMatchDate,
      @NonNull RecyclerView serviceSrvMatchTutor, @NonNull View vMask) {
    this.rootView = rootView;
    this.flPop = flPop;
    this.flPopParent = flPopParent;
    this.serviceDdm = serviceDdm;
    this.serviceSrvMatchDate = serviceSrvMatchDate;
    this.serviceSrvMatchTutor = serviceSrvMatchTutor;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ServiceActivityMatchTutorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityMatchTutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_activity_match_tutor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityMatchTutorListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.fl_pop;
      RFrameLayout flPop = ViewBindings.findChildViewById(rootView, id);
      if (flPop == null) {
        break missingId;
      }

      id = R.id.fl_pop_parent;
      FrameLayout flPopParent = ViewBindings.findChildViewById(rootView, id);
      if (flPopParent == null) {
        break missingId;
      }

      id = R.id.service_ddm;
      DropWidget serviceDdm = ViewBindings.findChildViewById(rootView, id);
      if (serviceDdm == null) {
        break missingId;
      }

      // The two RecyclerViews share a type, so each is matched only by its own id; swapped ids in
      // the layout would swap these fields without any error.
      id = R.id.service_srv_match_date;
      RecyclerView serviceSrvMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceSrvMatchDate == null) {
        break missingId;
      }

      id = R.id.service_srv_match_tutor;
      RecyclerView serviceSrvMatchTutor = ViewBindings.findChildViewById(rootView, id);
      if (serviceSrvMatchTutor == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ServiceActivityMatchTutorListBinding((ConstraintLayout) rootView, flPop,
          flPopParent, serviceDdm, serviceSrvMatchDate, serviceSrvMatchTutor, vMask);
    }
    // Example: with fl_pop present but fl_pop_parent missing, id still holds fl_pop_parent's value
    // when the break fires, so the message reports fl_pop_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
