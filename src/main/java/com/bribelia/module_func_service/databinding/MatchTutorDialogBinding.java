/*
 * Binds the match_tutor_dialog layout, a ConstraintLayout root holding buttons, texts, an image, a
 * list and nested layout views, to final fields so callers use them without their own lookups.
 * inflate builds the view tree and hands its root to bind, and bind can also be called on a tree
 * built elsewhere. bind checks each required view in turn and either returns a complete object or
 * throws, so it never returns an instance with a view missing.
 */
package com.bribelia.module_func_service.databinding;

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

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class MatchTutorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView bbcSuccessGradient;

  @NonNull
  public final RTextView matchBtnCancel;

  @NonNull
  public final RTextView matchBtnOk;

  @NonNull
  public final RecyclerView matchRecycler;

  @NonNull
  public final AppCompatImageView matchTopLogo;

  @NonNull
  public final AppCompatTextView matchTvContent;

  @NonNull
  public final AppCompatTextView matchTvTitle;

  @NonNull
  public final RConstraintLayout shapeView;

  public MatchTutorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView bbcSuccessGradient, @NonNull RTextView matchBtnCancel,
      @NonNull RTextView matchBtnOk, @NonNull RecyclerView matchRecycler,
      @NonNull AppCompatImageView matchTopLogo, @NonNull AppCompatTextView matchTvContent,
      @NonNull AppCompatTextView matchTvTitle, @NonNull RConstraintLayout shapeView) {
    this.rootView = rootView;
    this.bbcSuccessGradient = bbcSuccessGradient;
    this.matchBtnCancel = matchBtnCancel;
    this.matchBtnOk = matchBtnOk;
    this.matchRecycler = matchRecycler;
    this.matchTopLogo = matchTopLogo;
    this.matchTvContent = matchTvContent;
    this.matchTvTitle = matchTvTitle;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTutorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTutorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand below, because inflating
    // with attach set to true would return the parent rather than the layout's own root, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.match_tutor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTutorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out with id still set to that
    // view's id, so the later lookups are skipped. Example: if match_btn_ok is absent, the
    // gradient and cancel lookups succeed, id becomes match_btn_ok, the break fires, and the
    // message names match_btn_ok.
    missingId: {
      id = R.id.bbc_success_gradient;
      RView bbcSuccessGradient = ViewBindings.findChildViewById(rootView, id);
      if (bbcSuccessGradient == null) {
        break missingId;
      }

      id = R.id.match_btn_cancel;
      RTextView matchBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (matchBtnCancel == null) {
        break missingId;
      }

      id = R.id.match_btn_ok;
      RTextView matchBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (matchBtnOk == null) {
        break missingId;
      }

      id = R.id.match_recycler;
      RecyclerView matchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (matchRecycler == null) {
        break missingId;
      }

      id = R.id.match_top_logo;
      AppCompatImageView matchTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchTopLogo == null) {
        break missingId;
      }

      id = R.id.match_tv_content;
      AppCompatTextView matchTvContent = ViewBindings.findChildViewById(rootView, id);
      if (matchTvContent == null) {
        break missingId;
      }

      id = R.id.match_tv_title;
      AppCompatTextView matchTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTvTitle == null) {
        break missingId;
      }

      id = R.id.shape_view;
      RConstraintLayout shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of any other
      // type raises ClassCastException here instead of returning a binding.
      return new MatchTutorDialogBinding((ConstraintLayout) rootView, bbcSuccessGradient,
          matchBtnCancel, matchBtnOk, matchRecycler, matchTopLogo, matchTvContent, matchTvTitle,
          shapeView);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/match_btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
