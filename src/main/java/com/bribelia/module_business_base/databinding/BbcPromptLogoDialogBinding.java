/*
 * Inflates R.layout.bbc_prompt_logo_dialog and binds its ConstraintLayout root and ten descendants
 * to final fields: two RViews, an AppCompatImageView, three RTextViews, two AppCompatTextViews, a
 * FrameLayout and an RConstraintLayout. Both inflate overloads feed the new tree to bind, which
 * looks each id up in a fixed sequence and breaks out at the first miss. The binding is
 * constructed only when all ten are present, so every field of a returned instance is non-null.
 * The fields are final and set only by the constructor, so one binding always refers to one view
 * tree.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class BbcPromptLogoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView bbcErrorGradient;

  @NonNull
  public final RView bbcSuccessGradient;

  @NonNull
  public final AppCompatImageView bbcTopLogo;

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
  public final FrameLayout customContainer;

  @NonNull
  public final RConstraintLayout shapeView;

  /**
   * Argument order matches bind's lookup order, from bbcErrorGradient through shapeView, so a view
   * added to one must be added to the other in the same position.
   */
  public BbcPromptLogoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView bbcErrorGradient, @NonNull RView bbcSuccessGradient,
      @NonNull AppCompatImageView bbcTopLogo, @NonNull RTextView bbcTvCancel,
      @NonNull RTextView bbcTvConfirm, @NonNull AppCompatTextView bbcTvContent,
      @NonNull AppCompatTextView bbcTvDialogTitle, @NonNull RTextView bbcTvOneBtn,
      @NonNull FrameLayout customContainer, @NonNull RConstraintLayout shapeView) {
    this.rootView = rootView;
    this.bbcErrorGradient = bbcErrorGradient;
    this.bbcSuccessGradient = bbcSuccessGradient;
    this.bbcTopLogo = bbcTopLogo;
    this.bbcTvCancel = bbcTvCancel;
    this.bbcTvConfirm = bbcTvConfirm;
    this.bbcTvContent = bbcTvContent;
    this.bbcTvDialogTitle = bbcTvDialogTitle;
    this.bbcTvOneBtn = bbcTvOneBtn;
    this.customContainer = customContainer;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcPromptLogoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: layout_ attributes on the root are ignored and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcPromptLogoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true the addView below
    // runs, and parent must be non-null.
    View root = inflater.inflate(R.layout.bbc_prompt_logo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcPromptLogoDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id, searches beneath rootView for a view with that id, and breaks on null;
    // the ten steps run in constructor order.
    missingId: {
      id = R.id.bbc_error_gradient;
      RView bbcErrorGradient = ViewBindings.findChildViewById(rootView, id);
      if (bbcErrorGradient == null) {
        break missingId;
      }

      id = R.id.bbc_success_gradient;
      RView bbcSuccessGradient = ViewBindings.findChildViewById(rootView, id);
      if (bbcSuccessGradient == null) {
        break missingId;
      }

      id = R.id.bbc_top_logo;
      AppCompatImageView bbcTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (bbcTopLogo == null) {
        break missingId;
      }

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

      // customContainer is a plain FrameLayout but is still required: if it is absent, bind throws
      // as for any other missing child.
      id = R.id.custom_container;
      FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.shape_view;
      RConstraintLayout shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new BbcPromptLogoDialogBinding((ConstraintLayout) rootView, bbcErrorGradient,
          bbcSuccessGradient, bbcTopLogo, bbcTvCancel, bbcTvConfirm, bbcTvContent, bbcTvDialogTitle,
          bbcTvOneBtn, customContainer, shapeView);
    }
    // Example: if the tree lacks bbc_top_logo and custom_container, the two gradient lookups pass
    // and the third fails. The message then names R.id.bbc_top_logo only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
