/*
 * Binds the service_dialog_order_now layout, a FrameLayout root with a close image, an RTextView
 * and two text views, to final typed fields. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the four children by id, constructs the binding only when all are
 * present, and otherwise throws naming the first missing id.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceDialogOrderNowBinding implements ViewBinding {
  /**
   * Root of this layout, typed as FrameLayout. bind casts to that type, so changing the root
   * element of the layout makes binding fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvClose;

  @NonNull
  public final RTextView serviceTvOrderAction;

  @NonNull
  public final AppCompatTextView serviceTvSubTitle;

  @NonNull
  public final AppCompatTextView serviceTvTitle;

  public ServiceDialogOrderNowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView serviceIvClose, @NonNull RTextView serviceTvOrderAction,
      @NonNull AppCompatTextView serviceTvSubTitle, @NonNull AppCompatTextView serviceTvTitle) {
    this.rootView = rootView;
    this.serviceIvClose = serviceIvClose;
    this.serviceTvOrderAction = serviceTvOrderAction;
    this.serviceTvSubTitle = serviceTvSubTitle;
    this.serviceTvTitle = serviceTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogOrderNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogOrderNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is a separate step, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.service_dialog_order_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogOrderNowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that leaving the block early keeps the id of the view
      // that was not found.
      id = R.id.service_iv_close;
      AppCompatImageView serviceIvClose = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvClose == null) {
        break missingId;
      }

      id = R.id.service_tv_order_action;
      RTextView serviceTvOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrderAction == null) {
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

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ServiceDialogOrderNowBinding((FrameLayout) rootView, serviceIvClose,
          serviceTvOrderAction, serviceTvSubTitle, serviceTvTitle);
    }
    // The thrown message is "Missing required view with ID: " followed by the full resource name,
    // for example one ending in id/service_tv_sub_title if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
