/*
 * Binds the toast tip layout, a LinearLayout root holding one TextView for the message. The static
 * inflate methods build the view and pass it to bind, the only caller of the private constructor,
 * so an instance exists only once the message view has been found.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitToastTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tuiroomkitTvToastTipMessage;

  @NonNull
  public static TuiroomkitToastTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the root is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitToastTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuiroomkit_toast_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TuiroomkitToastTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tuiroomkitTvToastTipMessage) {
    this.rootView = rootView;
    this.tuiroomkitTvToastTipMessage = tuiroomkitTvToastTipMessage;
  }

  @NonNull
  public static TuiroomkitToastTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only one id is checked, so a failure message from this method always names
      // tuiroomkit_tv_toast_tip_message.
      id = R.id.tuiroomkit_tv_toast_tip_message;
      TextView tuiroomkitTvToastTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitTvToastTipMessage == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout or this cast throws ClassCastException.
      return new TuiroomkitToastTipBinding((LinearLayout) rootView, tuiroomkitTvToastTipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
