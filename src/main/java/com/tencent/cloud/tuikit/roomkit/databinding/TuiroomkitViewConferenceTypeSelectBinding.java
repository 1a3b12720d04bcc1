/*
 * Binds the conference-type selection layout. Its ConstraintLayout root holds a LinearLayout
 * container, three buttons (cancel, free speech and raise hand) and a dividing line. inflate
 * builds the tree and passes it to bind. bind looks up the five children in a fixed order, then
 * either returns a binding holding all of them or throws an exception naming the first one that is
 * missing.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewConferenceTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelSelect;

  @NonNull
  public final Button btnFreeSpeech;

  @NonNull
  public final Button btnRaiseHand;

  @NonNull
  public final View divideLine;

  @NonNull
  public final LinearLayout llSelectConferenceType;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is why all
   * the fields can be final and non-null.
   */
  private TuiroomkitViewConferenceTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelSelect, @NonNull Button btnFreeSpeech, @NonNull Button btnRaiseHand,
      @NonNull View divideLine, @NonNull LinearLayout llSelectConferenceType) {
    this.rootView = rootView;
    this.btnCancelSelect = btnCancelSelect;
    this.btnFreeSpeech = btnFreeSpeech;
    this.btnRaiseHand = btnRaiseHand;
    this.divideLine = divideLine;
    this.llSelectConferenceType = llSelectConferenceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewConferenceTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's XML layout params are dropped, so the caller must supply them
    // when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewConferenceTypeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout params come from parent, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.tuiroomkit_view_conference_type_select, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewConferenceTypeSelectBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error below names the missing child. For example, if
    // btn_free_speech is absent, bind stops there and never checks btn_raise_hand or the later
    // ids.
    int id;
    missingId: {
      id = R.id.btn_cancel_select;
      Button btnCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelect == null) {
        break missingId;
      }

      id = R.id.btn_free_speech;
      Button btnFreeSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeSpeech == null) {
        break missingId;
      }

      id = R.id.btn_raise_hand;
      Button btnRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseHand == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.ll_select_conference_type;
      LinearLayout llSelectConferenceType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectConferenceType == null) {
        break missingId;
      }

      // Fails with a ClassCastException when rootView is not a ConstraintLayout, even if all five
      // children were found.
      return new TuiroomkitViewConferenceTypeSelectBinding((ConstraintLayout) rootView,
          btnCancelSelect, btnFreeSpeech, btnRaiseHand, divideLine, llSelectConferenceType);
    }
    // Converts the numeric id into a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
