/*
 * Keeps typed references to the views of the service_item_holder_counselor_pack layout, so callers
 * can reach them without repeated lookups. Both inflate methods build the layout and pass its root
 * to bind. bind finds each required child by id and builds the instance, or throws if any child is
 * absent. bind can also wrap a view tree that was inflated elsewhere. The fields are final and are
 * set once in the constructor.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ServiceItemHolderCounselorPackBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, held as a FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView serviceRlvPack;

  @NonNull
  public final AppCompatTextView serviceTvServiceName1;

  @NonNull
  public final AppCompatTextView serviceTvServicePrivacy1;

  @NonNull
  public final RLinearLayout serviceViewServiceContentLayout;

  public ServiceItemHolderCounselorPackBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView serviceRlvPack, @NonNull AppCompatTextView serviceTvServiceName1,
      @NonNull AppCompatTextView serviceTvServicePrivacy1,
      @NonNull RLinearLayout serviceViewServiceContentLayout) {
    this.rootView = rootView;
    this.serviceRlvPack = serviceRlvPack;
    this.serviceTvServiceName1 = serviceTvServiceName1;
    this.serviceTvServicePrivacy1 = serviceTvServicePrivacy1;
    this.serviceViewServiceContentLayout = serviceViewServiceContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static ServiceItemHolderCounselorPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderCounselorPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params for the root.
    // Attaching happens in the next step, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.service_item_holder_counselor_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderCounselorPackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that was not found.
    int id;
    // The lookups run in a fixed order. If both service_tv_service_name_1 and
    // service_tv_service_privacy_1 are missing, the block breaks at the name view, and only that
    // id is reported.
    missingId: {
      id = R.id.service_rlv_pack;
      RecyclerView serviceRlvPack = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvPack == null) {
        break missingId;
      }

      id = R.id.service_tv_service_name_1;
      AppCompatTextView serviceTvServiceName1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvServiceName1 == null) {
        break missingId;
      }

      id = R.id.service_tv_service_privacy_1;
      AppCompatTextView serviceTvServicePrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvServicePrivacy1 == null) {
        break missingId;
      }

      id = R.id.service_view_service_content_layout;
      RLinearLayout serviceViewServiceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewServiceContentLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new ServiceItemHolderCounselorPackBinding((FrameLayout) rootView, serviceRlvPack,
          serviceTvServiceName1, serviceTvServicePrivacy1, serviceViewServiceContentLayout);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
