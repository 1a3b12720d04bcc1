/*
 * Holds typed references to the thirteen child views of the conference-invitation-received layout
 * and to its ConstraintLayout root. Callers use these fields to reach the reject button, the
 * slide-to-accept control, the inviter avatar, the conference texts and the two guidelines without
 * repeated findViewById calls. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves every child by id and builds the binding through the private constructor, and it
 * can also be called directly on a view that is already inflated. Once construction succeeds every
 * field is final and non-null; a missing child instead aborts with an exception naming it.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.conferenceinvitation.SlideToAcceptView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TuiroomkitViewConferenceInvitaionReceivedBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRejectInvitation;

  @NonNull
  public final Guideline gl18Percent;

  @NonNull
  public final Guideline gl72Percent;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final CircleImageView imgInviterAvatar;

  @NonNull
  public final TextView tvConferenceMemberCount;

  @NonNull
  public final TextView tvConferenceMemberLabel;

  @NonNull
  public final TextView tvConferenceName;

  @NonNull
  public final TextView tvConferenceOwner;

  @NonNull
  public final TextView tvConferenceOwnerLabel;

  @NonNull
  public final TextView tvInvitation;

  /**
   * Typed as the kit's own SlideToAcceptView. If the layout declares another class for this id,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SlideToAcceptView viewAcceptInvitation;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private TuiroomkitViewConferenceInvitaionReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRejectInvitation, @NonNull Guideline gl18Percent,
      @NonNull Guideline gl72Percent, @NonNull ImageView imgBackground,
      @NonNull CircleImageView imgInviterAvatar, @NonNull TextView tvConferenceMemberCount,
      @NonNull TextView tvConferenceMemberLabel, @NonNull TextView tvConferenceName,
      @NonNull TextView tvConferenceOwner, @NonNull TextView tvConferenceOwnerLabel,
      @NonNull TextView tvInvitation, @NonNull SlideToAcceptView viewAcceptInvitation,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnRejectInvitation = btnRejectInvitation;
    this.gl18Percent = gl18Percent;
    this.gl72Percent = gl72Percent;
    this.imgBackground = imgBackground;
    this.imgInviterAvatar = imgInviterAvatar;
    this.tvConferenceMemberCount = tvConferenceMemberCount;
    this.tvConferenceMemberLabel = tvConferenceMemberLabel;
    this.tvConferenceName = tvConferenceName;
    this.tvConferenceOwner = tvConferenceOwner;
    this.tvConferenceOwnerLabel = tvConferenceOwnerLabel;
    this.tvInvitation = tvInvitation;
    this.viewAcceptInvitation = viewAcceptInvitation;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. The caller attaches this view to a window or
    // parent to show the layout.
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewConferenceInvitaionReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout attributes have no parent to resolve
    // against. The caller must supply layout params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewConferenceInvitaionReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants the view attached. The
    // inflater still uses parent to build layout params, but it returns the layout root itself
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.tuiroomkit_view_conference_invitaion_received, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewConferenceInvitaionReceivedBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found. Lookups
    // run in this fixed order, so when two children are missing only the earlier one is reported.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the exception below.
    // The block itself cannot end normally because its last statement returns.
    missingId: {
      id = R.id.btn_reject_invitation;
      // findChildViewById searches the views below rootView, so an id placed on the root itself
      // would not match here.
      Button btnRejectInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectInvitation == null) {
        break missingId;
      }

      id = R.id.gl_18_percent;
      Guideline gl18Percent = ViewBindings.findChildViewById(rootView, id);
      if (gl18Percent == null) {
        break missingId;
      }

      id = R.id.gl_72_percent;
      Guideline gl72Percent = ViewBindings.findChildViewById(rootView, id);
      if (gl72Percent == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_inviter_avatar;
      CircleImageView imgInviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgInviterAvatar == null) {
        break missingId;
      }

      id = R.id.tv_conference_member_count;
      TextView tvConferenceMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_conference_member_label;
      TextView tvConferenceMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceMemberLabel == null) {
        break missingId;
      }

      id = R.id.tv_conference_name;
      TextView tvConferenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceName == null) {
        break missingId;
      }

      id = R.id.tv_conference_owner;
      TextView tvConferenceOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceOwner == null) {
        break missingId;
      }

      id = R.id.tv_conference_owner_label;
      TextView tvConferenceOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceOwnerLabel == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.view_accept_invitation;
      SlideToAcceptView viewAcceptInvitation = ViewBindings.findChildViewById(rootView, id);
      if (viewAcceptInvitation == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when all thirteen children were found.
      return new TuiroomkitViewConferenceInvitaionReceivedBinding((ConstraintLayout) rootView,
          btnRejectInvitation, gl18Percent, gl72Percent, imgBackground, imgInviterAvatar,
          tvConferenceMemberCount, tvConferenceMemberLabel, tvConferenceName, tvConferenceOwner,
          tvConferenceOwnerLabel, tvInvitation, viewAcceptInvitation, viewDivider);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message. It
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_invitation is absent, the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
