/*
 * Binds the live_chat_fullscreen_item layout: a ConstraintLayout root with one required RTextView,
 * tv_msg. Both inflate overloads end in bind, which looks up tv_msg under the root and either
 * returns the binding or throws a NullPointerException naming the id.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_live.R;
import com.ruffian.library.widget.RTextView;

public final class LiveChatFullscreenItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvMsg;

  public LiveChatFullscreenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatFullscreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatFullscreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent afterwards, so that case needs a non-null
    // parent; with false, the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.live_chat_fullscreen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatFullscreenItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_msg;
      RTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new LiveChatFullscreenItemBinding((ConstraintLayout) rootView, tvMsg);
    }
    // With a single lookup, id can only hold tv_msg at this point, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
