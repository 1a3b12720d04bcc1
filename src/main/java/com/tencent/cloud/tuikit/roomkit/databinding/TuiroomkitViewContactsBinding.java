/*
 * Binds the contacts layout. Its ConstraintLayout root holds a participant search field, two
 * RecyclerViews, several title and info texts, a return arrow, a confirm button and two inner
 * ConstraintLayouts plus a LinearLayout that group them. bind looks up the eleven children in a
 * fixed order. It returns a binding only when all of them are present; otherwise it throws, naming
 * the first missing id. inflate creates the view tree and delegates to bind, so both paths enforce
 * the same checks.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmParticipants;

  @NonNull
  public final ConstraintLayout clSelectParticipantTitle;

  @NonNull
  public final EditText etSearchParticipant;

  @NonNull
  public final ImageView imgSelectParticipantArrowsReturn;

  /**
   * Declared as a ConstraintLayout, so code using this field gets the ConstraintLayout API despite
   * the field's prefix.
   */
  @NonNull
  public final ConstraintLayout llSelectParticipantPanel;

  @NonNull
  public final LinearLayout llSelectedDialog;

  /**
   * This list and rvSelectParticipant are separate RecyclerView instances. Each needs its own
   * adapter and layout manager from the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView rvParticipantAvatar;

  @NonNull
  public final RecyclerView rvSelectParticipant;

  /**
   * This field is a TextView, not a RecyclerView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView rvSelectParticipantTitle;

  @NonNull
  public final TextView tvConferenceInfo;

  @NonNull
  public final TextView tvParticipantsTitle;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private TuiroomkitViewContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmParticipants,
      @NonNull ConstraintLayout clSelectParticipantTitle, @NonNull EditText etSearchParticipant,
      @NonNull ImageView imgSelectParticipantArrowsReturn,
      @NonNull ConstraintLayout llSelectParticipantPanel, @NonNull LinearLayout llSelectedDialog,
      @NonNull RecyclerView rvParticipantAvatar, @NonNull RecyclerView rvSelectParticipant,
      @NonNull TextView rvSelectParticipantTitle, @NonNull TextView tvConferenceInfo,
      @NonNull TextView tvParticipantsTitle) {
    this.rootView = rootView;
    this.btnConfirmParticipants = btnConfirmParticipants;
    this.clSelectParticipantTitle = clSelectParticipantTitle;
    this.etSearchParticipant = etSearchParticipant;
    this.imgSelectParticipantArrowsReturn = imgSelectParticipantArrowsReturn;
    this.llSelectParticipantPanel = llSelectParticipantPanel;
    this.llSelectedDialog = llSelectedDialog;
    this.rvParticipantAvatar = rvParticipantAvatar;
    this.rvSelectParticipant = rvSelectParticipant;
    this.rvSelectParticipantTitle = rvSelectParticipantTitle;
    this.tvConferenceInfo = tvConferenceInfo;
    this.tvParticipantsTitle = tvParticipantsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the view the caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, when it is
    // requested, happens manually below.
    View root = inflater.inflate(R.layout.tuiroomkit_view_contacts, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewContactsBinding bind(@NonNull View rootView) {
    // id is updated before each of the eleven lookups, so after a break it identifies the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm_participants;
      Button btnConfirmParticipants = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmParticipants == null) {
        break missingId;
      }

      id = R.id.cl_select_participant_title;
      ConstraintLayout clSelectParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSelectParticipantTitle == null) {
        break missingId;
      }

      id = R.id.et_search_participant;
      // If the layout declares something other than an EditText for this id, the assignment throws
      // a ClassCastException instead of taking the missing-view path.
      EditText etSearchParticipant = ViewBindings.findChildViewById(rootView, id);
      if (etSearchParticipant == null) {
        break missingId;
      }

      id = R.id.img_select_participant_arrows_return;
      ImageView imgSelectParticipantArrowsReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectParticipantArrowsReturn == null) {
        break missingId;
      }

      id = R.id.ll_select_participant_panel;
      ConstraintLayout llSelectParticipantPanel = ViewBindings.findChildViewById(rootView, id);
      if (llSelectParticipantPanel == null) {
        break missingId;
      }

      id = R.id.ll_selected_dialog;
      LinearLayout llSelectedDialog = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedDialog == null) {
        break missingId;
      }

      id = R.id.rv_participant_avatar;
      RecyclerView rvParticipantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipantAvatar == null) {
        break missingId;
      }

      id = R.id.rv_select_participant;
      RecyclerView rvSelectParticipant = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectParticipant == null) {
        break missingId;
      }

      id = R.id.rv_select_participant_title;
      TextView rvSelectParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectParticipantTitle == null) {
        break missingId;
      }

      id = R.id.tv_conference_info;
      TextView tvConferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceInfo == null) {
        break missingId;
      }

      id = R.id.tv_participants_title;
      TextView tvParticipantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new TuiroomkitViewContactsBinding((ConstraintLayout) rootView, btnConfirmParticipants,
          clSelectParticipantTitle, etSearchParticipant, imgSelectParticipantArrowsReturn,
          llSelectParticipantPanel, llSelectedDialog, rvParticipantAvatar, rvSelectParticipant,
          rvSelectParticipantTitle, tvConferenceInfo, tvParticipantsTitle);
    }
    // The message uses the id's full resource name, and this call can itself throw if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
