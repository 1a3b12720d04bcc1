/*
 * Wraps the pay_order_protocol_dialog layout in typed fields for its title, content text and the
 * cancel and confirm RTextViews. Each inflate overload builds the layout and passes its root to
 * bind. bind resolves every child by id or throws a NullPointerException naming the first one
 * missing. Callers that already hold the root can call bind directly and use getRoot to reach it
 * again.
 */
package com.bribelia.module_func_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_payment.R;
import com.ruffian.library.widget.RTextView;

public final class PayOrderProtocolDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public PayOrderProtocolDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnCancel, @NonNull RTextView btnConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the dialog root keeps only the layout params declared on it, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root itself, which bind
    // needs. If the caller asked to attach, that is done afterwards through parent.addView.
    View root = inflater.inflate(R.layout.pay_order_protocol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderProtocolDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order btnCancel, btnConfirm, tvContent, tvTitle, and only the first
    // absent view is reported. For example, if both buttons are missing, the message names
    // btnCancel alone.
    missingId: {
      id = R.id.btnCancel;
      RTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found, so the only remaining failure is a root that is not a
      // ConstraintLayout.
      return new PayOrderProtocolDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
