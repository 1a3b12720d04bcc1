/*
 * Inflates R.layout.bbc_prompt_dialog and binds its FrameLayout root and six descendants to final
 * fields: three RTextViews (bbcTvCancel, bbcTvConfirm, bbcTvOneBtn), two AppCompatTextViews and an
 * RLinearLayout. Both inflate overloads pass the new tree to bind, which resolves the six ids in a
 * fixed order and stops at the first one not found. A binding is returned only when every lookup
 * succeeds, so callers can use each field without null checks.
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

public final class BbcPromptDialogBinding implements ViewBinding {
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
  public final RTextView bbcTvOneBtn;

  @NonNull
  public final RLinearLayout shapeView;

  public BbcPromptDialogBinding(@NonNull FrameLayout rootView, @NonNull RTextView bbcTvCancel,
      @NonNull RTextView bbcTvConfirm, @NonNull AppCompatTextView bbcTvContent,
      @NonNull AppCompatTextView bbcTvDialogTitle, @NonNull RTextView bbcTvOneBtn,
      @NonNull RLinearLayout shapeView) {
    this.rootView = rootView;
    this.bbcTvCancel = bbcTvCancel;
    this.bbcTvConfirm = bbcTvConfirm;
    this.bbcTvContent = bbcTvContent;
    this.bbcTvDialogTitle = bbcTvDialogTitle;
    this.bbcTvOneBtn = bbcTvOneBtn;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the caller must attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.bbc_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcPromptDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: cancel, confirm, content, dialog title, one button, shape view.
    // id is reassigned before each, so it always names the view being checked.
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

      id = R.id.bbc_tv_one_btn;
      RTextView bbcTvOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvOneBtn == null) {
        break missingId;
      }

      id = R.id.shape_view;
      RLinearLayout shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // All six views exist at this point; the root must be a FrameLayout for the cast.
      return new BbcPromptDialogBinding((FrameLayout) rootView, bbcTvCancel, bbcTvConfirm,
          bbcTvContent, bbcTvDialogTitle, bbcTvOneBtn, shapeView);
    }
    // Example: with content and shape view both absent, the checks halt at bbc_tv_content, so only
    // that id reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
