/*
 * Binds the cancel-time dialog layout: under a ConstraintLayout root, an RTextView, a close image,
 * a title, a list and two further text views. inflate creates the view tree and passes it to bind.
 * bind checks the six required children one after another in a fixed order, and the first missing
 * one aborts with a NullPointerException carrying its resource name. Because the constructor runs
 * only after all six lookups succeed, every final field of a returned binding refers to a real
 * view from that one tree.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RTextView;

public final class ProfileDialogCancelTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView dialogConfirm;

  @NonNull
  public final AppCompatImageView dialogIvClose;

  @NonNull
  public final AppCompatTextView dialogTvTitle;

  @NonNull
  public final RecyclerView timeRecycler;

  @NonNull
  public final AppCompatTextView timerName;

  @NonNull
  public final AppCompatTextView timerTip;

  public ProfileDialogCancelTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView dialogConfirm, @NonNull AppCompatImageView dialogIvClose,
      @NonNull AppCompatTextView dialogTvTitle, @NonNull RecyclerView timeRecycler,
      @NonNull AppCompatTextView timerName, @NonNull AppCompatTextView timerTip) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.dialogIvClose = dialogIvClose;
    this.dialogTvTitle = dialogTvTitle;
    this.timeRecycler = timeRecycler;
    this.timerName = timerName;
    this.timerTip = timerTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogCancelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogCancelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attaching is a separate step, so
    // a false flag leaves the root unattached.
    View root = inflater.inflate(R.layout.profile_dialog_cancel_time, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogCancelTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Six lookups run in this order: confirm, close icon, title, recycler, timer name, timer
      // tip. id is overwritten before each one, so a break always reports the earliest missing
      // view.
      id = R.id.dialog_confirm;
      RTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_iv_close;
      AppCompatImageView dialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      AppCompatTextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.time_recycler;
      RecyclerView timeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeRecycler == null) {
        break missingId;
      }

      id = R.id.timer_name;
      AppCompatTextView timerName = ViewBindings.findChildViewById(rootView, id);
      if (timerName == null) {
        break missingId;
      }

      // This is the last check; reaching it means the other five views were all found.
      id = R.id.timer_tip;
      AppCompatTextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      // Casting needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ProfileDialogCancelTimeBinding((ConstraintLayout) rootView, dialogConfirm,
          dialogIvClose, dialogTvTitle, timeRecycler, timerName, timerTip);
    }
    // Example: if both the confirm view and the timer tip are missing, the loop breaks on the very
    // first lookup, so the message names R.id.dialog_confirm and the tip is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
