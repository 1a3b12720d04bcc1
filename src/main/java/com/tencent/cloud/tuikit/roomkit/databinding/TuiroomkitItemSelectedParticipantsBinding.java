package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

// ViewBinding is a feature that allows you to more easily write code that interacts with views.
// Once ViewBinding is enabled in a module, it generates a binding class for each XML layout file present in
// that module. An instance of a binding class contains direct references to all views that have an ID in the
// corresponding layout.
public final class TuiroomkitItemSelectedParticipantsBinding implements ViewBinding {
  @NonNull
  // ConstraintLayout allows you to create large and complex layouts with a flat view hierarchy (no nested view
  // groups).
  private final ConstraintLayout rootView;

  /**
   * The delete control is bound as a FrameLayout; a fl_delete_participant of any other class fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout flDeleteParticipant;

  @NonNull
  // The ImageView class can load images from various sources (such as resources or content providers), takes care
  // of computing its measurement from the drawable, and provides various scaling options such as tiling,
  // centering, scaling, and fitting.
  public final ImageFilterView imgParticipantAvatar;

  @NonNull
  public final TextView tvParticipantName;

  private TuiroomkitItemSelectedParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeleteParticipant, @NonNull ImageFilterView imgParticipantAvatar,
      @NonNull TextView tvParticipantName) {
    this.rootView = rootView;
    this.flDeleteParticipant = flDeleteParticipant;
    this.imgParticipantAvatar = imgParticipantAvatar;
    this.tvParticipantName = tvParticipantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitItemSelectedParticipantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemSelectedParticipantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the returned view is the ConstraintLayout root and not
    // the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.tuiroomkit_item_selected_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitItemSelectedParticipantsBinding bind(@NonNull View rootView) {
    // A missing child view ends the lookup and its id is reported.
    int id;
    // Checks run delete control, avatar, then name. If several views are missing, the delete
    // control is reported first, because each failed check leaves the block at once.
    missingId: {
      id = R.id.fl_delete_participant;
      FrameLayout flDeleteParticipant = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteParticipant == null) {
        break missingId;
      }

      id = R.id.img_participant_avatar;
      ImageFilterView imgParticipantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipantAvatar == null) {
        break missingId;
      }

      id = R.id.tv_participant_name;
      TextView tvParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all three children are
      // found, so a missing child is reported before a wrong root type.
      return new TuiroomkitItemSelectedParticipantsBinding((ConstraintLayout) rootView,
          flDeleteParticipant, imgParticipantAvatar, tvParticipantName);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
