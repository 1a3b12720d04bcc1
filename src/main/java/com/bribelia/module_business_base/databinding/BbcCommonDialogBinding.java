/*
 * Binds the bbc_common_dialog layout's four text views (title, content, cancel and confirm) to
 * final fields under a ConstraintLayout root. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each view by ID in a fixed order and builds the binding only
 * when all four are found. Otherwise it throws a NullPointerException naming the first ID that
 * found no view.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bribelia.module_business_base.R;

/** View binding of bbc_common_dialog.xml. */
public final class BbcCommonDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bbcTvDialogTitle;

  @NonNull
  public final AppCompatTextView bbcTvContent;

  @NonNull
  public final AppCompatTextView bbcTvCancel;

  @NonNull
  public final AppCompatTextView bbcTvConfirm;

  private BbcCommonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView bbcTvDialogTitle, @NonNull AppCompatTextView bbcTvContent, @NonNull AppCompatTextView bbcTvCancel, @NonNull AppCompatTextView bbcTvConfirm) {
    this.rootView = rootView;
    this.bbcTvDialogTitle = bbcTvDialogTitle;
    this.bbcTvContent = bbcTvContent;
    this.bbcTvCancel = bbcTvCancel;
    this.bbcTvConfirm = bbcTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the parent still supplies layout
    // params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.bbc_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcCommonDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break the message names the
    // view that was missing; with the title found but no content, it names bbc_tv_content.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, while a complete set of
    // views returns from inside it.
    missingId: {
      id = R.id.bbc_tv_dialog_title;
      AppCompatTextView bbcTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.bbc_tv_content;
      AppCompatTextView bbcTvContent = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvContent == null) {
        break missingId;
      }

      id = R.id.bbc_tv_cancel;
      AppCompatTextView bbcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvCancel == null) {
        break missingId;
      }

      id = R.id.bbc_tv_confirm;
      AppCompatTextView bbcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is of another type would throw a
      // ClassCastException here.
      return new BbcCommonDialogBinding((ConstraintLayout) rootView, bbcTvDialogTitle, bbcTvContent, bbcTvCancel, bbcTvConfirm);
    }
    // getResourceName turns the int ID into its package:type/name form, so the error text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
