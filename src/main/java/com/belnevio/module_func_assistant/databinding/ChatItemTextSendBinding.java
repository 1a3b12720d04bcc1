/*
 * Binds the sent-message chat item layout, a linear-layout root holding a single text view, to
 * typed fields. inflate creates the layout and passes its root to bind, which looks up the text
 * view and throws with its resource name if it is absent.
 */
package com.belnevio.module_func_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevio.module_func_assistant.R;
import com.ruffian.library.widget.RTextView;

public final class ChatItemTextSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView messageSendText;

  public ChatItemTextSendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RTextView messageSendText) {
    this.rootView = rootView;
    this.messageSendText = messageSendText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the root is added by addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_item_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTextSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_send_text;
      RTextView messageSendText = ViewBindings.findChildViewById(rootView, id);
      if (messageSendText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ChatItemTextSendBinding((LinearLayoutCompat) rootView, messageSendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
