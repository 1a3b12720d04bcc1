/*
 * Wraps the message-item content layout in an object holding non-null references to its
 * MinimalistMessageLayout root and nineteen named views. Both inflate overloads end in bind, which
 * callers can also use on an existing view tree. bind runs eighteen ID lookups in a fixed order
 * and stops at the first one that returns null. It then throws a NullPointerException naming that
 * ID. The root itself fills the messageContentLayout slot, so a returned binding has every field
 * set.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MinimalistMessageLayout;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.ReplyPreviewView;

/**
 * The constructor is private, so bind is the only place an instance is built. getRoot and
 * messageContentLayout return the same object.
 */
public final class MinimalistMessageAdapterItemContentBinding implements ViewBinding {
  @NonNull
  private final MinimalistMessageLayout rootView;

  @NonNull
  public final MaxWidthFrameLayout bottomContentFl;

  @NonNull
  public final LinearLayout extraInfoArea;

  @NonNull
  public final ImageView fileStatusIv;

  @NonNull
  public final ImageView leftUserIconView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final MinimalistMessageLayout messageContentLayout;

  @NonNull
  public final FrameLayout messageReactionArea;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView messageTopTimeTv;

  @NonNull
  public final MaxWidthLinearLayout msgArea;

  @NonNull
  public final LinearLayout msgAreaAndReply;

  @NonNull
  public final MaxWidthFrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final ReplyPreviewView msgReplyPreview;

  @NonNull
  public final MaxWidthFrameLayout quoteContentFl;

  @NonNull
  public final ImageView rightUserIconView;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final UnreadCountTextView unreadAudioText;

  @NonNull
  public final TextView userNameTv;

  private MinimalistMessageAdapterItemContentBinding(@NonNull MinimalistMessageLayout rootView,
      @NonNull MaxWidthFrameLayout bottomContentFl, @NonNull LinearLayout extraInfoArea,
      @NonNull ImageView fileStatusIv, @NonNull ImageView leftUserIconView,
      @NonNull MinimalistMessageLayout messageContentLayout,
      @NonNull FrameLayout messageReactionArea, @NonNull ImageView messageStatusIv,
      @NonNull TextView messageTopTimeTv, @NonNull MaxWidthLinearLayout msgArea,
      @NonNull LinearLayout msgAreaAndReply, @NonNull MaxWidthFrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull ReplyPreviewView msgReplyPreview,
      @NonNull MaxWidthFrameLayout quoteContentFl, @NonNull ImageView rightUserIconView,
      @NonNull CheckBox selectCheckbox, @NonNull Barrier topBarrier,
      @NonNull UnreadCountTextView unreadAudioText, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bottomContentFl = bottomContentFl;
    this.extraInfoArea = extraInfoArea;
    this.fileStatusIv = fileStatusIv;
    this.leftUserIconView = leftUserIconView;
    this.messageContentLayout = messageContentLayout;
    this.messageReactionArea = messageReactionArea;
    this.messageStatusIv = messageStatusIv;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgArea = msgArea;
    this.msgAreaAndReply = msgAreaAndReply;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgReplyPreview = msgReplyPreview;
    this.quoteContentFl = quoteContentFl;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.topBarrier = topBarrier;
    this.unreadAudioText = unreadAudioText;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public MinimalistMessageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistMessageAdapterItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no layout parameters from a parent
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistMessageAdapterItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent is used only for layout parameters, and
    // the view is added by hand below. attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.minimalist_message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistMessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block and is overwritten before each lookup, so a break leaves
    // it holding the ID of the view that was not found.
    int id;
    missingId: {
      // Lookups follow the written order, and the first miss ends the search. If msgArea is
      // absent, the seven earlier lookups succeed, id becomes R.id.msg_area, and the block exits
      // at once. The views after it are never checked, and the exception names msg_area.
      id = R.id.bottom_content_fl;
      MaxWidthFrameLayout bottomContentFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentFl == null) {
        break missingId;
      }

      id = R.id.extra_info_area;
      LinearLayout extraInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoArea == null) {
        break missingId;
      }

      id = R.id.file_status_iv;
      ImageView fileStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusIv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      ImageView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      // The root view is taken as messageContentLayout instead of being looked up by ID, so this
      // step has no null check and never breaks. The cast throws ClassCastException if the root is
      // not a MinimalistMessageLayout.
      MinimalistMessageLayout messageContentLayout = (MinimalistMessageLayout) rootView;

      id = R.id.message_reaction_area;
      FrameLayout messageReactionArea = ViewBindings.findChildViewById(rootView, id);
      if (messageReactionArea == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_area;
      MaxWidthLinearLayout msgArea = ViewBindings.findChildViewById(rootView, id);
      if (msgArea == null) {
        break missingId;
      }

      id = R.id.msg_area_and_reply;
      LinearLayout msgAreaAndReply = ViewBindings.findChildViewById(rootView, id);
      if (msgAreaAndReply == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_reply_preview;
      ReplyPreviewView msgReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyPreview == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      ImageView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper view. It carries an ID like any other view, so it
      // is found and null-checked the same way.
      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.unread_audio_text;
      UnreadCountTextView unreadAudioText = ViewBindings.findChildViewById(rootView, id);
      if (unreadAudioText == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The root is cast again here for
      // the rootView slot, matching the cast used for messageContentLayout.
      return new MinimalistMessageAdapterItemContentBinding((MinimalistMessageLayout) rootView,
          bottomContentFl, extraInfoArea, fileStatusIv, leftUserIconView, messageContentLayout,
          messageReactionArea, messageStatusIv, messageTopTimeTv, msgArea, msgAreaAndReply,
          msgContentFl, msgContentLl, msgReplyPreview, quoteContentFl, rightUserIconView,
          selectCheckbox, topBarrier, unreadAudioText, userNameTv);
    }
    // Reached only through a break. getResourceName converts the numeric ID held in id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
