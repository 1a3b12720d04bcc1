/*
 * Inflates R.layout.bbc_live_item_count_down and binds its ConstraintLayout root and two text
 * children, an AppCompatTextView and an RTextView, to final fields. Both inflate paths end in
 * bind, which finds the plain text view first and the RTextView second. It builds the binding only
 * if both exist.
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
import com.ruffian.library.widget.RTextView;

public final class BbcLiveItemCountDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNormalText;

  @NonNull
  public final RTextView tvRichText;

  public BbcLiveItemCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNormalText, @NonNull RTextView tvRichText) {
    this.rootView = rootView;
    this.tvNormalText = tvNormalText;
    this.tvRichText = tvRichText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcLiveItemCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout_ attributes on the root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcLiveItemCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is left to the addView below, which requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bbc_live_item_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcLiveItemCountDownBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_normal_text;
      AppCompatTextView tvNormalText = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalText == null) {
        break missingId;
      }

      id = R.id.tv_rich_text;
      RTextView tvRichText = ViewBindings.findChildViewById(rootView, id);
      if (tvRichText == null) {
        break missingId;
      }

      // Both children were found; the cast then requires a ConstraintLayout root.
      return new BbcLiveItemCountDownBinding((ConstraintLayout) rootView, tvNormalText, tvRichText);
    }
    // If tv_rich_text alone is missing, id is R.id.tv_rich_text and that resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
