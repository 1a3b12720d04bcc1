/*
 * Inflates R.layout.bbc_empty_layout and keeps typed references to its LinearLayoutCompat root and
 * three child views: an RTextView, an AppCompatImageView and an AppCompatTextView. Both inflate
 * overloads end in bind, which resolves every child by id. It either returns a binding with all
 * fields set or throws, so no half-filled instance is returned.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;
import com.ruffian.library.widget.RTextView;

/**
 * 空布局
 */
public final class BbcEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView bbcEmptyBtn;

  @NonNull
  public final AppCompatImageView bbcEmptyImage;

  @NonNull
  public final AppCompatTextView bbcEmptyText;

  public BbcEmptyLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RTextView bbcEmptyBtn, @NonNull AppCompatImageView bbcEmptyImage,
      @NonNull AppCompatTextView bbcEmptyText) {
    this.rootView = rootView;
    this.bbcEmptyBtn = bbcEmptyBtn;
    this.bbcEmptyImage = bbcEmptyImage;
    this.bbcEmptyText = bbcEmptyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the root's layout_ attributes become
    // LayoutParams of the parent's type. Attaching happens only in the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bbc_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcEmptyLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bbc_empty_btn;
      RTextView bbcEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (bbcEmptyBtn == null) {
        break missingId;
      }

      id = R.id.bbc_empty_image;
      AppCompatImageView bbcEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (bbcEmptyImage == null) {
        break missingId;
      }

      id = R.id.bbc_empty_text;
      AppCompatTextView bbcEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (bbcEmptyText == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast requires the root itself to be
      // a LinearLayoutCompat.
      return new BbcEmptyLayoutBinding((LinearLayoutCompat) rootView, bbcEmptyBtn, bbcEmptyImage,
          bbcEmptyText);
    }
    // Reached only through a break, and lookups stop at the first null. If both the image and text
    // views are absent, id is R.id.bbc_empty_image and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
