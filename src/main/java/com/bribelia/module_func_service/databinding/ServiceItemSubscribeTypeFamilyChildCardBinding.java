/*
 * Gives typed access to the four child views of the service_item_subscribe_type_family_child_card
 * layout and to its RConstraintLayout root. Inflate creates the tree and delegates to bind. Bind
 * finds each child by id in order and constructs the binding only when all four exist; otherwise
 * it throws, naming the first missing id.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemSubscribeTypeFamilyChildCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind obtains it by a cast, so the layout root must be an
   * RConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvEdit;

  @NonNull
  public final AppCompatTextView serviceIvName;

  @NonNull
  public final RTextView serviceTvLabel;

  @NonNull
  public final AppCompatTextView serviceTvPhone;

  public ServiceItemSubscribeTypeFamilyChildCardBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvEdit, @NonNull AppCompatTextView serviceIvName,
      @NonNull RTextView serviceTvLabel, @NonNull AppCompatTextView serviceTvPhone) {
    this.rootView = rootView;
    this.serviceIvEdit = serviceIvEdit;
    this.serviceIvName = serviceIvName;
    this.serviceTvLabel = serviceTvLabel;
    this.serviceTvPhone = serviceTvPhone;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyChildCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyChildCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding to it is a separate step, so
    // the method always returns the layout root.
    View root = inflater.inflate(R.layout.service_item_subscribe_type_family_child_card, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemSubscribeTypeFamilyChildCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failing lookup. The success path returns from inside the
    // block, so the code after it runs only on failure.
    missingId: {
      id = R.id.service_iv_edit;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another type under this id would throw a ClassCastException.
      AppCompatImageView serviceIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvEdit == null) {
        break missingId;
      }

      id = R.id.service_iv_name;
      AppCompatTextView serviceIvName = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvName == null) {
        break missingId;
      }

      id = R.id.service_tv_label;
      RTextView serviceTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvLabel == null) {
        break missingId;
      }

      id = R.id.service_tv_phone;
      AppCompatTextView serviceTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPhone == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ServiceItemSubscribeTypeFamilyChildCardBinding((RConstraintLayout) rootView,
          serviceIvEdit, serviceIvName, serviceTvLabel, serviceTvPhone);
    }
    // For example, if service_tv_label is missing, the lookups stop at the third step and the
    // message names that id; service_tv_phone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
