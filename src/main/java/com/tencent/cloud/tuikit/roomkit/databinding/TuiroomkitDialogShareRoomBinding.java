/*
 * Turns the share-room dialog layout into a typed holder for its ConstraintLayout root and 25
 * child views: text views, copy entries, a QR image button and the row layouts that hold them.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up every
 * child by id in one fixed order, remembering the id it is currently checking. If all are found it
 * hands them to the private constructor. Otherwise the first absent id is turned into its resource
 * name and reported in a NullPointerException.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogShareRoomBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns; bind casts its argument to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It is declared as a TextView, so callers get TextView methods without casting, even though its
   * name reads like a button.
   */
  @NonNull
  public final TextView btnCopyRoomIdAndLink;

  /**
   * The three copy entries are LinearLayouts, so any click handling goes on the whole container
   * rather than on a Button.
   */
  @NonNull
  public final LinearLayout btnInviteCopyRoomId;

  @NonNull
  public final LinearLayout btnInviteCopyRoomLink;

  @NonNull
  public final LinearLayout btnInviteCopyRoomPassword;

  @NonNull
  public final ImageButton btnInviteQrCode;

  /**
   * The invite text views come in value and title pairs, each half its own TextView, and bind
   * requires both halves of every pair.
   */
  @NonNull
  public final TextView inviteRoomId;

  @NonNull
  public final TextView inviteRoomIdTitle;

  @NonNull
  public final TextView inviteRoomLink;

  @NonNull
  public final TextView inviteRoomLinkTitle;

  @NonNull
  public final TextView inviteRoomName;

  @NonNull
  public final TextView inviteRoomNameTitle;

  @NonNull
  public final TextView inviteRoomPassword;

  @NonNull
  public final TextView inviteRoomPasswordTitle;

  @NonNull
  public final TextView inviteRoomTime;

  @NonNull
  public final TextView inviteRoomTimeTitle;

  @NonNull
  public final TextView inviteRoomType;

  @NonNull
  public final TextView inviteRoomTypeTitle;

  /**
   * It is declared as a plain View, so bind accepts whatever view type carries this id, and
   * callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View tuiroomkitDialogInviteHide;

  @NonNull
  public final LinearLayout tuiroomkitLlInviteTitle;

  /**
   * Five rows follow one naming pattern and are all RelativeLayout; tuiroomkitRootRoomLink is also
   * a RelativeLayout but is looked up last.
   */
  @NonNull
  public final RelativeLayout tuiroomkitRlInviteRoomId;

  @NonNull
  public final RelativeLayout tuiroomkitRlInviteRoomName;

  @NonNull
  public final RelativeLayout tuiroomkitRlInviteRoomPassword;

  @NonNull
  public final RelativeLayout tuiroomkitRlInviteRoomTime;

  @NonNull
  public final RelativeLayout tuiroomkitRlInviteRoomType;

  @NonNull
  public final RelativeLayout tuiroomkitRootRoomLink;

  @NonNull
  public static TuiroomkitDialogShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitDialogShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets the layout's own root, not the
    // parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.tuiroomkit_dialog_share_room, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parameters follow the same order as the fields and as bind's call. Thirteen of them are
   * TextView, so swapping two still compiles but binds the wrong views.
   */
  private TuiroomkitDialogShareRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopyRoomIdAndLink, @NonNull LinearLayout btnInviteCopyRoomId,
      @NonNull LinearLayout btnInviteCopyRoomLink,
      @NonNull LinearLayout btnInviteCopyRoomPassword, @NonNull ImageButton btnInviteQrCode,
      @NonNull TextView inviteRoomId, @NonNull TextView inviteRoomIdTitle,
      @NonNull TextView inviteRoomLink, @NonNull TextView inviteRoomLinkTitle,
      @NonNull TextView inviteRoomName, @NonNull TextView inviteRoomNameTitle,
      @NonNull TextView inviteRoomPassword, @NonNull TextView inviteRoomPasswordTitle,
      @NonNull TextView inviteRoomTime, @NonNull TextView inviteRoomTimeTitle,
      @NonNull TextView inviteRoomType, @NonNull TextView inviteRoomTypeTitle,
      @NonNull View tuiroomkitDialogInviteHide, @NonNull LinearLayout tuiroomkitLlInviteTitle,
      @NonNull RelativeLayout tuiroomkitRlInviteRoomId,
      @NonNull RelativeLayout tuiroomkitRlInviteRoomName,
      @NonNull RelativeLayout tuiroomkitRlInviteRoomPassword,
      @NonNull RelativeLayout tuiroomkitRlInviteRoomTime,
      @NonNull RelativeLayout tuiroomkitRlInviteRoomType,
      @NonNull RelativeLayout tuiroomkitRootRoomLink) {
    // Every field is final and assigned only here, so a binding's views never change after bind
    // returns it.
    this.rootView = rootView;
    this.btnCopyRoomIdAndLink = btnCopyRoomIdAndLink;
    this.btnInviteCopyRoomId = btnInviteCopyRoomId;
    this.btnInviteCopyRoomLink = btnInviteCopyRoomLink;
    this.btnInviteCopyRoomPassword = btnInviteCopyRoomPassword;
    this.btnInviteQrCode = btnInviteQrCode;
    this.inviteRoomId = inviteRoomId;
    this.inviteRoomIdTitle = inviteRoomIdTitle;
    this.inviteRoomLink = inviteRoomLink;
    this.inviteRoomLinkTitle = inviteRoomLinkTitle;
    this.inviteRoomName = inviteRoomName;
    this.inviteRoomNameTitle = inviteRoomNameTitle;
    this.inviteRoomPassword = inviteRoomPassword;
    this.inviteRoomPasswordTitle = inviteRoomPasswordTitle;
    this.inviteRoomTime = inviteRoomTime;
    this.inviteRoomTimeTitle = inviteRoomTimeTitle;
    this.inviteRoomType = inviteRoomType;
    this.inviteRoomTypeTitle = inviteRoomTypeTitle;
    this.tuiroomkitDialogInviteHide = tuiroomkitDialogInviteHide;
    this.tuiroomkitLlInviteTitle = tuiroomkitLlInviteTitle;
    this.tuiroomkitRlInviteRoomId = tuiroomkitRlInviteRoomId;
    this.tuiroomkitRlInviteRoomName = tuiroomkitRlInviteRoomName;
    this.tuiroomkitRlInviteRoomPassword = tuiroomkitRlInviteRoomPassword;
    this.tuiroomkitRlInviteRoomTime = tuiroomkitRlInviteRoomTime;
    this.tuiroomkitRlInviteRoomType = tuiroomkitRlInviteRoomType;
    this.tuiroomkitRootRoomLink = tuiroomkitRootRoomLink;
  }

  @NonNull
  public static TuiroomkitDialogShareRoomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    // Reaching the end of this block without a break means every lookup succeeded; any break lands
    // on the error path with id still holding the id that failed.
    missingId: {
      id = R.id.btn_copy_room_id_and_link;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another type under this id throws ClassCastException here rather
      // than taking the missing-view path.
      TextView btnCopyRoomIdAndLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyRoomIdAndLink == null) {
        break missingId;
      }

      id = R.id.btn_invite_copy_room_id;
      LinearLayout btnInviteCopyRoomId = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCopyRoomId == null) {
        break missingId;
      }

      id = R.id.btn_invite_copy_room_link;
      LinearLayout btnInviteCopyRoomLink = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCopyRoomLink == null) {
        break missingId;
      }

      id = R.id.btn_invite_copy_room_password;
      LinearLayout btnInviteCopyRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCopyRoomPassword == null) {
        break missingId;
      }

      // This is the only ImageButton lookup; as with the others, a view of a different type under
      // this id fails at the cast, not the null check.
      id = R.id.btn_invite_qr_code;
      ImageButton btnInviteQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteQrCode == null) {
        break missingId;
      }

      // For example, if invite_room_id is absent, the break happens with id equal to
      // R.id.invite_room_id. None of the later lookups run, and the message names that id.
      id = R.id.invite_room_id;
      TextView inviteRoomId = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomId == null) {
        break missingId;
      }

      id = R.id.invite_room_id_title;
      TextView inviteRoomIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomIdTitle == null) {
        break missingId;
      }

      id = R.id.invite_room_link;
      TextView inviteRoomLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomLink == null) {
        break missingId;
      }

      id = R.id.invite_room_link_title;
      TextView inviteRoomLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomLinkTitle == null) {
        break missingId;
      }

      id = R.id.invite_room_name;
      TextView inviteRoomName = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomName == null) {
        break missingId;
      }

      id = R.id.invite_room_name_title;
      TextView inviteRoomNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomNameTitle == null) {
        break missingId;
      }

      id = R.id.invite_room_password;
      TextView inviteRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomPassword == null) {
        break missingId;
      }

      id = R.id.invite_room_password_title;
      TextView inviteRoomPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomPasswordTitle == null) {
        break missingId;
      }

      id = R.id.invite_room_time;
      TextView inviteRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomTime == null) {
        break missingId;
      }

      id = R.id.invite_room_time_title;
      TextView inviteRoomTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomTimeTitle == null) {
        break missingId;
      }

      id = R.id.invite_room_type;
      TextView inviteRoomType = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomType == null) {
        break missingId;
      }

      id = R.id.invite_room_type_title;
      TextView inviteRoomTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRoomTypeTitle == null) {
        break missingId;
      }

      // Since the target type is View, any view with this id passes, and only its absence stops
      // binding.
      id = R.id.tuiroomkit_dialog_invite_hide;
      View tuiroomkitDialogInviteHide = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitDialogInviteHide == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_ll_invite_title;
      LinearLayout tuiroomkitLlInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitLlInviteTitle == null) {
        break missingId;
      }

      // The rows are checked after all text views, so a layout lacking both a text view and a row
      // reports the text view.
      id = R.id.tuiroomkit_rl_invite_room_id;
      RelativeLayout tuiroomkitRlInviteRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRlInviteRoomId == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_rl_invite_room_name;
      RelativeLayout tuiroomkitRlInviteRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRlInviteRoomName == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_rl_invite_room_password;
      RelativeLayout tuiroomkitRlInviteRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRlInviteRoomPassword == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_rl_invite_room_time;
      RelativeLayout tuiroomkitRlInviteRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRlInviteRoomTime == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_rl_invite_room_type;
      RelativeLayout tuiroomkitRlInviteRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRlInviteRoomType == null) {
        break missingId;
      }

      // This is the last check, so passing it means all 25 children were found.
      id = R.id.tuiroomkit_root_room_link;
      RelativeLayout tuiroomkitRootRoomLink = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitRootRoomLink == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here. The arguments must
      // stay in constructor order, since most share a type and a misordering is not caught at
      // compile time.
      return new TuiroomkitDialogShareRoomBinding((ConstraintLayout) rootView, btnCopyRoomIdAndLink,
          btnInviteCopyRoomId, btnInviteCopyRoomLink, btnInviteCopyRoomPassword, btnInviteQrCode,
          inviteRoomId, inviteRoomIdTitle, inviteRoomLink, inviteRoomLinkTitle, inviteRoomName,
          inviteRoomNameTitle, inviteRoomPassword, inviteRoomPasswordTitle, inviteRoomTime,
          inviteRoomTimeTitle, inviteRoomType, inviteRoomTypeTitle, tuiroomkitDialogInviteHide,
          tuiroomkitLlInviteTitle, tuiroomkitRlInviteRoomId, tuiroomkitRlInviteRoomName,
          tuiroomkitRlInviteRoomPassword, tuiroomkitRlInviteRoomTime, tuiroomkitRlInviteRoomType,
          tuiroomkitRootRoomLink);
    }
    // getResourceName gives the package:type/entry form of the last id tried, for example the name
    // ending in id/invite_room_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches whoever called inflate or bind unless they catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
