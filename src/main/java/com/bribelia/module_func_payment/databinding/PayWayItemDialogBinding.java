/*
 * Holds typed references to the checkbox RTextView, icon, line, title and nested RecyclerView of
 * the pay_way_item_dialog layout under a ConstraintLayout root. The inflate overloads create the
 * layout and pass its root to bind. bind checks five ids in turn and either returns a full binding
 * or throws a NullPointerException naming the first one absent. The same view ids as in the
 * pay_way_dialog layout resolve separately here, since lookups are scoped to this binding's root.
 */
package com.bribelia.module_func_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_payment.R;
import com.ruffian.library.widget.RTextView;

public final class PayWayItemDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView payWayCheckbox;

  @NonNull
  public final AppCompatImageView payWayIcon;

  @NonNull
  public final AppCompatTextView payWayLine;

  @NonNull
  public final RecyclerView payWaySrv;

  @NonNull
  public final AppCompatTextView payWayTvTitle;

  public PayWayItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView payWayCheckbox, @NonNull AppCompatImageView payWayIcon,
      @NonNull AppCompatTextView payWayLine, @NonNull RecyclerView payWaySrv,
      @NonNull AppCompatTextView payWayTvTitle) {
    this.rootView = rootView;
    this.payWayCheckbox = payWayCheckbox;
    this.payWayIcon = payWayIcon;
    this.payWayLine = payWayLine;
    this.payWaySrv = payWaySrv;
    this.payWayTvTitle = payWayTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement and layout params to whoever
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, even when a parent is given to
    // derive layout params. A requested attachment then goes through parent.addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_way_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayItemDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order is checkbox, icon, line, srv, title. If the icon and the title are both
    // missing, only pay_way_icon appears in the error.
    missingId: {
      id = R.id.pay_way_checkbox;
      RTextView payWayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (payWayCheckbox == null) {
        break missingId;
      }

      id = R.id.pay_way_icon;
      AppCompatImageView payWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (payWayIcon == null) {
        break missingId;
      }

      id = R.id.pay_way_line;
      AppCompatTextView payWayLine = ViewBindings.findChildViewById(rootView, id);
      if (payWayLine == null) {
        break missingId;
      }

      id = R.id.pay_way_srv;
      RecyclerView payWaySrv = ViewBindings.findChildViewById(rootView, id);
      if (payWaySrv == null) {
        break missingId;
      }

      id = R.id.pay_way_tv_title;
      AppCompatTextView payWayTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (payWayTvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A layout whose root has another type throws a
      // ClassCastException here, after all five children were found.
      return new PayWayItemDialogBinding((ConstraintLayout) rootView, payWayCheckbox, payWayIcon,
          payWayLine, payWaySrv, payWayTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
