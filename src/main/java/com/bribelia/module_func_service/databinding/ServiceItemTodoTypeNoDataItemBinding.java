/*
 * Wraps the layout service_item_todo_type_no_data_item in a holder with typed access to five child
 * views: an icon, two text views, a ruffian RTextView button and an RView. inflate builds the tree
 * and passes its root to bind. bind looks up each child in the order the constructor takes them.
 * If any id is absent it throws a NullPointerException naming that id, so a returned holder has no
 * null fields.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemTodoTypeNoDataItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvIcon;

  /**
   * Must be an RTextView in the layout; a plain TextView under service_tv_right_button causes a
   * ClassCastException in bind.
   */
  @NonNull
  public final RTextView serviceTvRightButton;

  @NonNull
  public final AppCompatTextView serviceTvSubTitle;

  @NonNull
  public final AppCompatTextView serviceTvTitle;

  /**
   * Typed as the ruffian RView, so the layout must declare that class under service_view_root.
   */
  @NonNull
  public final RView serviceViewRoot;

  public ServiceItemTodoTypeNoDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvIcon, @NonNull RTextView serviceTvRightButton,
      @NonNull AppCompatTextView serviceTvSubTitle, @NonNull AppCompatTextView serviceTvTitle,
      @NonNull RView serviceViewRoot) {
    this.rootView = rootView;
    this.serviceIvIcon = serviceIvIcon;
    this.serviceTvRightButton = serviceTvRightButton;
    this.serviceTvSubTitle = serviceTvSubTitle;
    this.serviceTvTitle = serviceTvTitle;
    this.serviceViewRoot = serviceViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTodoTypeNoDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTodoTypeNoDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done below, only when requested,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_todo_type_no_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTodoTypeNoDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The image view is checked first. When it and later views are all missing, the error names
      // service_iv_icon and the remaining ids are never examined.
      id = R.id.service_iv_icon;
      AppCompatImageView serviceIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvIcon == null) {
        break missingId;
      }

      id = R.id.service_tv_right_button;
      RTextView serviceTvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvRightButton == null) {
        break missingId;
      }

      id = R.id.service_tv_sub_title;
      AppCompatTextView serviceTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSubTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_title;
      AppCompatTextView serviceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTitle == null) {
        break missingId;
      }

      // The last required child; passing this check means all five references are non-null.
      id = R.id.service_view_root;
      RView serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewRoot == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // class.
      return new ServiceItemTodoTypeNoDataItemBinding((ConstraintLayout) rootView, serviceIvIcon,
          serviceTvRightButton, serviceTvSubTitle, serviceTvTitle, serviceViewRoot);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
