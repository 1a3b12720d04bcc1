/*
 * Holds twelve typed child views of the service_dialog_adhd_test layout: three RTextViews, an
 * REditText, two RRadioButtons and six AppCompatTextViews under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up the twelve children in declaration order and builds
 * the holder only if every lookup succeeds, reporting the first missing id in a
 * NullPointerException. The binding only exposes views; reading the text field or the radio state
 * is left to its caller.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;

public final class ServiceDialogAdhdTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final REditText edtNickName;

  @NonNull
  public final RRadioButton rbSexMan;

  @NonNull
  public final RRadioButton rbSexWoman;

  @NonNull
  public final AppCompatTextView tvBirTip;

  @NonNull
  public final RTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSexMan;

  @NonNull
  public final AppCompatTextView tvSexTip;

  @NonNull
  public final AppCompatTextView tvSexWoman;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes all twelve views by position, and several share a type, so swapping two arguments of the
   * same type compiles and silently swaps fields.
   */
  public ServiceDialogAdhdTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnCancel, @NonNull RTextView btnConfirm,
      @NonNull REditText edtNickName, @NonNull RRadioButton rbSexMan,
      @NonNull RRadioButton rbSexWoman, @NonNull AppCompatTextView tvBirTip,
      @NonNull RTextView tvBirthday, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvSexMan, @NonNull AppCompatTextView tvSexTip,
      @NonNull AppCompatTextView tvSexWoman, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtNickName = edtNickName;
    this.rbSexMan = rbSexMan;
    this.rbSexWoman = rbSexWoman;
    this.tvBirTip = tvBirTip;
    this.tvBirthday = tvBirthday;
    this.tvNickName = tvNickName;
    this.tvSexMan = tvSexMan;
    this.tvSexTip = tvSexTip;
    this.tvSexWoman = tvSexWoman;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, so no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static ServiceDialogAdhdTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogAdhdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the addView below the only attach step; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_dialog_adhd_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogAdhdTestBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      RTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtNickName;
      REditText edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.rbSexMan;
      RRadioButton rbSexMan = ViewBindings.findChildViewById(rootView, id);
      if (rbSexMan == null) {
        break missingId;
      }

      // rbSexMan is checked before this button, so when both radio buttons are missing the error
      // names rbSexMan.
      id = R.id.rbSexWoman;
      RRadioButton rbSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbSexWoman == null) {
        break missingId;
      }

      id = R.id.tvBirTip;
      AppCompatTextView tvBirTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBirTip == null) {
        break missingId;
      }

      // tvBirthday is declared as an RTextView while its neighbours are AppCompatTextViews; a
      // different widget type under this id throws ClassCastException here.
      id = R.id.tvBirthday;
      RTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSexMan;
      AppCompatTextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tvSexTip;
      AppCompatTextView tvSexTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTip == null) {
        break missingId;
      }

      id = R.id.tvSexWoman;
      AppCompatTextView tvSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoman == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups passed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ServiceDialogAdhdTestBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          edtNickName, rbSexMan, rbSexWoman, tvBirTip, tvBirthday, tvNickName, tvSexMan, tvSexTip,
          tvSexWoman, tvTitle);
    }
    // Example: if only tvTitle, the last lookup, is missing, the eleven earlier views were all
    // found before the break, and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
