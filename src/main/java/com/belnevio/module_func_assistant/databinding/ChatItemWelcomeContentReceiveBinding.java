/*
 * Binds the welcome-content item layout to its root and one text view. The one-argument inflate
 * delegates with no parent, the three-argument form inflates and optionally attaches, and both end
 * in bind, which is also the entry point for a view inflated elsewhere.
 */
package com.belnevio.module_func_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevio.module_func_assistant.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ChatItemWelcomeContentReceiveBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatWelcomeContent;

  public ChatItemWelcomeContentReceiveBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatTextView chatWelcomeContent) {
    this.rootView = rootView;
    this.chatWelcomeContent = chatWelcomeContent;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemWelcomeContentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemWelcomeContentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_welcome_content_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemWelcomeContentReceiveBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still follows the shared pattern: a null result
    // breaks out to the throw, which reports the name of chat_welcome_content.
    missingId: {
      id = R.id.chat_welcome_content;
      AppCompatTextView chatWelcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (chatWelcomeContent == null) {
        break missingId;
      }

      // The root is cast to RConstraintLayout, so the layout's top-level view must be of that
      // type.
      return new ChatItemWelcomeContentReceiveBinding((RConstraintLayout) rootView,
          chatWelcomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
