/*
 * Binds the layout_notification_prompt layout, a LinearLayout root containing two RTextView
 * children, btnEnable and btnLater, and two plain TextView children, tvMessage and tvTip. inflate
 * creates the tree and passes it to bind, which checks all four children in order and throws on
 * the first one that is missing. On success, every field refers to a non-null view within the root
 * returned by getRoot.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;
import com.ruffian.library.widget.RTextView;

public final class LayoutNotificationPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView btnEnable;

  @NonNull
  public final RTextView btnLater;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTip;

  public LayoutNotificationPromptBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView btnEnable, @NonNull RTextView btnLater, @NonNull TextView tvMessage,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnLater = btnLater;
    this.tvMessage = tvMessage;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_prompt, parent, false);
    if (attachToParent) {
      // Adding the view with an explicit addView after inflation lets the same bind call serve
      // both the attached and the detached case. The parent must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEnable;
      RTextView btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnLater;
      RTextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutNotificationPromptBinding((LinearLayout) rootView, btnEnable, btnLater,
          tvMessage, tvTip);
    }
    // When only tvTip is absent, the message is Missing required view with ID: followed by the
    // package:id/tvTip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
