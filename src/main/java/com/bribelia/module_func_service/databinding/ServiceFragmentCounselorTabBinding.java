/*
 * Binds the service_fragment_counselor_tab layout, exposing its root ConstraintLayout, a
 * SmartRefreshLayout and a RecyclerView as final fields. inflate creates the view tree and hands
 * it to bind, while bind alone can wrap a tree inflated elsewhere. Either way an instance is built
 * only once every view has been found, so a returned binding has no null field.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ServiceFragmentCounselorTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout serviceRefreshView;

  @NonNull
  public final RecyclerView serviceSvCounselorCard;

  public ServiceFragmentCounselorTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout serviceRefreshView,
      @NonNull RecyclerView serviceSvCounselorCard) {
    this.rootView = rootView;
    this.serviceRefreshView = serviceRefreshView;
    this.serviceSvCounselorCard = serviceSvCounselorCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentCounselorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentCounselorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent still given lets the root keep layout params from its
    // XML, and the manual addView below then performs the attach only when asked.
    View root = inflater.inflate(R.layout.service_fragment_counselor_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentCounselorTabBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order and id is reassigned before each lookup, so a break
    // reports the first missing view. If service_refresh_view is absent, service_sv_counselor_card
    // is never searched.
    missingId: {
      id = R.id.service_refresh_view;
      SmartRefreshLayout serviceRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshView == null) {
        break missingId;
      }

      id = R.id.service_sv_counselor_card;
      RecyclerView serviceSvCounselorCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvCounselorCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, because the
      // root field and getRoot are typed that way.
      return new ServiceFragmentCounselorTabBinding((ConstraintLayout) rootView, serviceRefreshView,
          serviceSvCounselorCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
