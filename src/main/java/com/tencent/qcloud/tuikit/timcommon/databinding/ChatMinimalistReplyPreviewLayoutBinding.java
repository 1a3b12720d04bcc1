/*
 * Binds the reply preview layout to typed fields: a LinearLayout root holding three avatar
 * ImageViews and a reply TextView. Both inflate overloads end in bind, which can also take a root
 * that was inflated elsewhere. bind looks up each child by id and builds the binding only once all
 * four are found. The fields are final, so one binding stays tied to one view tree.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;

public final class ChatMinimalistReplyPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstAvatar;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ImageView secondAvatar;

  @NonNull
  public final ImageView thirdAvatar;

  @NonNull
  public static ChatMinimalistReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies layout params but the inflater
    // does not attach the view. Attaching is left to addView below, so attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.chat_minimalist_reply_preview_layout, parent, false);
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

  private ChatMinimalistReplyPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstAvatar, @NonNull TextView replyText,
      @NonNull ImageView secondAvatar, @NonNull ImageView thirdAvatar) {
    this.rootView = rootView;
    this.firstAvatar = firstAvatar;
    this.replyText = replyText;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
  }

  @NonNull
  public static ChatMinimalistReplyPreviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten just before each lookup, so after a break it holds the first absent child.
    // For example, if first_avatar is found but reply_text is not, the message ends with the
    // resource name of reply_text.
    missingId: {
      id = R.id.first_avatar;
      ImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.reply_text;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.second_avatar;
      ImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.third_avatar;
      ImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ChatMinimalistReplyPreviewLayoutBinding((LinearLayout) rootView, firstAvatar,
          replyText, secondAvatar, thirdAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
