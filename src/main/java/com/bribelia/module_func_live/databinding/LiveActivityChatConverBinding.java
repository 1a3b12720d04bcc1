/*
 * Wraps the root of the live_activity_chat_conver layout, a ConstraintLayout with no other bound
 * views. Both inflate overloads end in bind, so each instance built through them comes from a root
 * that was checked for null and cast, and callers reach the tree through getRoot.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_live.R;

public final class LiveActivityChatConverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LiveActivityChatConverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityChatConverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityChatConverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and the root is added afterwards,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_chat_conver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityChatConverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiveActivityChatConverBinding((ConstraintLayout) rootView);
  }
}
