/*
 * Gives typed access to a message row layout: a RelativeLayout root holding 24 children found by
 * ID. They are TextViews, ImageViews, linear, frame and relative containers, custom max-width
 * containers, a ProgressBar, an UnreadCountTextView and a CheckBox. Either inflate overload builds
 * the row and hands it to bind. bind resolves each child by ID and throws on the first one absent.
 * The constructor is private and called only from bind, so any instance holds every view. The root
 * is reachable both through getRoot() and as messageContentLayout.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public final class MessageAdapterItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is assigned once by bind's constructor call and never reassigned. All are
   * required, so a layout lacking any of them fails in bind instead of leaving a null field.
   */
  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final LinearLayout bottomContentArea;

  @NonNull
  public final MaxWidthFrameLayout bottomContentFl;

  @NonNull
  public final ImageView bottomFailedIv;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final ImageView leftUserIconView;

  @NonNull
  public final TextView leftUserNameTv;

  /**
   * Not a child: bind fills this field from the cast root, so it is the same object getRoot()
   * returns, and changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout messageContentLayout;

  @NonNull
  public final FrameLayout messageReactionArea;

  @NonNull
  public final ProgressBar messageSendingPb;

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
  public final TextView msgDetailTimeTv;

  @NonNull
  public final LinearLayout msgReplyDetailFl;

  @NonNull
  public final MaxWidthFrameLayout quoteContentFl;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final ImageView rightUserIconView;

  @NonNull
  public final FrameLayout riskContentLine;

  @NonNull
  public final TextView riskContentText;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The root is added to it
    // afterwards when asked, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Arguments are positional, and many share a declared type (six TextViews and four ImageViews
   * among them). Swapping two in bind's call still compiles but binds the wrong view, so bind's
   * argument list must follow this parameter order exactly.
   */
  private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull LinearLayout bottomContentArea,
      @NonNull MaxWidthFrameLayout bottomContentFl, @NonNull ImageView bottomFailedIv,
      @NonNull TextView isReadTv, @NonNull ImageView leftUserIconView,
      @NonNull TextView leftUserNameTv, @NonNull RelativeLayout messageContentLayout,
      @NonNull FrameLayout messageReactionArea, @NonNull ProgressBar messageSendingPb,
      @NonNull ImageView messageStatusIv, @NonNull TextView messageTopTimeTv,
      @NonNull MaxWidthLinearLayout msgArea, @NonNull LinearLayout msgAreaAndReply,
      @NonNull MaxWidthFrameLayout msgContentFl, @NonNull LinearLayout msgContentLl,
      @NonNull TextView msgDetailTimeTv, @NonNull LinearLayout msgReplyDetailFl,
      @NonNull MaxWidthFrameLayout quoteContentFl, @NonNull TextView replyNum,
      @NonNull RelativeLayout rightGroupLayout, @NonNull ImageView rightUserIconView,
      @NonNull FrameLayout riskContentLine, @NonNull TextView riskContentText,
      @NonNull CheckBox selectCheckbox) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.bottomContentArea = bottomContentArea;
    this.bottomContentFl = bottomContentFl;
    this.bottomFailedIv = bottomFailedIv;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.leftUserNameTv = leftUserNameTv;
    this.messageContentLayout = messageContentLayout;
    this.messageReactionArea = messageReactionArea;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgArea = msgArea;
    this.msgAreaAndReply = msgAreaAndReply;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgDetailTimeTv = msgDetailTimeTv;
    this.msgReplyDetailFl = msgReplyDetailFl;
    this.quoteContentFl = quoteContentFl;
    this.replyNum = replyNum;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.riskContentLine = riskContentLine;
    this.riskContentText = riskContentText;
    this.selectCheckbox = selectCheckbox;
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // id is the only record of the failure. Each step writes its ID before looking it up, so a
    // break leaves id at the first absent view. Lookups run in alphabetical order of ID name, so
    // with both reply_num and select_checkbox missing, only reply_num is reported.
    int id;
    missingId: {
      id = R.id.audio_unread;
      // findChildViewById's result is cast to the declared type at this assignment. If the view
      // under audio_unread is not an UnreadCountTextView, this throws ClassCastException rather
      // than the missing-view error. The same holds for every typed lookup below.
      UnreadCountTextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.bottom_content_area;
      LinearLayout bottomContentArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentArea == null) {
        break missingId;
      }

      id = R.id.bottom_content_fl;
      MaxWidthFrameLayout bottomContentFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentFl == null) {
        break missingId;
      }

      id = R.id.bottom_failed_iv;
      ImageView bottomFailedIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomFailedIv == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      ImageView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.left_user_name_tv;
      TextView leftUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (leftUserNameTv == null) {
        break missingId;
      }

      // No lookup and no null check here, because messageContentLayout is the root itself. The ID
      // sequence resumes at message_reaction_area.
      RelativeLayout messageContentLayout = (RelativeLayout) rootView;

      id = R.id.message_reaction_area;
      FrameLayout messageReactionArea = ViewBindings.findChildViewById(rootView, id);
      if (messageReactionArea == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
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
      // msg_area must resolve to a MaxWidthLinearLayout, the only view of that type here. The
      // three MaxWidthFrameLayout lookups are bottom_content_fl, msg_content_fl and
      // quote_content_fl.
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

      id = R.id.msg_detail_time_tv;
      TextView msgDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_reply_detail_fl;
      LinearLayout msgReplyDetailFl = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyDetailFl == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.reply_num;
      TextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      RelativeLayout rightGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      ImageView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.risk_content_line;
      FrameLayout riskContentLine = ViewBindings.findChildViewById(rootView, id);
      if (riskContentLine == null) {
        break missingId;
      }

      id = R.id.risk_content_text;
      TextView riskContentText = ViewBindings.findChildViewById(rootView, id);
      if (riskContentText == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null. This root cast repeats the one above,
      // so getRoot() and messageContentLayout hold the same RelativeLayout. A root of another type
      // has already thrown ClassCastException at the first cast.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, audioUnread,
          bottomContentArea, bottomContentFl, bottomFailedIv, isReadTv, leftUserIconView,
          leftUserNameTv, messageContentLayout, messageReactionArea, messageSendingPb,
          messageStatusIv, messageTopTimeTv, msgArea, msgAreaAndReply, msgContentFl, msgContentLl,
          msgDetailTimeTv, msgReplyDetailFl, quoteContentFl, replyNum, rightGroupLayout,
          rightUserIconView, riskContentLine, riskContentText, selectCheckbox);
    }
    // getResourceName yields a full name such as package:id/select_checkbox when that view is
    // missing. The NullPointerException carries it, so a layout that no longer matches this class
    // is reported by the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
