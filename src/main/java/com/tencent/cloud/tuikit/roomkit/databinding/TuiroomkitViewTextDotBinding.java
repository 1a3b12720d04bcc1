/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed; both
 * inflate overloads end in bind, which casts the root and stores it in two fields.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewTextDotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tuiroomkitTvRedDot;

  private TuiroomkitViewTextDotBinding(@NonNull TextView rootView,
      @NonNull TextView tuiroomkitTvRedDot) {
    this.rootView = rootView;
    this.tuiroomkitTvRedDot = tuiroomkitTvRedDot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewTextDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewTextDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuiroomkit_view_text_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewTextDotBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts unnoticed, since casting null
    // does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    TextView tuiroomkitTvRedDot = (TextView) rootView;

    return new TuiroomkitViewTextDotBinding((TextView) rootView, tuiroomkitTvRedDot);
  }
}
