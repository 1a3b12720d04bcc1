/*
 * Holds typed references to the views of the bbc_prompt_room_dialog layout. Either inflate
 * overload creates the view tree and hands it to bind. bind finds the five required children by
 * id, checks each one, and builds an instance holding those views. getRoot returns the FrameLayout
 * at the top of the tree. A caller may also call bind directly on an already inflated tree of the
 * same layout.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class BbcPromptRoomDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RTextView bbcTvCancel;

  @NonNull
  public final RTextView bbcTvConfirm;

  @NonNull
  public final AppCompatTextView bbcTvContent;

  @NonNull
  public final AppCompatTextView bbcTvDialogTitle;

  @NonNull
  public final RLinearLayout shapeView;

  /**
   * Stores the given views as passed and checks none of them, so the guarantee that no field is
   * null comes from bind, not from this constructor.
   */
  public BbcPromptRoomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView bbcTvCancel, @NonNull RTextView bbcTvConfirm,
      @NonNull AppCompatTextView bbcTvContent, @NonNull AppCompatTextView bbcTvDialogTitle,
      @NonNull RLinearLayout shapeView) {
    this.rootView = rootView;
    this.bbcTvCancel = bbcTvCancel;
    this.bbcTvConfirm = bbcTvConfirm;
    this.bbcTvContent = bbcTvContent;
    this.bbcTvDialogTitle = bbcTvDialogTitle;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcPromptRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcPromptRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which is what bind needs;
    // with true the inflater would return the parent instead. A given parent only supplies layout
    // params here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.bbc_prompt_room_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcPromptRoomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. On the first miss the break leaves the
    // block with id naming exactly the view that was absent, and the later lookups are skipped.
    missingId: {
      id = R.id.bbc_tv_cancel;
      RTextView bbcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvCancel == null) {
        break missingId;
      }

      id = R.id.bbc_tv_confirm;
      RTextView bbcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvConfirm == null) {
        break missingId;
      }

      id = R.id.bbc_tv_content;
      AppCompatTextView bbcTvContent = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvContent == null) {
        break missingId;
      }

      id = R.id.bbc_tv_dialog_title;
      AppCompatTextView bbcTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.shape_view;
      RLinearLayout shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a FrameLayout; any other root raises
      // ClassCastException here.
      return new BbcPromptRoomDialogBinding((FrameLayout) rootView, bbcTvCancel, bbcTvConfirm,
          bbcTvContent, bbcTvDialogTitle, shapeView);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a missing
    // confirm view is reported with the entry bbc_tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
