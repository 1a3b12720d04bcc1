/*
 * Binds the views of the app_top_notice_card layout to typed fields. inflate builds the view tree,
 * bind looks up each required child by id, and the constructor stores the results. The card has
 * two containers, calling and message, and each has its own image, text and action views. bind
 * checks the children in a fixed order and throws on the first one that is missing, naming its
 * resource, so a binding is only returned when every view was found. Callers reach the top view
 * through getRoot.
 */
package eltetec.user.android.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import eltetec.user.android.com.R;

public final class AppTopNoticeCardBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container for the calling part of the card; its icons and texts are separate fields, not
   * reached through it.
   */
  @NonNull
  public final RConstraintLayout callingCardContainer;

  @NonNull
  public final LinearLayout callingTextContainer;

  @NonNull
  public final RImageView ivCallingAction;

  @NonNull
  public final RImageView ivCallingAvatar;

  @NonNull
  public final ImageView ivMessageClose;

  @NonNull
  public final ImageView ivMessageIcon;

  /**
   * Container for the message part of the card, parallel to callingCardContainer.
   */
  @NonNull
  public final RConstraintLayout messageCardContainer;

  @NonNull
  public final TextView tvCallingContent;

  @NonNull
  public final TextView tvCallingTitle;

  @NonNull
  public final RTextView tvMessageAction;

  @NonNull
  public final TextView tvMessageContent;

  /**
   * Stores the views without checking them; bind is the path that guarantees none is null.
   */
  public AppTopNoticeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout callingCardContainer,
      @NonNull LinearLayout callingTextContainer, @NonNull RImageView ivCallingAction,
      @NonNull RImageView ivCallingAvatar, @NonNull ImageView ivMessageClose,
      @NonNull ImageView ivMessageIcon, @NonNull RConstraintLayout messageCardContainer,
      @NonNull TextView tvCallingContent, @NonNull TextView tvCallingTitle,
      @NonNull RTextView tvMessageAction, @NonNull TextView tvMessageContent) {
    this.rootView = rootView;
    this.callingCardContainer = callingCardContainer;
    this.callingTextContainer = callingTextContainer;
    this.ivCallingAction = ivCallingAction;
    this.ivCallingAvatar = ivCallingAvatar;
    this.ivMessageClose = ivMessageClose;
    this.ivMessageIcon = ivMessageIcon;
    this.messageCardContainer = messageCardContainer;
    this.tvCallingContent = tvCallingContent;
    this.tvCallingTitle = tvCallingTitle;
    this.tvMessageAction = tvMessageAction;
    this.tvMessageContent = tvMessageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTopNoticeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any parent
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTopNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below, so the call returns the
    // layout root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.app_top_notice_card, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTopNoticeCardBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path after the block, so the constructor runs
    // only when all eleven lookups have succeeded.
    missingId: {
      id = R.id.callingCardContainer;
      // findChildViewById searches rootView's descendants; the result is cast to the declared
      // variable's type, so a view of another class under this id fails with ClassCastException
      // rather than being reported missing.
      RConstraintLayout callingCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (callingCardContainer == null) {
        break missingId;
      }

      id = R.id.callingTextContainer;
      LinearLayout callingTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (callingTextContainer == null) {
        break missingId;
      }

      id = R.id.ivCallingAction;
      RImageView ivCallingAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCallingAction == null) {
        break missingId;
      }

      id = R.id.ivCallingAvatar;
      RImageView ivCallingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCallingAvatar == null) {
        break missingId;
      }

      id = R.id.ivMessageClose;
      ImageView ivMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageClose == null) {
        break missingId;
      }

      id = R.id.ivMessageIcon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.messageCardContainer;
      RConstraintLayout messageCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageCardContainer == null) {
        break missingId;
      }

      id = R.id.tvCallingContent;
      TextView tvCallingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingContent == null) {
        break missingId;
      }

      id = R.id.tvCallingTitle;
      TextView tvCallingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageAction;
      RTextView tvMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      // Casts the passed view itself to ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new AppTopNoticeCardBinding((ConstraintLayout) rootView, callingCardContainer,
          callingTextContainer, ivCallingAction, ivCallingAvatar, ivMessageClose, ivMessageIcon,
          messageCardContainer, tvCallingContent, tvCallingTitle, tvMessageAction,
          tvMessageContent);
    }
    // Turns the last tried id into its full resource name; for example, if only ivMessageIcon is
    // absent, the message names the ivMessageIcon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
